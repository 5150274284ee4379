package scs.core;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Remote reference to a component; no operation of it is called in these bindings.
 */
public interface IComponent
    extends org.omg.CORBA.Object,
            IDLEntity {

} //IComponent
