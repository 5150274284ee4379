/*
 * Marshals InvalidName as its repository id alone.
 */
package scs.event_service;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InvalidNameHelper {

    public static String id() {
        return "IDL:scs/event_service/InvalidName:1.0";
    } //id

    /**
     * The exception has no fields, so only its repository id travels; read takes it back.
     */
    public static InvalidName read(InputStream in) {
        // The stub has already matched the id through getId, so reading it here only consumes it.
        in.read_string();
        return new InvalidName();
    } //read

    /**
     * Mirrors read.
     */
    public static void write(OutputStream out, InvalidName s) {
        out.write_string(id());
    } //write
} //InvalidNameHelper
