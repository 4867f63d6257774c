/*
 * Calls login, then has UnityHost deliver WeChat's reply to WXEntryActivity. That activity must
 * finish, pass the code and state to the SDK, and send the game the token. Switching account must
 * send the game a switch message.
 */
package hsn.mdproject.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login through WeChat's reply to WXEntryActivity, and switching account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void wechatReplyCompletesLogin() throws Exception {
        SYActivity game = (SYActivity) UnityHost.launch();
        game.login();
        Activity entry = UnityHost.wechatReply("CODE42", "STATE7");
        assertTrue(entry.isFinishing());
        assertTrue(Logs.of("YouYi").contains("thirdPartyLogin CODE42 STATE7"));
        // The token is the game id, a dot and the WeChat code, as the SDK's login callback hands
        // it over.
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typeLogin\":true,\"token\":\"YOUR_GAME_ID.CODE42\"}",
                Logs.last("Unity"));
        // The code must not appear anywhere in the YouYiSdk log.
        assertFalse(Logs.of("YouYiSdk").toString().contains("CODE42"));
    }

    @Test
    public void switchAccountTellsGame() throws Exception {
        SYActivity game = (SYActivity) UnityHost.launch();
        game.login();
        game.switchAccount();
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typeSwitch\":true}", Logs.last("Unity"));
    }
}
