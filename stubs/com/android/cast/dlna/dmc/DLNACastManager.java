package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UDN;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the DLNA library's control point. A renderer is a device, so it is not rebuilt: the
 * renderers that a search finds are named by the system property "dlna.renderers" (names separated
 * by commas), and each one fetches what it is sent over HTTP, as a TV does.
 */
public class DLNACastManager {
    public static final String RENDERERS_PROPERTY = "dlna.renderers";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Renderer> renderers = new LinkedHashMap<>();
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Device<?, ?, ?>> mediaServers = new CopyOnWriteArrayList<>();
    private ICastInterface.CastEventListener castEventListener;
    private Renderer current;

    /** A stand-in renderer: what it was sent, the bytes it fetched, and whether it plays them. */
    public static class Renderer {
        public final Device<?, ?, ?> device;
        public volatile ICast sent;
        public volatile byte[] fetched;
        public volatile boolean playing;

        Renderer(Device<?, ?, ?> device) {
            this.device = device;
        }
    }

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Reports the renderers that the setting names now as added, and those it no longer names as removed. */
    public synchronized void search(String deviceType, int maxSeconds) {
        // The deviceType and maxSeconds arguments are ignored; the library searches the network
        // for that device type within that many seconds, while here the list comes only from the
        // property.
        List<String> names = new ArrayList<>();
        for (String name : System.getProperty(RENDERERS_PROPERTY, "").split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        for (String name : new ArrayList<>(renderers.keySet())) {
            if (!names.contains(name)) {
                Device<?, ?, ?> gone = renderers.remove(name).device;
                for (OnDeviceRegistryListener listener : listeners) {
                    listener.onDeviceRemoved(gone);
                }
            }
        }
        for (String name : names) {
            if (!renderers.containsKey(name)) {
                Renderer renderer = new Renderer(new Device<>(UDN.uniqueSystemIdentifier(name), name));
                renderers.put(name, renderer);
                for (OnDeviceRegistryListener listener : listeners) {
                    listener.onDeviceAdded(renderer.device);
                }
            }
        }
    }

    /** The listener hears of the renderers already found, then of later changes. */
    public synchronized void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (Renderer renderer : renderers.values()) {
            listener.onDeviceAdded(renderer.device);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        listeners.remove(listener);
    }

    public void addMediaServer(Device<?, ?, ?> device) {
        mediaServers.add(device);
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
        mediaServers.remove(device);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castEventListener = listener;
    }

    public synchronized Renderer getRenderer(Device<?, ?, ?> device) {
        for (Renderer renderer : renderers.values()) {
            if (renderer.device.getIdentity().getUdn().getIdentifierString()
                    .equals(device.getIdentity().getUdn().getIdentifierString())) {
                return renderer;
            }
        }
        return null;
    }

    /** Hands the URI to the renderer, which fetches it and reports on the main thread. */
    public void cast(Device<?, ?, ?> device, ICast cast) {
        Renderer renderer = getRenderer(device);
        ICastInterface.CastEventListener listener = castEventListener;
        new Thread(() -> {
            String failure = null;
            if (renderer == null) {
                failure = "device not found";
            } else {
                renderer.sent = cast;
                renderer.playing = false;
                try {
                    renderer.fetched = fetch(cast.getUri());
                    synchronized (this) {
                        current = renderer;
                    }
                } catch (Exception e) {
                    failure = e.toString();
                }
            }
            String msg = failure;
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (msg == null) {
                    listener.onSuccess("setAVTransportURI");
                } else {
                    listener.onFailed(msg);
                }
            });
        }).start();
    }

    /** Starts the renderer's current item. */
    public synchronized void play() {
        // Only a flag is set and no listener is told, where the library sends a Play action to the
        // device.
        if (current != null) {
            current.playing = true;
        }
    }

    private static byte[] fetch(String uri) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
