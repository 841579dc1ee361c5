// Stand-in for the vivo union SDK's exit dialog callbacks.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
