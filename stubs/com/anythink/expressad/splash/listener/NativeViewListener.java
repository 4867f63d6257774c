// Stand-in for the ad SDK's listener of a splash ad's native view; the ad SDK is not rebuilt here.
package com.anythink.expressad.splash.listener;

import android.view.View;

public interface NativeViewListener {
    void onNativeViewReady(View view);

    void onNativeViewFailed(String message);
}
