/*
 * Turns generic CORBA references into typed IComponent references and moves them through CDR
 * streams.
 */
package scs.core;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IComponentHelper {

    public static String id() {
        return "IDL:scs/core/IComponent:1.0";
    } //id

    /**
     * A nil reference read here stays null, because narrow passes null through.
     */
    public static IComponent read(InputStream in) {
        return narrow(in.read_Object(_IComponentStub.class));
    } //read

    /**
     * A null component is written as a nil reference and read back as null.
     */
    public static void write(OutputStream _out, IComponent s) {
        _out.write_Object(s);
    } //write

    public static IComponent narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof IComponent) {
            return (IComponent) obj;
        } else if (!obj._is_a(id())) {
            throw new BAD_PARAM("Narrow failed");
        }

        _IComponentStub stub = new _IComponentStub();
        // The new stub shares the original reference's delegate, so both reach the same target.
        // The _is_a check above may itself be a remote call.
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //narrow
} //IComponentHelper
