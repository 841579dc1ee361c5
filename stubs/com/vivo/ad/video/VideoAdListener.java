// Stand-in for the vivo ad SDK's rewarded video callbacks.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onFrequency();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String msg);

    void onVideoCloseAfterComplete();

    void onNetError(String msg);

    void onVideoClose(int closeType);

    void onRequestLimit();
}
