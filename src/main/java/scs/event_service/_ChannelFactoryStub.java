/*
 * Sends create and destroy as requests that expect a reply and decodes results through
 * IComponentHelper. Each reply stream is released in a finally block, on success, error or retry
 * alike.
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
 * Client side of a channel factory: each operation is sent as a request under the name the
 * skeleton's m_opsHash expects, and an exception reply is thrown as the exception it names.
 */
public class _ChannelFactoryStub
    extends ObjectImpl
    implements ChannelFactory {

    private static final String[] ids = {"IDL:scs/event_service/ChannelFactory:1.0"};

    public String[] _ids() {
        return ids;
    } //_ids

    public IComponent create(String name) throws NameAlreadyInUse {
        InputStream _in = null;
        try {
            OutputStream _out = _request("create", true);
            _out.write_string(name);
            _in = _invoke(_out);
            return IComponentHelper.read(_in);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            // Only the id that create declares is rethrown as its exception. Any other id becomes
            // MARSHAL with that id.
            if (_ex.getId().equals(NameAlreadyInUseHelper.id())) {
                throw NameAlreadyInUseHelper.read(_in);
            }
            throw new MARSHAL(_ex.getId());
        } catch (RemarshalException _rm) {
            // On RemarshalException the request is rebuilt and resent, and its result is returned.
            return create(name);
        } finally {
            _releaseReply(_in);
        }
    } //create

    public void destroy(String name) throws InvalidName {
        InputStream _in = null;
        try {
            OutputStream _out = _request("destroy", true);
            _out.write_string(name);
            // destroy has no result, so the reply is only checked for an exception.
            _in = _invoke(_out);
        } catch (ApplicationException _ex) {
            _in = _ex.getInputStream();
            if (_ex.getId().equals(InvalidNameHelper.id())) {
                // For example, destroying a name twice brings InvalidName back here on the second
                // call.
                throw InvalidNameHelper.read(_in);
            }
            throw new MARSHAL(_ex.getId());
        } catch (RemarshalException _rm) {
            // The retry finishes or throws before this call's finally runs.
            destroy(name);
        } finally {
            _releaseReply(_in);
        }
    } //destroy
} //_ChannelFactoryStub
