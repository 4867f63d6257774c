/*
 * Before each test, launches SYActivity and sets server s1/One and role r1/Hero/5. It then calls
 * the SDK methods and checks both what reached the "YouYi" log and what the game got back as
 * sdk.platform_msg lines under "Unity". The server and role values reappear in pay, the reports
 * and ads, so each expected line depends on this setup.
 */
package hsn.mdproject.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.youyi.yysdk.YouYi;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Server and role info, pay, reports, events, server entry, stores, exit, ids and reward ads. */
@RunWith(RobolectricTestRunner.class)
public class SdkCallsTest {
    /**
     * Carries every pay field, so the logged pay line can be compared field by field with the role
     * and server appended.
     */
    private static final String PAY =
            "{\"cpOrderId\":\"o1\",\"amount\":\"6\",\"goodsId\":\"g1\",\"goodsName\":\"Gems\",\"extendParams\":\"x\"}";
    private SYActivity game;

    @Before
    public void startWithServerAndRole() throws Exception {
        game = (SYActivity) UnityHost.launch();
        game.setServerInfo("{\"svId\":\"s1\",\"svName\":\"One\"}");
        game.setRoleInfo("{\"id\":\"r1\",\"name\":\"Hero\",\"lv\":5}");
    }

    @Test
    public void serverAndRoleInfo() {
        // Invalid JSON must leave the server from setup untouched. A role JSON holding only an id
        // replaces the id but keeps level 5.
        game.setServerInfo("not json");
        game.setRoleInfo("{\"id\":\"r2\"}");
        assertEquals("s1", game.server.getServerId());
        assertEquals("One", game.server.getServerName());
        assertEquals("r2", game.role.getRoleId());
        assertEquals(5, game.role.getRoleLevel());
    }

    @Test
    public void payAnswersUnpaidUnlessSetPaid() {
        game.pay(PAY);
        assertTrue(Logs.of("YouYi").contains("pay o1 6 g1 Gems r1 Hero s1 One 5 x"));
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typePay\":true,\"isSucc\":false}", Logs.last("Unity"));
        // The flag lives on the SDK singleton, which outlives this test, so it is reset in finally
        // even if pay throws.
        YouYi.getInstance().setPaid(true);
        try {
            game.pay(PAY);
        } finally {
            YouYi.getInstance().setPaid(false);
        }
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typePay\":true,\"isSucc\":true}", Logs.last("Unity"));
        game.pay("{\"amount\":\"6\"}");
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typePay\":true,\"isSucc\":false}", Logs.last("Unity"));
    }

    @Test
    public void reportsEventsServerEntryStoresAndExit() {
        game.roleInfoCreate("c");
        game.roleInfoLogin("l");
        game.roleInfoLevel("v");
        // The JSON object reaches actionReport as a map, logged as {item=sword, count=2}.
        game.roleAction("buy", "{\"item\":\"sword\",\"count\":2}");
        game.serverCanEnter();
        game.gmStoreRes("gmStore");
        game.gmStoreRes("resourceStore");
        game.gmStoreRes("superDiscount");
        // The three known names map to GMStore, ResourcesStore and SuperDiscount. "other" must log
        // nothing, since the last nine lines end with those three and exit.
        game.gmStoreRes("other");
        game.exit();
        List<String> sdk = Logs.of("YouYi");
        assertEquals(Arrays.asList("creatingRole r1 Hero s1 One 5 c", "loginRole r1 Hero s1 One 5 l",
                "levelLog r1 Hero s1 One 5 v", "actionReport buy {item=sword, count=2}",
                "serverCanEnter s1 One", "openGMStore GMStore", "openGMStore ResourcesStore",
                "openGMStore SuperDiscount", "exit"), sdk.subList(sdk.size() - 9, sdk.size()));
        // Exit is expected to run its callback, which logs this line under YouYiSdk.
        assertTrue(Logs.of("YouYiSdk").contains("退出回调"));
    }

    @Test
    public void ids() {
        assertEquals("YOUR_GAME_ID", game.getGameId());
        // The vest id must come straight from the SDK singleton.
        assertEquals(YouYi.getInstance().getVestId(), game.getVestId());
    }

    @Test
    public void rewardVideoPlays() {
        game.adPlay("{\"cpOrderId\":\"o2\",\"goodsId\":\"g2\",\"goodsName\":\"Key\",\"extendParams\":\"y\"}");
        assertTrue(Logs.of("YouYi").contains("showRewardVideoAd o2 g2 Key r1 Hero s1 One y"));
        List<String> unity = Logs.of("Unity");
        String ad = "sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typeAd\":true,\"state\":\"";
        // A bean with a cp order id yields the show, finish and close states in that order, each
        // as its own message.
        assertEquals(Arrays.asList(ad + "show\"}", ad + "finish\"}", ad + "close\"}"),
                unity.subList(unity.size() - 3, unity.size()));
    }

    @Test
    public void rewardVideoErrorShowsToast() {
        // An empty cp order id makes the SDK call onError. The game shows that message in a toast
        // and sends state err.
        game.adPlay("{\"cpOrderId\":\"\",\"goodsId\":\"g2\",\"goodsName\":\"Key\",\"extendParams\":\"y\"}");
        assertEquals("No cp order id", ShadowToast.getTextOfLatestToast());
        assertEquals("sdk.platform_msg: {\"sdk\":\"sdk_youyi\",\"typeAd\":true,\"state\":\"err\"}", Logs.last("Unity"));
        int asked = Logs.of("YouYi").size();
        // A bean lacking goodsId and the other fields never reaches the SDK, so the YouYi log
        // keeps its size.
        game.adPlay("{\"cpOrderId\":\"o3\"}");
        assertEquals(asked, Logs.of("YouYi").size());
    }
}
