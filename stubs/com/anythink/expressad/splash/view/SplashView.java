// Stand-in for the ad SDK's splash view (the ad SDK is not rebuilt here): showAd and onLoadError
// log what they got under "Splash".
package com.anythink.expressad.splash.view;

import android.util.Log;

import com.anythink.expressad.foundation.model.Campaign;

public class SplashView {
    public SplashNativeView nativeView;

    public void showAd(Campaign campaign, int index) {
        Log.d("Splash", "showAd " + campaign + " " + index);
    }

    public void onLoadError(String message) {
        Log.d("Splash", "onLoadError " + message);
    }
}
