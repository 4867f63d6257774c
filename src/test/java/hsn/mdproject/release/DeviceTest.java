/*
 * Launches SYActivity through UnityHost and checks the device calls the game makes. Answering the
 * agreement decides whether Utils._app is set. Vibration calls are read back from Robolectric's
 * vibrator shadow. Build fields set through ShadowBuild come back from the getters, along with an
 * OBB path built from the package name.
 */
package hsn.mdproject.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowVibrator;

/** Agreement, vibration, device info and the OBB path, through SYActivity as the game calls it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    private SYActivity launchAndAnswer(boolean agree) throws Exception {
        // Cleared first because the field is static and could still hold an activity from an
        // earlier test, which would make the decline check pass or fail for the wrong reason.
        Utils._app = null;
        Activity activity = UnityHost.launch();
        UnityHost.answerAgreement(agree);
        return (SYActivity) activity;
    }

    @Test
    public void declineLeavesUtilsUnset() throws Exception {
        launchAndAnswer(false);
        assertNull(Utils._app);
    }

    @Test
    public void agreeStartsUtilsAndVibrates() throws Exception {
        // Written before launch, so getAndroidId returns this value whenever it reads the setting.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        SYActivity game = launchAndAnswer(true);
        assertSame(game, Utils._app);
        assertEquals("a1b2c3", game.getAndroidId());

        ShadowVibrator vibrator = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
        game.vibrateOnce(150);
        assertEquals(150, vibrator.getMilliseconds());
        // The JSON object's keys act as pattern indices: keys 0, 1 and 2 give the pattern 100,
        // 200, 300, repeated from index 1.
        game.vibrateRepeat("{\"0\":100,\"1\":200,\"2\":300}", 1);
        assertArrayEquals(new long[] {100, 200, 300}, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        // Missing indices become 0: keys 1 and 3 give a four-entry pattern with 0 at indices 0 and
        // 2.
        game.vibrateRepeat("{\"1\":100,\"3\":300}", 1);
        assertArrayEquals(new long[] {0, 100, 0, 300}, vibrator.getPattern());
        // Unparseable JSON must not reach the vibrator, so the repeat stays 1 from the previous
        // call instead of becoming -1.
        game.vibrateRepeat("not json", -1);
        assertEquals(1, vibrator.getRepeat());
        game.vibratorCancel();
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void deviceInfoAndObbPath() throws Exception {
        ShadowBuild.setModel("Model X");
        ShadowBuild.setDevice("devx");
        ShadowBuild.setBrand("BrandX");
        ShadowBuild.setManufacturer("MakerX");
        SYActivity game = (SYActivity) UnityHost.launch();
        assertEquals("Model X", game.getSystemModel());
        assertEquals("devx", game.getSystemDevice());
        assertEquals("BrandX", game.getDeviceBrand());
        // The board is left at Robolectric's default, so it is compared with Build.BOARD directly.
        assertEquals(android.os.Build.BOARD, game.getDeviceBoand());
        assertEquals("MakerX", game.getDeviceManufacturer());
        // Expected under the external storage directory's Android/obb folder, named by the package
        // hsn.mdproject.common.
        assertEquals(Environment.getExternalStorageDirectory() + "/Android/obb/hsn.mdproject.common",
                game.getObbPath());
    }
}
