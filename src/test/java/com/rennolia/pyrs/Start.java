/*
 * Runs the app under Robolectric without asserting anything and prints what it shows. It follows
 * each next started activity until it reaches a UnityPlayerActivity. For each message it first
 * notes the toast count, the latest dialog and the last view under the content root. It then
 * delivers the message, idles the main looper and prints whatever of these changed, plus any
 * vibration. It reuses the launch helpers from AppTest.
 */
package com.rennolia.pyrs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start, not one of the tests: launches the app as a phone's launcher does, follows
 * each activity it opens to the game screen, then plays the Unity game's part with the messages
 * given as -Dunity='{"cmd":10};{"cmd":6}' and prints what each one did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity activity = AppTest.startLauncher();
        System.out.println("shown: " + activity.getClass().getName());
        // If some screen starts no activity, getNextStartedActivity gives null and startActivity
        // throws, which ends the run.
        while (!(activity instanceof UnityPlayerActivity)) {
            activity = AppTest.startActivity(shadowOf(activity).getNextStartedActivity());
            System.out.println("shown: " + activity.getClass().getName());
        }
        UnityPlayerActivity game = (UnityPlayerActivity) activity;
        ViewGroup content = game.findViewById(android.R.id.content);
        System.out.println("  hosting " + describe(content.getChildAt(0)));
        game.setListener(message -> System.out.println("  to Unity: " + message));
        Vibrator vibrator = game.getSystemService(Vibrator.class);
        // With no property set, the empty default splits into a single empty string, which is
        // skipped; empty entries between two semicolons are skipped the same way.
        for (String message : System.getProperty("unity", "").split(";")) {
            if (message.isEmpty()) {
                continue;
            }
            System.out.println("message: " + message);
            View last = content.getChildAt(content.getChildCount() - 1);
            int toasts = ShadowToast.shownToastCount();
            Dialog dialog = ShadowDialog.getLatestDialog();
            game.receiveUnityMessage(message);
            shadowOf(getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The comparison is by reference, so any newly shown dialog counts, even one with the
            // same text.
            if (ShadowDialog.getLatestDialog() != dialog) {
                System.out.println("  dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            }
            View newest = content.getChildAt(content.getChildCount() - 1);
            // New views are detected only at the end of the content root; a banner added as its
            // last child shows up here.
            if (newest != last) {
                System.out.println("  view added: " + describe(newest)
                        + ", content holds " + content.getChildCount() + " views");
            }
            if (shadowOf(vibrator).isVibrating()) {
                System.out.println("  vibrating for " + shadowOf(vibrator).getMilliseconds() + " ms");
            }
            // Advancing the looper clock one second lets tasks posted with a delay of up to a
            // second run before the next message.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Builds a one-line view tree recursively; a FrameLayout holding the stub banner prints as
     * FrameLayout holding TextView "AD".
     */
    private static String describe(View view) {
        StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            text.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            text.append(" holding");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(' ').append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
