// Stand-in for the ad SDK's native splash view (the ad SDK is not rebuilt here): each call logs
// what it got under "Splash".
package com.anythink.expressad.splash.view;

import android.util.Log;
import android.view.View;

public class SplashNativeView {
    public void setDynamicView(boolean dynamic) {
        Log.d("Splash", "setDynamicView " + dynamic);
    }

    public void setSplashNativeView(View view) {
        Log.d("Splash", "setSplashNativeView " + view);
    }
}
