/*
 * Wraps one runtime receiver for headset plug broadcasts and forwards them to a single
 * HeadsetStateListener. register unregisters any receiver it already holds first, so repeated
 * calls leave one active receiver; unregister does nothing when none is held.
 */
package com.evrator.view.alivideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HeedsetPlugRecevierUtil {


    public HeadsetStateListener listener;
    public HeadsetPlugReceiver receiver;

    /**
     * 注册耳机事件
     *
     * @param context  {@link Context}
     * @param listener {@link HeadsetStateListener}监听器
     */
    public void register(Context context, HeadsetStateListener listener) {
        if (receiver != null)
            unregister(context);
        final IntentFilter headSetFilter = new IntentFilter();
        receiver = new HeadsetPlugReceiver();
        headSetFilter.addAction(Intent.ACTION_HEADSET_PLUG);

        context.registerReceiver(receiver, headSetFilter);
        // The listener is stored after registration, and unregister leaves it in place.
        this.listener = listener;
    }

    /**
     * 注销耳机事件
     *
     * @param context {@link Context}
     */
    public void unregister(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A state of 0 reports unplugging and 1 reports plugging; other values and intents
            // without the extra are ignored.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {
                    if (listener != null)
                        listener.onHeadsetUnplugged();
                } else if (intent.getIntExtra("state", 0) == 1) {
                    if (listener != null)
                        listener.onHeadsetPlugged();
                }
            }
        }
    }

    /**
     * 监听耳机的插入与拔出
     */
    public interface HeadsetStateListener {
        void onHeadsetPlugged();
        void onHeadsetUnplugged();
    }
}
