package scs.event_service;

/**
 * Methods shared by the remote interface and the servant base class; none is called here.
 */
public interface EventSinkOperations {

} //EventSinkOperations
