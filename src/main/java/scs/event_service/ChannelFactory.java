/*
 * Remote object type for creating and destroying named channels over CORBA.
 */
package scs.event_service;

import org.omg.CORBA.portable.IDLEntity;

public interface ChannelFactory
    extends ChannelFactoryOperations, org.omg.CORBA.Object,
            IDLEntity {

} //ChannelFactory
