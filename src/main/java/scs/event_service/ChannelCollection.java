/*
 * Remote object type for channel-collection operations, usable as a CORBA reference.
 */
package scs.event_service;

import org.omg.CORBA.portable.IDLEntity;

public interface ChannelCollection
    extends ChannelCollectionOperations,
            org.omg.CORBA.Object,
            IDLEntity {

} //ChannelCollection
