// Stand-in for the vivo ad SDK's banner: a plain solid placeholder with the word "AD".
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final TextView adView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The params are ignored and no ad is requested; the vivo SDK loads its banner for the
     * position id in those params.
     */
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8));
        adView.setMinimumWidth(320);
        adView.setMinimumHeight(50);
        handler.post(listener::onAdReady);
        handler.post(listener::onAdShow);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
