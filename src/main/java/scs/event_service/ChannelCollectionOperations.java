/*
 * Operations to look up one channel component by name or list every channel.
 */
package scs.event_service;

import scs.core.IComponent;

public interface ChannelCollectionOperations {

    IComponent getChannel(String name);

    ChannelDescr[] getAll();
} //ChannelCollectionOperations
