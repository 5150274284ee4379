/*
 * Marshals NameAlreadyInUse as its repository id alone, the form that _ChannelFactoryStub reads
 * back.
 */
package scs.event_service;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NameAlreadyInUseHelper {

    public static String id() {
        return "IDL:scs/event_service/NameAlreadyInUse:1.0";
    } //id

    /**
     * The exception has no fields, so only its repository id travels; read takes it back.
     */
    public static NameAlreadyInUse read(InputStream in) {
        // The stub has already matched this id through getId, so reading it here only consumes it.
        in.read_string();
        return new NameAlreadyInUse();
    } //read

    public static void write(OutputStream out, NameAlreadyInUse s) {
        out.write_string(id());
    } //write
} //NameAlreadyInUseHelper
