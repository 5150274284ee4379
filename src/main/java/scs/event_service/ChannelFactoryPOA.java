/*
 * Abstract server skeleton for the channel factory. _invoke looks up the operation name in a
 * static table, reads the single string argument and calls destroy or create. It then writes the
 * reply. The declared user exceptions from those methods are caught and encoded into exception
 * replies, so clients receive them as typed errors.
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

public abstract class ChannelFactoryPOA
    extends Servant
    implements InvokeHandler, ChannelFactoryOperations {

    /**
     * Maps operation names to case indexes; filled once by the static block and shared by all
     * instances.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        m_opsHash.put("destroy", new Integer(0));
        m_opsHash.put("create", new Integer(1));
    }

    private String[] ids =
                     {"IDL:scs/event_service/ChannelFactory:1.0"};

    public ChannelFactory _this() {
        return ChannelFactoryHelper.narrow(_this_object());
    }

    public ChannelFactory _this(ORB orb) {
        return ChannelFactoryHelper.narrow(_this_object(orb));
    }

    public OutputStream _invoke(String method,
                                InputStream _input,
                                ResponseHandler handler)
        throws SystemException {

        OutputStream _out = null;
        Integer opsIndex = (Integer) m_opsHash.get(method);
        if (null == opsIndex) {
            throw new BAD_OPERATION(method + " not found");
        }

        switch (opsIndex.intValue()) {

            case 0:
                try {
                    String _arg0 = _input.read_string();
                    // A normal reply is created before destroy runs; if destroy throws
                    // InvalidName, _out is replaced by an exception reply and the earlier reply
                    // stream is dropped.
                    _out = handler.createReply();
                    destroy(_arg0);
                } catch(InvalidName _ex0) {
                    _out = handler.createExceptionReply();
                    InvalidNameHelper.write(_out, _ex0);
                }
                break;

            case 1:
                try {
                    String _arg0 = _input.read_string();
                    _out = handler.createReply();
                    // The result of create is written only after it returns; a NameAlreadyInUse
                    // thrown before that is encoded with its helper instead.
                    IComponentHelper.write(_out, create(_arg0));
                } catch(NameAlreadyInUse _ex0) {
                    _out = handler.createExceptionReply();
                    NameAlreadyInUseHelper.write(_out, _ex0);
                }
                break;

            default:
                break;
        }

        return _out;
    }
    @Override
    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return ids;
    }
}
