// Stand-in for the vivo ad SDK's interstitial: a plain placeholder dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final IAdListener listener;

    /**
     * The params are ignored here; the vivo SDK requests its interstitial for the position id they
     * carry.
     */
    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        new AlertDialog.Builder(activity)
                .setMessage("AD")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onAdClosed())
                .show();
        handler.post(listener::onAdShow);
    }
}
