/*
 * Converts ComponentId values to and from CORBA streams and Any containers, and builds their
 * struct type code. insert and extract both go through write and read, so the field order in those
 * two methods (name first, then version as an unsigned long) defines the wire layout for every
 * path.
 */
package scs.core;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ComponentIdHelper {

    /**
     * Built on the first type() call and reused by later calls.
     */
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 on the string type code means the name string has no length limit.
            _type = ORB.init().create_struct_tc(
                    id(),
                    "ComponentId",
                    new StructMember[]{
                        new StructMember("name",
                        ORB.init().create_string_tc(0), null),
                        new StructMember("version",
                        ORB.init().get_primitive_tc(TCKind.tk_ulong), null)});
        }
        return _type;
    } //type

    public static void insert(Any any, ComponentId s) {
        any.type(type());
        write(any.create_output_stream(), s);
    } //insert

    public static ComponentId extract(Any any) {
        return read(any.create_input_stream());
    } //extract

    public static String id() {
        return "IDL:scs/core/ComponentId:1.0";
    } //id

    public static ComponentId read(InputStream in) {
        ComponentId result = new ComponentId();
        result.name = in.read_string();
        // The IDL unsigned long is held in a signed Java int, so wire values above 2147483647
        // appear here as negative numbers.
        result.version = in.read_ulong();
        return result;
    } //read

    public static void write(OutputStream out, ComponentId s) {
        out.write_string(s.name);
        out.write_ulong(s.version);
    } //write
} //ComponentIdHelper
