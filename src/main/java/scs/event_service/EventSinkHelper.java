/*
 * Converts EventSink references to and from Any values and streams, and narrows generic CORBA
 * objects to EventSink. Stream reads and Any extraction pass through narrow. narrow returns null
 * for null and returns existing EventSink instances unchanged. Otherwise it wraps the object's
 * delegate in an _EventSinkStub.
 */
package scs.event_service;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EventSinkHelper {

    public static void insert(Any any, EventSink s) {
        any.insert_Object(s);
    } //insert

    public static EventSink extract(Any any) {
        return narrow(any.extract_Object());
    } //extract

    public static TypeCode type() {
        // Creates a new interface type code on each call instead of caching one.
        return ORB.init().create_interface_tc(id(), "EventSink");
    } //type

    public static String id() {
        return "IDL:scs/event_service/EventSink:1.0";
    } //id

    public static EventSink read(InputStream in) {
        return narrow(in.read_Object(_EventSinkStub.class));
    } //read

    public static void write(OutputStream _out, EventSink s) {
        _out.write_Object(s);
    } //write

    public static EventSink narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof EventSink) {
            return (EventSink) obj;
        } else if (!obj._is_a(id())) {
            throw new BAD_PARAM("Narrow failed");
        }

        _EventSinkStub stub = new _EventSinkStub();
        // The stub shares the original object's delegate, so both refer to the same target object.
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //narrow

    /**
     * Skips the _is_a check; obj must be an ObjectImpl here, or the cast below throws
     * ClassCastException.
     */
    public static EventSink unchecked_narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof EventSink) {
            return (EventSink) obj;
        }

        _EventSinkStub stub = new _EventSinkStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //unchecked_narrow
} //EventSinkHelper
