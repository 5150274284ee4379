/*
 * Runs both servants in one process and then calls them as a client. Every create or destroy on
 * the factory changes the map that the collection reads, so the next getAll or getChannel sees it.
 * The root POA's manager must be active before any reference is used. The run creates each name,
 * retries the first one, lists and looks up, destroys the first name, lists again and shuts down.
 */
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.WrongPolicy;

import scs.core.IComponent;
import scs.core.IComponentHelper;
import scs.event_service.ChannelCollection;
import scs.event_service.ChannelCollectionPOA;
import scs.event_service.ChannelDescr;
import scs.event_service.ChannelFactory;
import scs.event_service.ChannelFactoryHelper;
import scs.event_service.ChannelFactoryPOA;
import scs.event_service.InvalidName;
import scs.event_service.NameAlreadyInUse;

/**
 * Serves a channel factory and a channel collection on 127.0.0.1 and uses both as a client.
 * Usage: java -cp ... example/ChannelExample.java [channel names...]
 */
public class ChannelExample {

    public static void main(String[] args) throws Exception {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        ORB orb = ORB.init(args, props);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        // Requests to these servants are not dispatched until the POA manager is active, so this
        // step must come before the first call.
        poa.the_POAManager().activate();

        // The servants share one map of channels, kept in the order they were made.
        Map<String, IComponent> channels = new LinkedHashMap<>();
        ChannelFactoryPOA factoryServant = new ChannelFactoryPOA() {
            public IComponent create(String name) throws NameAlreadyInUse {
                // Without this check, put would silently replace the existing reference.
                if (channels.containsKey(name)) {
                    throw new NameAlreadyInUse();
                }
                try {
                    // The reference is made without a servant, so it only serves as a distinct
                    // handle. The create signature allows no WrongPolicy, so that exception is
                    // wrapped as unchecked.
                    IComponent channel = IComponentHelper.narrow(poa.create_reference(IComponentHelper.id()));
                    channels.put(name, channel);
                    return channel;
                } catch (WrongPolicy e) {
                    throw new IllegalStateException(e);
                }
            }

            public void destroy(String name) throws InvalidName {
                // create only stores non-null references, so a null from remove means the name was
                // absent.
                if (channels.remove(name) == null) {
                    throw new InvalidName();
                }
            }
        };
        ChannelCollectionPOA collectionServant = new ChannelCollectionPOA() {
            public IComponent getChannel(String name) {
                // An unknown name yields null.
                return channels.get(name);
            }

            public ChannelDescr[] getAll() {
                List<ChannelDescr> all = new ArrayList<>();
                // With the default names this yields news, then alerts, one ChannelDescr per
                // entry.
                channels.forEach((name, channel) -> all.add(new ChannelDescr(name, channel)));
                return all.toArray(new ChannelDescr[0]);
            }
        };

        // Client side: the factory from its stringified reference, the collection from _this.
        String ior = orb.object_to_string(factoryServant._this(orb));
        ChannelFactory factory = ChannelFactoryHelper.narrow(orb.string_to_object(ior));
        ChannelCollection collection = collectionServant._this(orb);

        // A name repeated among the arguments makes its second create throw NameAlreadyInUse out
        // of main.
        String[] names = args.length > 0 ? args : new String[]{"news", "alerts"};
        for (String name : names) {
            factory.create(name);
            System.out.println("created " + name);
        }
        try {
            factory.create(names[0]);
        } catch (NameAlreadyInUse e) {
            System.out.println("create " + names[0] + " again: " + e);
        }
        list(collection);
        System.out.println("getChannel " + names[0] + ": "
            + (collection.getChannel(names[0]) != null ? "found" : "missing"));

        // After this the second listing shows one channel fewer; with the defaults only alerts is
        // left.
        factory.destroy(names[0]);
        System.out.println("destroyed " + names[0]);
        list(collection);

        // True waits for requests in progress to finish.
        orb.shutdown(true);
    }

    private static void list(ChannelCollection collection) {
        ChannelDescr[] all = collection.getAll();
        System.out.println("channels (" + all.length + "):");
        for (ChannelDescr descr : all) {
            System.out.println("  " + descr.name);
        }
    }
}
