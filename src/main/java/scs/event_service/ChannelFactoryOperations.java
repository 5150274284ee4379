/*
 * Operations to create a channel component under a new name and to destroy one by name.
 */
package scs.event_service;

import scs.core.IComponent;

public interface ChannelFactoryOperations {

    IComponent create(String name) throws NameAlreadyInUse;

    void destroy(String name) throws InvalidName;
} //ChannelFactoryOperations
