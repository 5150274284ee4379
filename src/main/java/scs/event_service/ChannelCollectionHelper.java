/*
 * Converts generic CORBA references into ChannelCollection stubs, checking the repository id
 * before wrapping.
 */
package scs.event_service;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

public final class ChannelCollectionHelper {

    /**
     * narrow passes this id to _is_a, and it matches the stub's _ids.
     */
    public static String id() {
        return "IDL:scs/event_service/ChannelCollection:1.0";
    } //id

    /**
     * Null maps to null and a typed object is returned as is. Otherwise _is_a must accept the id
     * before the delegate is wrapped in a stub.
     */
    public static ChannelCollection narrow(org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else if (obj instanceof ChannelCollection) {
            return (ChannelCollection) obj;
        } else if (!obj._is_a(id())) {
            throw new BAD_PARAM("Narrow failed");
        }

        _ChannelCollectionStub stub = new _ChannelCollectionStub();
        // Sharing the delegate keeps the stub bound to the same target as obj.
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
    } //narrow
} //ChannelCollectionHelper
