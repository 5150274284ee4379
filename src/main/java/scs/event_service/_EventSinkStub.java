/*
 * Marks a remote reference as an EventSink; the stub carries its repository id and no operations.
 */
package scs.event_service;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client side of an event sink reference.
 */
public class _EventSinkStub
    extends ObjectImpl
    implements EventSink {

    private static final String[] ids = {"IDL:scs/event_service/EventSink:1.0"};

    public String[] _ids() {
        return ids;
    } //_ids
} //_EventSinkStub
