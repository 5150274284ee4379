/*
 * Marks a remote reference as an IComponent and adds no operations.
 */
package scs.core;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client side of a component reference.
 */
public class _IComponentStub
    extends ObjectImpl
    implements IComponent {

    /**
     * Matches IComponentHelper.id().
     */
    private static final String[] ids = {"IDL:scs/core/IComponent:1.0"};

    public String[] _ids() {
        return ids;
    } //_ids
} //_IComponentStub
