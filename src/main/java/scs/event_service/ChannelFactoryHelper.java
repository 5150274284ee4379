/*
 * Converts ChannelFactory references to and from Any values and streams, and narrows generic CORBA
 * objects to the typed interface. read, extract and narrow all end in narrow. It returns objects
 * that already implement ChannelFactory unchanged and otherwise wraps the object's delegate in a
 * _ChannelFactoryStub.
 */
package scs.event_service;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ChannelFactoryHelper {

    public static void insert(Any any, ChannelFactory s) {
        any.insert_Object(s);
    } //insert

    public static ChannelFactory extract(Any any) {
        return narrow(any.extract_Object());
    } //extract

    public static TypeCode type() {
        // A new type code is created on each call; nothing is cached here.
        return ORB.init().create_interface_tc(id(), "ChannelFactory");
    } //type

    public static String id() {
        return "IDL:scs/event_service/ChannelFactory:1.0";
    } //id

    public static ChannelFactory read(InputStream in) {
        return narrow(in.read_Object(_ChannelFactoryStub.class));
    } //read

    public static void write(OutputStream _out, ChannelFactory s) {
        _out.write_Object(s);
    } //write

    public static ChannelFactory narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ChannelFactory) {
            return (ChannelFactory) obj;
        } else if (!obj._is_a(id())) {
            throw new BAD_PARAM("Narrow failed");
        }

        _ChannelFactoryStub stub = new _ChannelFactoryStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //narrow

    /**
     * Like narrow but without the _is_a check, so a reference of the wrong type is only detected
     * when an operation is invoked on it.
     */
    public static ChannelFactory unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ChannelFactory) {
            return (ChannelFactory) obj;
        }


        _ChannelFactoryStub stub = new _ChannelFactoryStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //unchecked_narrow
} //ChannelFactoryHelper
