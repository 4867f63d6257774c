/*
 * Checks the launch path. The application is GameApplication with package hsn.mdproject.common.
 * Launching the launcher activity yields SYActivity, which registers as GetInstance, puts the
 * Unity player first in the content view, shows the agreement dialog and initialises the SDK.
 */
package hsn.mdproject.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: Android creates GameApplication and launches SYActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsGameAndAgreementAndSetsUpSdk() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals("hsn.mdproject.common", RuntimeEnvironment.getApplication().getPackageName());

        Activity activity = UnityHost.launch();
        assertTrue(activity instanceof SYActivity);
        assertEquals(activity, SYActivity.GetInstance());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The init arguments are the game id, app key and version, logged with single spaces
        // between them.
        assertTrue(Logs.of("YouYi").contains("init YOUR_GAME_ID YOUR_APP_KEY 1.0"));
    }
}
