/*
 * Checks the event service bindings end to end, comparing results on the client side. Covered are
 * user exceptions, nil references, struct and sequence values, and Any round trips. Both ORBs are
 * created once before all tests and shut down after them. Each test builds its own servants and
 * channels.
 */
package scs.event_service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import scs.core.ComponentId;
import scs.core.ComponentIdHelper;
import scs.core.IComponent;
import scs.core.IComponentHelper;

/**
 * Each job through JacORB on 127.0.0.1: a server ORB holds the servants, a second ORB is the client.
 */
class EventServiceTest {

    /**
     * Set once in start and shared by every test.
     */
    static ORB orb;
    /**
     * Resolves the IOR strings issued by orb.
     */
    static ORB client;
    static POA poa;

    @BeforeAll
    static void start() throws Exception {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        orb = ORB.init(new String[0], props);
        poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // Requests to servants are held until this activation, so it comes before any client call.
        poa.the_POAManager().activate();
        client = ORB.init(new String[0], props);
    }

    @AfterAll
    static void stop() {
        // True waits for work in progress to finish.
        client.shutdown(true);
        orb.shutdown(true);
    }

    /**
     * Each call yields a new reference with no servant, used only as a distinct identity in
     * _is_equivalent checks.
     */
    static IComponent channel() throws Exception {
        return IComponentHelper.narrow(poa.create_reference(IComponentHelper.id()));
    }

    /** A factory as a caller writes it, on its own map of channels. */
    static class Factory extends ChannelFactoryPOA {
        /**
         * Never holds null values, so a null from remove means the name was absent.
         */
        final Map<String, IComponent> channels = new HashMap<>();

        public IComponent create(String name) throws NameAlreadyInUse {
            if (channels.containsKey(name)) {
                throw new NameAlreadyInUse();
            }
            try {
                channels.put(name, channel());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Returns the stored reference. A later create of the same name is refused and keeps
            // this one.
            return channels.get(name);
        }

        public void destroy(String name) throws InvalidName {
            if (channels.remove(name) == null) {
                throw new InvalidName();
            }
        }
    }

    static ChannelFactory remoteFactory() {
        // The servant is activated on orb and turned into an IOR string, which client resolves and
        // narrows.
        String ior = orb.object_to_string(new Factory()._this(orb));
        return ChannelFactoryHelper.narrow(client.string_to_object(ior));
    }

    @Test
    void factoryCreatesAndDestroysChannelsRemotely() throws Exception {
        ChannelFactory factory = remoteFactory();
        IComponent news = factory.create("news");
        // Different names give different references.
        assertFalse(news._is_equivalent(factory.create("alerts")));
        assertThrows(NameAlreadyInUse.class, () -> factory.create("news"));

        factory.destroy("news");
        assertThrows(InvalidName.class, () -> factory.destroy("news"));
        // A destroyed name can be created again.
        assertTrue(factory.create("news")._is_a(IComponentHelper.id()));

        ObjectImpl stub = (ObjectImpl) factory;
        // A request naming an operation the skeleton does not know fails with BAD_OPERATION.
        assertThrows(BAD_OPERATION.class, () -> stub._invoke(stub._request("remove", true)));
    }

    @Test
    void collectionListsAndFindsChannels() throws Exception {
        IComponent news = channel();
        // The null channel checks that a nil reference inside a struct comes back as null.
        ChannelDescr[] descrs = {new ChannelDescr("news", news), new ChannelDescr("idle", null)};
        // This collection is reached through orb itself, not through client.
        ChannelCollection collection = new ChannelCollectionPOA() {
            public IComponent getChannel(String name) {
                return name.equals("news") ? news : null;
            }

            public ChannelDescr[] getAll() {
                return descrs;
            }
        }._this(orb);

        ChannelDescr[] all = collection.getAll();
        assertEquals(2, all.length);
        assertEquals("news", all[0].name);
        assertTrue(all[0].channel._is_equivalent(news));
        assertEquals("idle", all[1].name);
        assertNull(all[1].channel);
        assertTrue(collection.getChannel("news")._is_equivalent(news));
    }

    @Test
    void channelDescriptionsTravelAsValues() throws Exception {
        IComponent news = channel();
        Any any = orb.create_any();
        ChannelDescrSeqHelper.insert(any, new ChannelDescr[]{new ChannelDescr("news", news)});
        // Insert and extract round-trip the sequence through an Any, keeping names and references.
        ChannelDescr[] back = ChannelDescrSeqHelper.extract(any);
        assertEquals(1, back.length);
        assertEquals("news", back[0].name);
        assertTrue(back[0].channel._is_equivalent(news));

        OutputStream out = orb.create_output_stream();
        // The stream declares 1000 elements but supplies one name and no reference, so reading
        // runs out of data and throws MARSHAL.
        out.write_long(1000);
        out.write_string("news");
        assertThrows(MARSHAL.class, () -> ChannelDescrSeqHelper.read(out.create_input_stream()));
    }

    @Test
    void componentIdTravelsAsAValue() throws Exception {
        Any any = orb.create_any();
        ComponentIdHelper.insert(any, new ComponentId("sink", 3));
        ComponentId back = ComponentIdHelper.extract(any);
        assertEquals("sink", back.name);
        assertEquals(3, back.version);
        // ComponentId is described as a struct of two members, name and version.
        assertEquals(TCKind.tk_struct, ComponentIdHelper.type().kind());
        assertEquals(2, ComponentIdHelper.type().member_count());
    }

    @Test
    void referencesNarrowAndTravelAsValues() throws Exception {
        EventSink sink = EventSinkHelper.narrow(poa.create_reference(EventSinkHelper.id()));
        ChannelFactory factory = remoteFactory();
        // The factory's _is_a refuses the EventSink id, so narrow throws BAD_PARAM.
        assertThrows(BAD_PARAM.class, () -> EventSinkHelper.narrow(factory));

        Any any = orb.create_any();
        EventSinkHelper.insert(any, sink);
        assertTrue(EventSinkHelper.extract(any)._is_equivalent(sink));

        ChannelFactoryHelper.insert(any, factory);
        // A factory reference taken out of an Any still reaches the remote servant.
        assertTrue(ChannelFactoryHelper.extract(any).create("news")._is_a(IComponentHelper.id()));
        OutputStream out = client.create_output_stream();
        // After being written and read on a client stream, the reference stays usable for create.
        ChannelFactoryHelper.write(out, factory);
        assertTrue(ChannelFactoryHelper.read(out.create_input_stream()).create("alerts")._is_a(IComponentHelper.id()));
    }
}
