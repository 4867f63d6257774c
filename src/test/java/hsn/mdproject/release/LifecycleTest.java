/*
 * Drives SYActivity through a full Robolectric lifecycle. The "YouYi" log shows that each callback
 * is forwarded to the SDK. The "Unity" log shows that the player is resumed, paused and destroyed
 * in order. A second test checks that both UnitySendMessage overloads reach UnityPlayer.
 */
package hsn.mdproject.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** SYActivity's lifecycle reaches the SDK and the Unity player; messages reach the game. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void lifecycleReachesSdkAndPlayer() {
        Bundle saved = new Bundle();
        // A non-empty saved state, so the forwarded onRestoreInstanceState logs Bundle[{k=v}] and
        // proves that this bundle itself was passed on.
        saved.putString("k", "v");
        ActivityController<SYActivity> controller = Robolectric.buildActivity(SYActivity.class).setup(saved);
        SYActivity game = controller.get();
        controller.newIntent(new Intent("NEW"));
        game.onActivityResult(7, 8, new Intent("RESULT"));
        game.onRequestPermissionsResult(9, new String[] {"android.permission.VIBRATE"}, new int[] {0});
        Configuration config = new Configuration(game.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        // Two pause and resume rounds, so the Unity log must read resume, pause, resume, pause,
        // destroy and nothing else.
        controller.pause().saveInstanceState(new Bundle()).stop().restart().start().resume().pause().stop().destroy();

        List<String> sdk = Logs.of("YouYi");
        String[] expected = {"onStart", "onRestoreInstanceState Bundle[{k=v}]", "onResume",
                "onNewIntent Intent { act=NEW }", "onActivityResult 7 8 Intent { act=RESULT }",
                "onRequestPermissionsResult 9 [android.permission.VIBRATE] [0]", "onPause",
                "onSaveInstanceState Bundle[{}]", "onStop", "onRestart", "onDestroy"};
        // Checked with contains rather than order, since the YouYi log also holds lines not listed
        // here, such as init.
        for (String call : expected) {
            assertTrue(call, sdk.contains(call));
        }
        // The configuration's text is long and varies, so only the prefix and the landscape marker
        // are checked.
        assertTrue(sdk.stream().anyMatch(m -> m.startsWith("onConfigurationChanged") && m.contains("land")));
        assertEquals(Arrays.asList("resume", "pause", "resume", "pause", "destroy"), Logs.of("Unity"));
    }

    @Test
    public void messagesReachTheGame() {
        SYActivity game = Robolectric.buildActivity(SYActivity.class).setup().get();
        game.UnitySendMessage("{\"a\":1}");
        game.UnitySendMessage("hud", "show", "hi");
        // Entry 0 is the player's first resume from setup. The one-argument call is expected to
        // target sdk.platform_msg.
        assertEquals(Arrays.asList("sdk.platform_msg: {\"a\":1}", "hud.show: hi"), Logs.of("Unity").subList(1, 3));
    }
}
