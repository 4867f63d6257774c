// Stand-in for the YouYi game SDK (sign-in, billing, ads and reports); the SDK and its servers are
// not rebuilt here. It answers from what it was given and logs each call under "YouYi". Payments
// answer unpaid unless a test's own call to setPaid(true) says otherwise.
package com.youyi.yysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.youyi.yysdk.bean.ADDataBean;
import com.youyi.yysdk.callback.ADCallBack;
import com.youyi.yysdk.callback.ExitCallBack;
import com.youyi.yysdk.callback.IGmTopupCallback;
import com.youyi.yysdk.callback.LoginCallBack;
import com.youyi.yysdk.callback.PayStatusCallBack;
import com.youyi.yysdk.callback.ServerCanEnterCallBack;
import com.youyi.yysdk.constant.FunctionType;
import com.youyi.yysdk.listener.YYSDKListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class YouYi {
    private static final String TAG = "YouYi";
    // The stand-in's own placeholder settings.
    private static final String WX_ID = "wx_placeholder_app_id";
    private static final String VEST_ID = "placeholder_vest_id";
    private static YouYi instance;

    private final List<YYSDKListener> listeners = new ArrayList<>();
    private String gameId;
    private LoginCallBack loginCallBack;
    private boolean paid;

    public static YouYi getInstance() {
        if (instance == null) {
            instance = new YouYi();
        }
        return instance;
    }

    public void addListener(YYSDKListener listener) {
        listeners.add(listener);
    }

    /** Shows the user agreement; the answer goes to every listener. */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onCreate " + savedInstanceState);
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (YYSDKListener listener : listeners) {
                    listener.AgreementCallBack(which == DialogInterface.BUTTON_POSITIVE);
                }
            }
        };
        new AlertDialog.Builder(activity)
                .setTitle("User agreement")
                .setMessage("Please read and accept the user agreement to play.")
                .setCancelable(false)
                .setPositiveButton("Agree", answer)
                .setNegativeButton("Decline", answer)
                .show();
    }

    public void init(Activity activity, String gameId, String appKey, String gameVersion) {
        this.gameId = gameId;
        Log.d(TAG, "init " + gameId + " " + appKey + " " + gameVersion);
    }

    public String getWXId() {
        return WX_ID;
    }

    public String getVestId() {
        return VEST_ID;
    }

    public void login(Activity activity, LoginCallBack callBack) {
        loginCallBack = callBack;
        Log.d(TAG, "login");
    }

    /** WeChat's reply completes the kept login. */
    public void thirdPartyLogin(String code, String state) {
        Log.d(TAG, "thirdPartyLogin " + code + " " + state);
        if (loginCallBack != null) {
            loginCallBack.login(gameId + "." + code);
        }
    }

    public void switchAccountLogin() {
        Log.d(TAG, "switchAccountLogin");
        if (loginCallBack != null) {
            loginCallBack.switchAccount();
        }
    }

    /** Only a test's own call sets payments paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(String cpOrderId, String amount, String goodsId, String goodsName, String roleId,
                    String roleName, String serverId, String serverName, int roleLevel,
                    String extendParams, PayStatusCallBack callBack) {
        Log.d(TAG, "pay " + cpOrderId + " " + amount + " " + goodsId + " " + goodsName + " "
                + roleId + " " + roleName + " " + serverId + " " + serverName + " " + roleLevel
                + " " + extendParams);
        if (paid) {
            callBack.paySuccessful();
        } else {
            callBack.payFailed();
        }
    }

    public void creatingRole(String roleId, String roleName, String serverId, String serverName,
                             int roleLevel, String extendParams) {
        logRole("creatingRole", roleId, roleName, serverId, serverName, roleLevel, extendParams);
    }

    public void loginRole(String roleId, String roleName, String serverId, String serverName,
                          int roleLevel, String extendParams) {
        logRole("loginRole", roleId, roleName, serverId, serverName, roleLevel, extendParams);
    }

    public void levelLog(String roleId, String roleName, String serverId, String serverName,
                         int roleLevel, String extendParams) {
        logRole("levelLog", roleId, roleName, serverId, serverName, roleLevel, extendParams);
    }

    private void logRole(String call, String roleId, String roleName, String serverId,
                         String serverName, int roleLevel, String extendParams) {
        Log.d(TAG, call + " " + roleId + " " + roleName + " " + serverId + " " + serverName + " "
                + roleLevel + " " + extendParams);
    }

    public void actionReport(String code, Map<String, Object> params) {
        Log.d(TAG, "actionReport " + code + " " + params);
    }

    public void serverCanEnter(String serverId, String serverName, ServerCanEnterCallBack callBack) {
        Log.d(TAG, "serverCanEnter " + serverId + " " + serverName);
        callBack.canEnterListen(!TextUtils.isEmpty(serverId));
    }

    public void openGMStore(FunctionType type, Activity activity, IGmTopupCallback callback) {
        Log.d(TAG, "openGMStore " + type);
    }

    /** Plays the video; a bean without a cp order id gets an error instead. */
    public void showRewardVideoAd(ADDataBean bean, ADCallBack callBack) {
        Log.d(TAG, "showRewardVideoAd " + bean);
        if (TextUtils.isEmpty(bean.getCp_order_id())) {
            callBack.onError("No cp order id");
            return;
        }
        callBack.onAdShow();
        callBack.onVideoComplete();
        callBack.onAdClose();
    }

    public void exit(ExitCallBack callBack) {
        Log.d(TAG, "exit");
        callBack.exit();
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState " + outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState " + savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged " + newConfig);
    }
}
