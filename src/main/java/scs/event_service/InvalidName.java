/*
 * Declares the fieldless user exception of destroy, whose reason string is its repository id.
 */
package scs.event_service;

import org.omg.CORBA.UserException;

/**
 * Thrown by ChannelFactory.destroy for a name that no channel has.
 */
public final class InvalidName extends UserException {

    public InvalidName() {
        super(InvalidNameHelper.id());
    } //ctor
} //InvalidName
