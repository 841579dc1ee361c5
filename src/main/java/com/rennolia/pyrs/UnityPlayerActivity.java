/*
 * Hosts the Unity player and bridges it to native code. Unity calls receiveUnityMessage with JSON
 * whose "cmd" selects an action: ad commands run VivoSdk methods on the UI thread, while vibrate
 * and show-more go through the static mMainHandler. Native results travel back as handler messages
 * with what 777, which the handler passes to the ExActivityListener set by setListener. Lifecycle,
 * input and memory events are forwarded to the UnityPlayer, and resume and pause also reach
 * VivoSdk. The static mActivity and listener are shared with the handler, so onCreate and
 * setListener must run before messages that use them arrive.
 */
package com.rennolia.pyrs;

import static com.rennolia.pyrs.Const.*;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Static so the static mMainHandler can reach it; one listener serves all instances.
     */
    private static ExActivityListener listener;
    /**
     * Set in onCreate; the handler and the ad runnables use it.
     */
    private static UnityPlayerActivity mActivity;
    private Context mContext;
    private static String TAG = "aaaaaaaa";


    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class,
     * and every message here is handled on that thread.
     */
    public static Handler mMainHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NATIVE_CMD_INIT:
                    break;
                case NATIVE_CMD_INIT_AD:
                    break;
                case NATIVE_CMD_HIDE_COVER:
                    break;
                case NATIVE_CMD_VIBRATE:
                    // Vibrates for 100 ms through the activity stored in onCreate.
                    Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    break;
                case NATIVE_CMD_SHOW_MORE:
                    break;
                // Code 777 carries a JSON string in msg.obj, such as the video-completion result
                // from VivoSdk, and hands it to listener.sendToUnity.
                case 777:
                    Log.e(TAG,"============="+msg.obj.toString());
                    listener.sendToUnity(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Hook for subclasses to rewrite the Unity command line; this version returns it unchanged,
     * which is null when the intent has no "unity" extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mActivity = this;
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        // The possibly rewritten line is stored back in the intent before the UnityPlayer is
        // built.
        getIntent().putExtra("unity", cmdLine);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Gives the player view focus so key input goes to it.
        mUnityPlayer.requestFocus();

    }

    public void setListener(ExActivityListener activityListener) {
        Log.e("Unity", "========== ====setListener(1)!------------");
        // Replaces any earlier listener for every instance, since the field is static.
        listener = activityListener;
    }

    public void receiveUnityMessage(String param) {
        // A malformed message, or a "cmd" that is missing or not numeric, throws JSONException,
        // which is ignored below, so nothing happens; getInt also accepts a numeric string such as
        // "7". For example {"cmd":10} shows a banner on the UI thread.
        try {
            Log.e(TAG, "===================sendToNative " + param);
            JSONObject json = new JSONObject(param);
            final int cmd = json.getInt(CMD);
            switch (cmd) {
                case NATIVE_CMD_INIT:
                    json.put(KEY_IS_NATIVE, 1);
                    break;
                case NATIVE_CMD_INIT_AD:
                    Log.e(TAG, "Const.NATIVE_CMD_INIT_AD: ");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }, 6000);
                    break;
                case NATIVE_CMD_VIBRATE:
                    // Vibrate and show-more go through mMainHandler so they run on its thread.
                    mMainHandler.sendEmptyMessage(NATIVE_CMD_VIBRATE);
                    break;
                case NATIVE_CMD_SHOW_MORE:
                    mMainHandler.sendEmptyMessage(NATIVE_CMD_SHOW_MORE);
                    break;
                case CMD_SHOW_VIEDO:
                    Log.e(TAG, "这里是视频呀");
                    Toast.makeText(mActivity, "暂无视频，敬请期待", Toast.LENGTH_SHORT).show();
                    // runOnUiThread makes the ad call run on the main thread whichever thread
                    // delivered the message.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowVedioAD(UnityPlayerActivity.this);
                        }
                    });

                    break;
                case CMD_SHOW_INTERSTITIAL:
                    //显示vivo插屏
                    Log.e(TAG, "这里是插屏呀");
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.this);
                        }
                    });

                    break;

                case CMD_CLOSE_VIEDO:
                    break;
                case CMD_CLOSE_INTERSTITIAL:
                    break;
                case CMD_SHOW_BANNER:
                    Log.e(TAG, "这里是banner呀");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);

                        }
                    });


                    break;

                case CMD_HIDE_BANNER:
                    break;
                default:
                    break;
            }

        } catch (JSONException jse) {

        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent returning the newest intent.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        // MobclickAgent pause and resume are paired through VivoSdk here and in onResume.
        VivoSdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        VivoSdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level triggers lowMemory; lower trim levels are ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Multi-key events go straight to the player; other key events take normal dispatch, which
        // reaches onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back starts the vivo exit flow; the event is still passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            VivoSdk.getInstance().Exit(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
