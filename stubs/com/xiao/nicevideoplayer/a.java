// Stand-in for NiceVideoPlayer's clarity dialog under its minified name: f is initClarities, and
// the listener c has b for a new clarity picked and a for none.
package com.xiao.nicevideoplayer;

import android.content.Context;

import java.util.List;

public class a extends ClarityDialog {

    public a(Context context) {
        super(context);
    }

    public void f(List<String> items, int defaultIndex) {
        initClarities(items, defaultIndex);
    }

    public void setOnClarityCheckedListener(final c listener) {
        setOnClarityCheckedListener(new OnClarityCheckedListener() {
            @Override
            public void onClarityChanged(int position) {
                listener.b(position);
            }

            @Override
            public void onClarityNotChanged() {
                listener.a();
            }
        });
    }

    public interface c {
        void b(int position);

        void a();
    }
}
