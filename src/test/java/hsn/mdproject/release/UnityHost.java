package hsn.mdproject.release;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.channel.MMessageActV2;

import hsn.mdproject.common.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The example host (not a test): Robolectric stands for Android and this class for the game.
 * It launches the app's launcher activity, then plays the file named by -Dcalls, one step a line,
 * fields split by TABs: "agree" or "decline" answers the agreement, "wechat code state" sends
 * WeChat's login reply, anything else calls that public method of SYActivity.GetInstance().
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        launch();
        String calls = System.getProperty("calls");
        if (calls == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] fields = line.split("\t");
            System.out.println("> " + String.join(" ", fields));
            if (fields[0].equals("agree") || fields[0].equals("decline")) {
                answerAgreement(fields[0].equals("agree"));
            } else if (fields[0].equals("wechat")) {
                wechatReply(fields[1], fields[2]);
            } else {
                call(fields);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the launcher activity, as Android does. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The player's answer to the shown agreement dialog. */
    static void answerAgreement(boolean agree) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(
                agree ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat's login reply to the app, sent as WeChat sends it; returns the started activity. */
    static Activity wechatReply(String code, String state) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp?code=" + code;
        args.launchMode = 1;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Calls a public method of SYActivity by name, as the game does, and prints what it returns. */
    private static void call(String[] fields) throws Exception {
        for (Method method : SYActivity.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(fields[0]) || types.length != fields.length - 1) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String value = fields[i + 1];
                args[i] = types[i] == int.class ? Integer.valueOf(value)
                        : types[i] == long.class ? Long.valueOf(value)
                        : types[i] == boolean.class ? Boolean.valueOf(value) : value;
            }
            Object result = method.invoke(SYActivity.GetInstance(), args);
            if (method.getReturnType() != void.class) {
                System.out.println(fields[0] + " = " + result);
            }
            return;
        }
        System.out.println("no such method: " + fields[0]);
    }
}
