/*
 * Remote object type for event-sink operations, usable as a CORBA reference.
 */
package scs.event_service;

import org.omg.CORBA.portable.IDLEntity;

public interface EventSink
    extends EventSinkOperations,
            org.omg.CORBA.Object,
            IDLEntity {

} //EventSink
