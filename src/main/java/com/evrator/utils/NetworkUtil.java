/*
 * getNetworkType classifies the active connection. No connection or a disconnected one gives
 * NETWORK_NO, Wi-Fi gives NETWORK_WIFI, and another non-mobile transport gives NETWORK_UNKNOWN. A
 * mobile connection is graded 2G, 3G or 4G by its subtype. NetStateChangeReceiver, once
 * registered, queries getNetworkType again on each connectivity broadcast and passes the result to
 * every callback of its listener. The two enums share the same constant names so one converts to
 * the other by name.
 */
package com.evrator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network type of the device and a receiver that reports each connectivity change to a listener.
 * Players use it to pause on mobile data (2G/3G/4G) until the user agrees.
 */
public class NetworkUtil {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * The same types under the name the live screen uses.
     */
    public enum NetState {
        /**
         * These names must match NetworkType's, because onReceive converts with
         * NetState.valueOf(type.name()), which throws IllegalArgumentException for a name missing
         * here.
         */
        NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Screens override one of these; each change calls all of them, and losing the network also
     * the two disconnect callbacks.
     */
    public interface NetworkChangeListener {
        /**
         * Empty default bodies let a screen override only the callbacks it needs.
         */
        default void onNetConnected(NetworkType networkType) {
        }

        default void onNetworkChanged(NetworkType networkType) {
        }

        default void onNetworkChanged(NetState netState) {
        }

        default void onNetDisconnected() {
        }

        default void onNoNetwork() {
        }
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Other transports, e.g. Ethernet or Bluetooth, report unknown rather than a mobile
        // generation.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.NETWORK_3G;
            // NR is counted with LTE, so a 5G connection reports NETWORK_4G.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_4G;
            // Subtypes not listed, e.g. NETWORK_TYPE_UNKNOWN, give NETWORK_UNKNOWN.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * Registered by a screen while it plays; reports the network type on each connectivity
     * broadcast (the first one arrives right after register).
     */
    public static class NetStateChangeReceiver extends BroadcastReceiver {
        public NetworkChangeListener listener;

        public NetStateChangeReceiver(NetworkChangeListener listener) {
            this.listener = listener;
        }

        public void register(Context context) {
            // No handler is given, so onReceive runs on the main thread.
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        public void unregister(Context context) {
            // Must be called with a context this receiver was registered on; unregistering a
            // receiver that is not registered throws IllegalArgumentException.
            context.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // With no listener, or for any other action, the broadcast is ignored.
            if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            // The type is read fresh from ConnectivityManager rather than from the intent's
            // extras, so it reflects the state when the broadcast is delivered.
            NetworkType type = getNetworkType(context);
            // onNetConnected is called on every change, including when the type is NETWORK_NO. The
            // two change callbacks follow, and on loss the two disconnect callbacks come last.
            listener.onNetConnected(type);
            listener.onNetworkChanged(type);
            // Converted by constant name, e.g. NETWORK_3G becomes NetState.NETWORK_3G.
            listener.onNetworkChanged(NetState.valueOf(type.name()));
            if (type == NetworkType.NETWORK_NO) {
                listener.onNetDisconnected();
                listener.onNoNetwork();
            }
        }
    }
}
