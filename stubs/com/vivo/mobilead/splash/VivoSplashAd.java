// Stand-in for the vivo ad SDK's splash ad: no ad is drawn; it is presented, then dismissed.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onADPresent);
        handler.post(listener::onADDismissed);
    }

    /** Drops every callback still to come. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
