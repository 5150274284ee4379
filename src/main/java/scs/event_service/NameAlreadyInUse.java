/*
 * Declares the fieldless user exception of create, whose reason string is its repository id.
 */
package scs.event_service;

import org.omg.CORBA.UserException;

/**
 * Thrown by ChannelFactory.create for a name that is already taken.
 */
public final class NameAlreadyInUse extends UserException {

    public NameAlreadyInUse() {
        super(NameAlreadyInUseHelper.id());
    } //ctor
} //NameAlreadyInUse
