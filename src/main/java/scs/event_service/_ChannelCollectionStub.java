/*
 * Each call opens a request that expects a reply, writes its arguments and invokes. It then
 * decodes the reply through a helper and always releases the reply stream.
 */
package scs.event_service;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import scs.core.IComponent;
import scs.core.IComponentHelper;

/**
 * Client side of a channel collection: each operation is sent as a request under the name the
 * skeleton's m_opsHash expects.
 */
public class _ChannelCollectionStub
    extends ObjectImpl
    implements ChannelCollection {

    private static final String[] ids = {"IDL:scs/event_service/ChannelCollection:1.0"};

    public String[] _ids() {
        return ids;
    } //_ids

    public IComponent getChannel(String name) {
        InputStream _in = null;
        try {
            // getChannel sends the name as a string. A nil reference in the reply comes back as
            // null.
            OutputStream _out = _request("getChannel", true);
            _out.write_string(name);
            _in = _invoke(_out);
            return IComponentHelper.read(_in);
        } catch (ApplicationException _ex) {
            // No user exception is declared, so none is expected.
            _in = _ex.getInputStream();
            // Any exception reply becomes MARSHAL, carrying the id the server sent.
            throw new MARSHAL(_ex.getId());
        } catch (RemarshalException _rm) {
            // RemarshalException asks for the request to be sent again, so the call repeats itself
            // with the same name and builds a fresh request.
            return getChannel(name);
        } finally {
            _releaseReply(_in);
        }
    } //getChannel

    public ChannelDescr[] getAll() {
        InputStream _in = null;
        try {
            OutputStream _out = _request("getAll", true);
            _in = _invoke(_out);
            // The reply is a length-prefixed sequence. A length larger than the data present fails
            // with MARSHAL.
            return ChannelDescrSeqHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            throw new MARSHAL(_ex.getId());
        } catch (RemarshalException _rm) {
            return getAll();
        } finally {
            _releaseReply(_in);
        }
    } //getAll
} //_ChannelCollectionStub
