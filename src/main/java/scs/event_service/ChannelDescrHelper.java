/*
 * Marshals ChannelDescr values for CORBA streams and Any containers and supplies their struct type
 * code. read and write both take the name string first and then the channel reference, which is
 * handed to IComponentHelper. Both sides must keep that order for the encoding to match.
 */
package scs.event_service;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import scs.core.IComponentHelper;

public final class ChannelDescrHelper {

    /**
     * Built on the first type() call and reused by later calls.
     */
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_struct_tc(
                    id(),
                    "ChannelDescr",
                    new StructMember[]{
                        new StructMember("name",
                        ORB.init().create_string_tc(0), null),
                        new StructMember("channel",
                        ORB.init().create_interface_tc(
                        "IDL:scs/core/IComponent:1.0", "IComponent"), null)});
        }
        return _type;
    } //type

    public static void insert(Any any, ChannelDescr s) {
        any.type(type());
        write(any.create_output_stream(), s);
    } //insert

    public static ChannelDescr extract(Any any) {
        return read(any.create_input_stream());
    } //extract

    public static String id() {
        return "IDL:scs/event_service/ChannelDescr:1.0";
    } //id

    public static ChannelDescr read(InputStream in) {
        ChannelDescr result = new ChannelDescr();
        result.name = in.read_string();
        result.channel = IComponentHelper.read(in);
        return result;
    } //read

    public static void write(OutputStream out, ChannelDescr s) {
        out.write_string(s.name);
        IComponentHelper.write(out, s.channel);
    } //write
} //ChannelDescrHelper
