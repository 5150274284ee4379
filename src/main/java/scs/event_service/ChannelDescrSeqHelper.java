/*
 * Marshals arrays of ChannelDescr as an IDL sequence: an element count followed by each element in
 * order, encoded through ChannelDescrHelper. The type code is an alias named ChannelDescrSeq over
 * a sequence of the element struct type with no length limit.
 */
package scs.event_service;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ChannelDescrSeqHelper {

    private static TypeCode _type = null;

    public static void insert(Any any, ChannelDescr[] s) {
        any.type(type());
        write(any.create_output_stream(), s);
    } //insert

    public static ChannelDescr[] extract(Any any) {
        return read(any.create_input_stream());
    } //extract

    public static TypeCode type() {
        if (_type == null) {
            _type = ORB.init().create_alias_tc(
                    ChannelDescrSeqHelper.id(),
                    "ChannelDescrSeq",
                    ORB.init().create_sequence_tc(0,
                    ChannelDescrHelper.type()));
        }
        return _type;
    } //type

    public static String id() {
        return "IDL:scs/event_service/ChannelDescrSeq:1.0";
    } //id

    public static ChannelDescr[] read(InputStream _in) {
        // The count is read as a signed long; a negative value makes the array allocation below
        // throw NegativeArraySizeException.
        int _l_result0 = _in.read_long();
        try {
            // When the stream reports bytes remaining, a count larger than that number is rejected
            // with MARSHAL, for example a count of 500 with only 40 bytes left. A report of 0
            // skips the check, and an IOException from available() is ignored.
            int available = _in.available();
            if (available > 0 && _l_result0 > available) {
                throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _l_result0);
            }
        } catch (IOException e) {
        }
        ChannelDescr[] _result = new ChannelDescr[_l_result0];
        for (int i = 0; i < _result.length; i++) {
            _result[i] = ChannelDescrHelper.read(_in);
        }
        return _result;
    } //read

    public static void write(OutputStream _out, ChannelDescr[] _s) {
        _out.write_long(_s.length);
        for (int i = 0; i < _s.length; i++) {
            ChannelDescrHelper.write(_out, _s[i]);
        }
    } //write
} //ChannelDescrSeqHelper
