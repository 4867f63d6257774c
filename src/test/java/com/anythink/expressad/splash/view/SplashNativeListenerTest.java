/*
 * Checks SplashNativeListener through the lines that SplashView and SplashNativeView log under
 * "Splash". The listener is built with a campaign and the number 3. A ready view goes to the
 * splash view's native view and the ad is then shown. A missing native view skips all of it, and a
 * failure message is passed to onLoadError.
 */
package com.anythink.expressad.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.anythink.expressad.foundation.model.Campaign;

import hsn.mdproject.release.Logs;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's part: it hands the listener a ready native view, or a failure. */
@RunWith(RobolectricTestRunner.class)
public class SplashNativeListenerTest {
    private final SplashView splashView = new SplashView();
    private final Campaign campaign = new Campaign();
    private final SplashNativeListener listener = new SplashNativeListener(splashView, campaign, 3);

    @Test
    public void readyViewIsSetThenShown() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Without this assignment the listener finds no native view, which is the case the next
        // test covers.
        splashView.nativeView = new SplashNativeView();
        listener.onNativeViewReady(view);
        // Order matters: dynamic mode is set before the view, and showAd receives the campaign and
        // the 3 given to the constructor.
        assertEquals(Arrays.asList("setDynamicView true", "setSplashNativeView " + view,
                "showAd " + campaign + " 3"), Logs.of("Splash"));
    }

    @Test
    public void readyWithoutNativeViewDoesNothing() {
        listener.onNativeViewReady(new View(RuntimeEnvironment.getApplication()));
        // An empty log shows that neither setDynamicView nor showAd ran while nativeView was null;
        // it relies on Robolectric clearing ShadowLog between tests.
        assertTrue(Logs.of("Splash").isEmpty());
    }

    @Test
    public void failureIsPassedOn() {
        listener.onNativeViewFailed("no fill");
        assertEquals(Arrays.asList("onLoadError no fill"), Logs.of("Splash"));
    }
}
