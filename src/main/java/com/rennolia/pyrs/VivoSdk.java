/*
 * Singleton that wraps Umeng analytics, the vivo account SDK and vivo ads. Init and InitAD run
 * once from the Application; the activity then calls ShowChaping, ShowVedioAD and ShowBanner on
 * the UI thread, each building a fresh ad object that takes the place of the previous one in its
 * field and shows it once loaded. The only ad result sent back to Unity is video completion,
 * posted as a JSON message with what 777 to UnityPlayerActivity.mMainHandler. The class also
 * offers the exit flow, a real-name check and a one-minute rate check.
 */
package com.rennolia.pyrs;

import static com.rennolia.pyrs.Const.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.rennolia.pyrs.vivo.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdk {
    public UnityPlayerActivity mActivity;
    private VivoBannerAd mBottomVivoBannerAd;
    private FrameLayout mRlBannerBottom;
    public VivoInterstitialAd mVivoInterstitialAd;
    private VivoVideoAd mVivoVideoAd;

    /**
     * Created lazily; getInstance is synchronized so simultaneous first calls still yield a single
     * instance.
     */
    private static VivoSdk instance;
    protected UnityPlayer mUnityPlayer;
    public static Application Myapp;
    private static String TAG = "aaaaaaaa";
    public static int Zong = 0;

    private VivoSdk() {

    }


    public static synchronized VivoSdk getInstance() {
        if (instance == null) {
            instance = new VivoSdk();
        }
        return instance;
    }

    public void Init(Application app) {
        Myapp = app;
        // Umeng is configured with the "vivo" channel and manual page collection; the onResume and
        // onPause methods below report to the same MobclickAgent.
        UMConfigure.init(Myapp, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
        VivoUnionSDK.initSdk(app, Vivo_App_Id, false);
    }

    /**
     * fillRealNameCallback must be non-null, because it is invoked for every status code; activity
     * is passed to the SDK and used for the toasts.
     */
    public void fillRealNameInfo(final Activity activity, final FillRealNameCallback fillRealNameCallback) {
        VivoUnionSDK.fillRealNameInfo(activity, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int code) {
                Log.e(TAG, "onRealNameStatus: " + code);
                // Codes 0 to 5 each show a toast. Every code is then handed to the caller's callback.
                switch (code) {
                    case 0:
                        Toast.makeText(activity, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(activity, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(activity, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
                fillRealNameCallback.onRealNameStatus(code);
            }
        });
    }

    public void InitAD(Application app) {
        VivoAdManager.getInstance().init(app, MediaID);
        // Turns on the ad SDK's own logging.
        VOpenLog.setEnableLog(true);
    }

    public void Exit(final Activity activity) {
        // Confirming ends the process through System.exit(0); cancelling does nothing and the app
        // keeps running.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                System.exit(0);
                activity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }

    /**
     * Called from UnityPlayerActivity.onResume and onPause, so each resume is matched by a pause
     * for the analytics session.
     */
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Time in milliseconds of the last check_Time call that returned true; 0 until then.
     */
    public static long lastTime1 = 0;

    /**
     * Returns true and records the time when at least 60,000 ms have passed since the last true
     * result, otherwise false without updating. Example: lastTime1 is 0, so the first call returns
     * true; a call 30 s later returns false; one 61 s after the first returns true.
     */
    public static boolean check_Time() {
        if (System.currentTimeMillis() - lastTime1 < 60 * 1000) {
            return false;
        }
        lastTime1 = System.currentTimeMillis();
        return true;
    }


    /*********************插屏*************************************************/
    public void ShowChaping(Activity activity) {
        // Each call builds a new interstitial request for the Chaping_VivoId slot.
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Chaping_VivoId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        // A one-element array lets the anonymous listener reach the ad object that is still being
        // constructed, since the listener is created as an argument to that constructor.
        final VivoInterstitialAd[] interstitialAd = new VivoInterstitialAd[1];
        // The field always points at the most recently created interstitial.
        mVivoInterstitialAd = interstitialAd[0] = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "插屏onAdReady: ");
                // This ad is shown as soon as it loads, even if a later call has made a newer one,
                // so this method displays immediately rather than preloading.
                if (interstitialAd[0] != null) {
                    Log.e(TAG, "插屏onAdReady: 1111");
                    interstitialAd[0].showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "插屏onAdShow: ");
            }

            @Override
            public void onAdFailed(VivoAdError errorMsg) {
                Log.e(TAG, "插屏 onAdFailed: " + errorMsg);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {
            }
        });
        // load only starts the request; display happens in onAdReady.
        mVivoInterstitialAd.load();
    }

    /*
    视频
*/
    public void ShowVedioAD(Activity activity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(Vedio_VivoId);
        // Same one-element array technique as the interstitial, so onAdLoad can call showAd on its
        // own ad.
        final VivoVideoAd[] videoAd = new VivoVideoAd[1];
        mVivoVideoAd = videoAd[0] = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.e(TAG, "视频 ------ onAdLoad: ");
                // This ad plays as soon as it loads, even if a later call has made a newer one.
                // activity is the argument captured when ShowVedioAD was called.
                videoAd[0].showAd(activity);
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e(TAG, "视频 ------ onAdFailed: " + msg);
            }

            @Override
            public void onVideoStart() {
                Log.e(TAG, "视频 ------ onVideoStart: ");
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "视频 ------ onVideoCompletion: ");
                JSONObject result = new JSONObject();
                try {
                    // The command is stored as the string "8" and the flag as "1", so Unity
                    // receives {"cmd":"8","flag":"1"}.
                    result.put(CMD, String.valueOf(CMD_CLOSE_VIEDO));
                    result.put(FLAG, FLAG_TRUE);

                    Message message = new Message();
                    // what 777 routes the JSON string to listener.sendToUnity in
                    // UnityPlayerActivity's handler.
                    message.what = 777;
                    message.obj = result.toString();
                    UnityPlayerActivity.mMainHandler.sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors, network failures and closes are only logged or ignored; no result reaches
            // Unity for them.
            @Override
            public void onVideoError(String msg) {
                Log.e(TAG, "视频 ------ onVideoError: " + msg);
            }

            @Override
            public void onVideoCloseAfterComplete() {
            }

            @Override
            public void onNetError(String msg) {
                Log.e(TAG, "视频 ------ onNetError: " + msg);
            }

            @Override
            public void onVideoClose(int closeType) {
            }

            @Override
            public void onRequestLimit() {
            }
        });
        // loadAd starts the request; playback begins in onAdLoad.
        mVivoVideoAd.loadAd();
    }

    /**
     * Each call removes the previous container, destroys the previous banner ad, then inflates a
     * fresh container and adds it over the activity content.
     */
    public void ShowBanner(Activity activity) {

        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The container is sized to its content and pinned to the bottom centre of the screen.
        rlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Both fields are set by an earlier call, so the first call skips this step.
        if (mRlBannerBottom != null) {
            ((ViewGroup) mRlBannerBottom.getParent()).removeView(mRlBannerBottom);
            mBottomVivoBannerAd.destroy();
        }

        // Inflated with a null root, so its placement comes from rlp when addContentView attaches
        // it over the existing content.
        mRlBannerBottom = (FrameLayout) activity.getLayoutInflater().inflate(
                R.layout.activity_banner_bottom, null);

        mRlBannerBottom.setAlpha(1.0f);
        activity.addContentView(mRlBannerBottom, rlp);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(Banner_VivoId);
        // The banner refreshes every 30 seconds.
        builder.setRefreshIntervalSeconds(30);

        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "banner onAdReady: ");


            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "banner onAdClick: ");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "banner onAdShow: ");
            }

            @Override
            public void onAdFailed(VivoAdError errorMsg) {
                Log.e(TAG, "banner onAdFailed: " + errorMsg);
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "banner onAdClosed: ");
            }
        });

        View adView = mBottomVivoBannerAd.getAdView();
        // If the SDK has no view yet, the empty container stays attached and nothing is added.
        if (adView != null) {
            mRlBannerBottom.addView(adView);
        }
    }

}
