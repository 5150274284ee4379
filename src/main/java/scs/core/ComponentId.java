/*
 * Plain IDL struct pairing a component name with a version number, marshalled field by field by
 * ComponentIdHelper.
 */
package scs.core;

import org.omg.CORBA.portable.IDLEntity;

public final class ComponentId implements IDLEntity {

    public ComponentId() {
    } //ctor

    public String name = "";
    public int version;

    public ComponentId(String name, int version) {
        this.name = name;
        this.version = version;
    } //ctor
} //ComponentId
