/*
 * Abstract server skeleton that decodes incoming channel-collection requests and passes them to
 * getAll or getChannel, which a concrete servant supplies. _invoke maps the operation name to an
 * index through a static table. It then reads any argument from the request stream and writes the
 * method's result into a reply created by the ORB's response handler.
 */
package scs.event_service;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import scs.core.IComponentHelper;

public abstract class ChannelCollectionPOA
    extends Servant
    implements InvokeHandler, ChannelCollectionOperations {

    /**
     * Maps operation names to dispatch indexes; filled once by the static block and shared by all
     * instances.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        m_opsHash.put("getAll", new Integer(0));
        m_opsHash.put("getChannel", new Integer(1));
    }
    private String[] ids = {"IDL:scs/event_service/ChannelCollection:1.0"};

    public ChannelCollection _this() {
        return ChannelCollectionHelper.narrow(_this_object());
    } //_this

    public ChannelCollection _this(ORB orb) {
        return ChannelCollectionHelper.narrow(_this_object(orb));
    } //_this

    public OutputStream _invoke(String method, InputStream _input,
        ResponseHandler handler) throws SystemException {
        OutputStream _out = null;
        Integer opsIndex = (Integer) m_opsHash.get(method);

        // Operation names missing from the table are rejected with a CORBA system exception
        // instead of an empty reply.
        if (null == opsIndex) {
            throw new BAD_OPERATION(method + " not found");
        }

        switch (opsIndex.intValue()) {
            case 0: // getAll
                _out = handler.createReply();
                ChannelDescrSeqHelper.write(_out, getAll());
                break;

            case 1: // getChannel
            {
                // The name argument is read before the reply is created, so a malformed request
                // fails before any reply stream exists.
                String _arg0 = _input.read_string();
                _out = handler.createReply();
                IComponentHelper.write(_out, getChannel(_arg0));
                break;
            }

            default:
                break;
        }

        return _out;
    } //_invoke

    @Override
    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return ids;
    }
} //ChannelCollectionPOA
