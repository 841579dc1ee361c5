/*
 * Requests a vivo splash ad on launch and then moves to MainActivity: dismissal, a failed load and
 * a click each call finishActivity, while onADPresent does nothing. Key-downs for Back and Home
 * are consumed here.
 */
package com.rennolia.pyrs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.rennolia.pyrs.privacyview.MainActivity;

public class SplashActivity extends Activity {
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    private String TAG = "aaaaaaaaaaaaa";
    private int mStartedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder(Const.Splash_VivoId);
        // Waits at most 3000 ms (3 s) for the ad to load.
        builder.setFetchTimeout(3000);
        builder.setAppTitle("漂移人生");
        builder.setAppDesc("体验驾驶漂移快感");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override
            public void onADDismissed() {
                Log.e(TAG, "onADDismissed: ");
                finishActivity();

            }

            @Override
            public void onNoAD(AdError error) {
                Log.e(TAG, "onNoAD: " + error);
                // close is called only once the field holds the ad built below.
                if (vivoSplashAd != null) {
                    vivoSplashAd.close();
                }

                finishActivity();
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                // A click leaves the splash the same way a dismissal does.
                finishActivity();
            }
        }, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * Starts MainActivity and then finishes this one, so Back from MainActivity does not return to
     * the splash.
     */
    private void finishActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for Home and Back skips the default key-down handling for them; all other
        // keys get it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
