/*
 * Robolectric tests that start the app from its launcher intent, follow the splash to the game
 * screen and then play Unity's part by feeding JSON commands to receiveUnityMessage. Each test
 * checks what a command leaves behind: toasts, dialogs, views under the content root, vibration,
 * or replies recorded in toUnity. The stub ads and SDK report through handlers on the main looper,
 * so every step that starts an activity or sends a message idles that looper before anything is
 * checked. Activities are started through the static helpers, which Start reuses.
 */
package com.rennolia.pyrs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rennolia.pyrs.privacyview.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Replies the game sends to Unity through the listener; JUnit builds a new test instance for
     * each test method, so the list starts empty in every test.
     */
    private final List<String> toUnity = new ArrayList<>();

    /** Starts the activity that the manifest names as launcher, as a phone's launcher does. */
    static Activity startLauncher() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the activity the manifest marks as main launcher; with none
        // declared this is null and startActivity fails on it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return startActivity(launch);
    }

    static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity, so a bad
        // intent fails here and not later.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, postCreate, resume and visible, as a
        // real start would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs everything the new screen posted to the main looper, such as ad callbacks, so a
        // caller that reads its next started activity sees the result.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Launches the app, follows the splash to the game screen and plays Unity's part. */
    private UnityPlayerActivity launchGame() throws ClassNotFoundException {
        Activity splash = startLauncher();
        UnityPlayerActivity game =
                (UnityPlayerActivity) startActivity(shadowOf(splash).getNextStartedActivity());
        // The listener is set only after the game screen is running, so toUnity holds only replies
        // to messages sent after this point.
        game.setListener(toUnity::add);
        return game;
    }

    private void send(UnityPlayerActivity game, String... messages) {
        for (String message : messages) {
            game.receiveUnityMessage(message);
            // Idling after each message lets the callbacks posted for it run before the next
            // message, so effects and replies stay in sending order.
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void launchInitsSdksAndSplashOpensTheGame() throws Exception {
        // VivoSdk.Myapp already holds the Application before any activity starts, so the SDK setup
        // runs while the application itself starts.
        assertSame(RuntimeEnvironment.getApplication(), VivoSdk.Myapp);
        Activity splash = startLauncher();
        assertTrue(splash instanceof SplashActivity);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSwallowsBackAndHome() {
        // The splash is only created, not resumed, which is enough to send it key events.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        // After back down and up and a consumed HOME key, the splash is still not finishing, so
        // these keys cannot close it during the ad.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void gameHostsUnityPlayerAndForwardsLifecycleAndInput() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = controller.get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertSame(game.mUnityPlayer, content.getChildAt(0));
        assertTrue(game.mUnityPlayer.isFocused());

        List<String> calls = new ArrayList<>();
        // Replacing the field after setup works only because the activity reads mUnityPlayer on
        // each call; the recorder shows which lifecycle steps and input reach the player.
        game.mUnityPlayer = new UnityPlayer(game) {
            @Override
            public void pause() {
                calls.add("pause");
            }

            @Override
            public void resume() {
                calls.add("resume");
            }

            @Override
            public boolean injectEvent(InputEvent event) {
                calls.add("input");
                // Returning true here is what makes onTouchEvent and dispatchKeyEvent below return
                // true, so the activity passes on the player's answer.
                return true;
            }
        };
        controller.pause().resume();
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // Both the touch and the key arrive as injectEvent calls, after the pause and resume that
        // the controller drove.
        assertEquals(Arrays.asList("pause", "resume", "input", "input"), calls);
    }

    @Test
    public void videoCommandToastsAndRewardsUnityOnCompletion() throws Exception {
        send(launchGame(), "{\"cmd\":6}");
        assertTrue(ShadowToast.showedToast("暂无视频，敬请期待"));
        // The stub video always plays to completion, which triggers the reward reply; its cmd and
        // flag are strings, not numbers.
        assertEquals(Arrays.asList("{\"cmd\":\"8\",\"flag\":\"1\"}"), toUnity);
    }

    @Test
    public void interstitialCommandShowsTheAd() throws Exception {
        send(launchGame(), "{\"cmd\":7}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bannerCommandAddsContainerWithAdAtTheBottom() throws Exception {
        UnityPlayerActivity game = launchGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        send(game, "{\"cmd\":10}");
        // The Unity player stays child 0; the banner container is added after it as child 1.
        assertEquals(2, content.getChildCount());
        FrameLayout banner = (FrameLayout) content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void vibrateCommandVibrates() throws Exception {
        UnityPlayerActivity game = launchGame();
        send(game, "{\"cmd\":4}");
        assertTrue(shadowOf(game.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void noOpCodesAndMalformedMessagesChangeNothing() throws Exception {
        UnityPlayerActivity game = launchGame();
        // Covers text that is not JSON, an object with no cmd, a cmd that is not a number, and
        // every code from 1 to 11 that has no action.
        send(game, "not json", "{}", "{\"cmd\":\"x\"}", "{\"cmd\":1}", "{\"cmd\":2}",
                "{\"cmd\":3}", "{\"cmd\":5}", "{\"cmd\":8}", "{\"cmd\":9}", "{\"cmd\":11}");
        // Only the Unity player remains under content, so none of these added a banner.
        assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
        assertFalse(ShadowToast.showedToast("暂无视频，敬请期待"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(shadowOf(game.getSystemService(Vibrator.class)).isVibrating());
        assertTrue(toUnity.isEmpty());
    }

    @Test
    public void backOpensExitDialogAndCancelKeepsTheGame() throws Exception {
        UnityPlayerActivity game = launchGame();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the stub exit dialog's cancel choice; clicking it must close the
        // dialog and keep the activity alive.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void realNameCheckToastsItsStatus() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        List<Integer> codes = new ArrayList<>();
        VivoSdk.getInstance().fillRealNameInfo(activity, codes::add);
        // The stub posts its status instead of calling back at once, so the looper must idle
        // before the code is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("实名状态未知"));
        assertEquals(Arrays.asList(3), codes);
    }

    @Test
    public void checkTimeIsTrueAtMostOncePerMinute() {
        // Zero puts the last accepted time far in the past, so the first call passes.
        VivoSdk.lastTime1 = 0;
        assertTrue(VivoSdk.check_Time());
        assertFalse(VivoSdk.check_Time());
        // The second call right away is false, so the first one stored the current time; moving it
        // 61 000 ms back puts it outside the one-minute window.
        VivoSdk.lastTime1 -= 61 * 1000;
        assertTrue(VivoSdk.check_Time());
    }
}
