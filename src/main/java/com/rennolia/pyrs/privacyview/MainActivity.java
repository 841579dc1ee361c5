package com.rennolia.pyrs.privacyview;

import com.rennolia.pyrs.UnityPlayerActivity;

/**
 * The game screen that SplashActivity opens once the splash ad ends.
 */
public class MainActivity extends UnityPlayerActivity {
}
