// Stand-in for the ads SDK's banner (no ad service here): a blank placeholder view whose load
// reports loaded on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
