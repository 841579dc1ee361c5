/*
 * At process start, initializes analytics, the vivo account SDK and vivo ads via VivoSdk.
 */
package com.rennolia.pyrs;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoSdk.getInstance().Init(this);
        VivoSdk.getInstance().InitAD(this);
    }
}
