/*
 * IDL struct that names one channel and holds its component reference; name defaults to empty and
 * channel to null.
 */
package scs.event_service;

import org.omg.CORBA.portable.IDLEntity;

import scs.core.IComponent;

public final class ChannelDescr implements IDLEntity {

    public ChannelDescr() {
    } //ctor

    public String name = "";
    public IComponent channel;

    public ChannelDescr(String name, IComponent channel) {
        this.name = name;
        this.channel = channel;
    } //ctor
} //ChannelDescr
