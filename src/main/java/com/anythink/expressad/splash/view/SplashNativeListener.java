/*
 * Relays the native-view result for one splash campaign back to its SplashView. When the view is
 * ready, it is handed to the splash's native view and the campaign is shown at its index. A
 * failure message goes to the splash's load-error handling.
 */
package com.anythink.expressad.splash.view;

import android.view.View;

import com.anythink.expressad.foundation.model.Campaign;
import com.anythink.expressad.splash.listener.NativeViewListener;

// 本地物料监听
final class SplashNativeListener implements NativeViewListener {

    final SplashView splashView;
    final Campaign campaign;
    final int index;

    SplashNativeListener(SplashView splashview, Campaign campaign, int index) {
        this.splashView = splashview;
        this.campaign = campaign;
        this.index = index;
    }

    @Override
    public final void onNativeViewReady(View view) {
        // 展示
        if (this.splashView.nativeView != null) {
            // This runs only when the splash view has a native view; otherwise the ready view is
            // ignored and showAd is not called.
            this.splashView.nativeView.setDynamicView(true);
            this.splashView.nativeView.setSplashNativeView(view);
            this.splashView.showAd(this.campaign, this.index);
        }
    }

    @Override
    public final void onNativeViewFailed(String s) {
        // 失败
        // Passes the failure message on unchanged.
        this.splashView.onLoadError(s);
    }
}
