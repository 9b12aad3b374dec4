package com.blankj.molihuan.utilcode.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a fork of utilcode's NetworkUtils that no registry serves: the network listeners
 * are handed on to the served utilcodex.
 */
public final class NetworkUtils {
    private static final Map<OnNetworkStatusChangedListener, com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener>
            LISTENERS = new ConcurrentHashMap<>();

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    public static void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener delegate =
                new com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener() {
                    @Override
                    public void onDisconnected() {
                        listener.onDisconnected();
                    }

                    @Override
                    public void onConnected(com.blankj.utilcode.util.NetworkUtils.NetworkType networkType) {
                        listener.onConnected(NetworkType.valueOf(networkType.name()));
                    }
                };
        LISTENERS.put(listener, delegate);
        com.blankj.utilcode.util.NetworkUtils.registerNetworkStatusChangedListener(delegate);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener delegate = LISTENERS.remove(listener);
        if (delegate != null) {
            com.blankj.utilcode.util.NetworkUtils.unregisterNetworkStatusChangedListener(delegate);
        }
    }
}
