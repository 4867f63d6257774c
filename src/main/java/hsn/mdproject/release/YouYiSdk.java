/*
 * Singleton bridge between the Unity activity and the YouYi SDK. onCreate registers the agreement
 * listener, and init passes the game credentials and sets the ready flag that login checks.
 * Game-facing calls are posted to the UI thread of the stored activity. The server and role
 * objects from setServerRoleInfo supply fields for payments, ads and role reports. Login, payment
 * and ad results go back to Unity as JSON messages tagged with sdk set to sdk_youyi.
 */
package hsn.mdproject.release;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.youyi.yysdk.YouYi;
import com.youyi.yysdk.bean.ADDataBean;
import com.youyi.yysdk.callback.ADCallBack;
import com.youyi.yysdk.callback.ExitCallBack;
import com.youyi.yysdk.callback.IGmTopupCallback;
import com.youyi.yysdk.callback.LoginCallBack;
import com.youyi.yysdk.callback.PayStatusCallBack;
import com.youyi.yysdk.callback.ServerCanEnterCallBack;
import com.youyi.yysdk.constant.FunctionType;
import com.youyi.yysdk.listener.YYSDKListener;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class YouYiSdk {
    private String TAG = "com.hsn.mdproject.YouYiSdk";
    private String SdkTag = "YouYiSdk";
    /**
     * Stored by both onCreate and init; every UI-thread post goes through it, so one of them must
     * run before any game call.
     */
    private static Activity _app;
    private static YouYiSdk instance;
    /**
     * Set once init has run and never cleared; login reads it to decide whether to initialise
     * instead.
     */
    private static boolean mInit;
    /**
     * Null until setServerRoleInfo. pay, adPlay, serverCanEnter and the role reports read these,
     * so that call must come first.
     */
    private Server server = null;
    private Role role = null;
    private String gameId = "YOUR_GAME_ID";
    private String appKey = "YOUR_APP_KEY";
    private String gameVersion = "1.0";

    public static YouYiSdk getInstance(){
        if(instance == null) {
            instance = new YouYiSdk();
        }
        return instance;

    }

    public void setServerRoleInfo(Server s,Role r){
       // Keeps the caller's objects rather than copies, so their later updates are seen here.
       server = s;
       role  = r;
    }
    public void onCreate(Activity activity, Bundle savedInstanceState){
        _app = activity;



        // Registered before the SDK's own onCreate. Device helpers and crash reporting start only
        // when isAgree is true, and a refusal does nothing.
        YouYi.getInstance().addListener(new YYSDKListener() {
            @Override
            public void AgreementCallBack(boolean isAgree) {
                if (isAgree) {
                    Utils.getInstance().init(_app);
                }
            }
        });
        YouYi.getInstance().onCreate(_app, savedInstanceState);

    }


    public void init(Activity activity){
        _app = activity;
        YouYi.getInstance().init(_app, gameId, appKey, gameVersion);
        mInit = true;

    }
    /**
     * 获取Game Id
     */
    public String getGameId(){
        return gameId;
    }


    //登录
    public void login(){
        // Before init has run, this call only initialises and shows no login, so the game must
        // call login again.
        if(mInit){
            _app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both callbacks report to Unity. Success sends
                    // {"sdk":"sdk_youyi","typeLogin":true,"token":...} with the token the SDK
                    // returned, and an account switch sends typeSwitch true instead.
                    YouYi.getInstance().login(_app, new LoginCallBack() {
                        @Override
                        public void switchAccount() {
                            Log.d(SdkTag, "切换账号！");
                            JSONObject jsonParams = new JSONObject();
                            try {
                                jsonParams.put("sdk", "sdk_youyi");
                                jsonParams.put("typeSwitch",true);
                            }catch (Exception e){}
                            SYActivity.getApp().UnitySendMessage(jsonParams.toString());
                        }

                        @Override
                        public void login(String oauth_token) {
                            Log.d(SdkTag, "登录成功！");
                            JSONObject jsonParams = new JSONObject();
                            try {
                                jsonParams.put("sdk", "sdk_youyi");
                                jsonParams.put("typeLogin",true);
                                jsonParams.put("token", oauth_token);
                            }catch (Exception e){}
                            SYActivity.getApp().UnitySendMessage(jsonParams.toString());
                        }


                    });
                }
            });
        }else {
            init(_app);
        }
    }

    //切换账号
    public void switchAccount(){
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YouYi.getInstance().switchAccountLogin();
            }
        });
    }

    //支付 cp订单id,支付金额,商品id ,商品名称,角色id,角色名称,区服id,区服名称,角色等级 透传参数
    public void pay(String payInfo){

        try{
            // payInfo must hold cpOrderId, amount, goodsId, goodsName and extendParams, all read
            // as strings, e.g.
            // {"cpOrderId":"A1","amount":"6","goodsId":"g1","goodsName":"Gems","extendParams":"x"}.
            // Role and server fields come from the stored objects.
            JSONObject paramObj = new JSONObject(payInfo);
            final  String cpOrderId = paramObj.getString("cpOrderId");
            final  String amount = paramObj.getString("amount");
            final  String goodsId = paramObj.getString("goodsId");
            final  String goodsName = paramObj.getString("goodsName");
            final  String roleId = role.getRoleId();
            final  String roleName = role.getRoleName();
            final  String serverId = server.getServerId();
            final  String serverName = server.getServerName();
            final  int roleLevel = role.getRoleLevel();
            final  String extendParams = paramObj.getString("extendParams");
            // All values are read on the calling thread and captured as finals before the SDK call
            // is posted to the UI thread.
            _app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    YouYi.getInstance().pay(cpOrderId, amount, goodsId, goodsName, roleId, roleName, serverId, serverName, roleLevel, extendParams, new PayStatusCallBack() {
                        @Override
                        public void paySuccessful() {
                            Log.d(SdkTag, "支付成功");
                            sendPayMsg(true);

                        }

                        @Override
                        public void payFailed() {
                            Log.d(SdkTag, "支付失败");
                            sendPayMsg(false);
                        }

                        // Unity receives {"sdk":"sdk_youyi","typePay":true,"isSucc":true} or the
                        // same with false.
                        public void sendPayMsg(boolean isSucc){
                            Log.d(SdkTag,"sendPayMsg isSucc"+isSucc);

                            JSONObject jsonParams = new JSONObject();
                            try {
                                jsonParams.put("sdk", "sdk_youyi");
                                jsonParams.put("typePay",true);
                                jsonParams.put("isSucc", isSucc);
                            }catch (Exception e){}
                            SYActivity.getApp().UnitySendMessage(jsonParams.toString());
                        }

                    });
                }
            });

        }catch (JSONException e){
            e.printStackTrace();
            // A missing or malformed field sends the same message Unity gets for a failed payment,
            // so the game sees one outcome either way.
            SYActivity.getApp().UnitySendMessage("{\"sdk\":\"sdk_youyi\",\"typePay\":true,\"isSucc\":false}");
        }

    }

    //设置角色信息 --通用接口 create:角色创建  login:角色登录  level:角色升级
    protected void  setGameRoleInfo(final String typeInfo,final String extendParams){
        // Role and server values are snapshotted here, so later changes do not alter a report
        // already posted.
        final  String roleId = role.getRoleId();
        final  String roleName = role.getRoleName();
        final  String serverId = server.getServerId();
        final  String serverName = server.getServerName();
        final  int roleLevel = role.getRoleLevel();
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // typeInfo is compared by reference. The three wrappers below pass string
                // literals, which Java interns, so their texts match here. A string not from those
                // literals selects no branch and reports nothing.
                if(typeInfo == "create"){
                    YouYi.getInstance().creatingRole(roleId, roleName, serverId, serverName, roleLevel, extendParams);
                }else if(typeInfo == "login"){
                    YouYi.getInstance().loginRole(roleId, roleName, serverId, serverName, roleLevel, extendParams);
                }else if(typeInfo == "level"){
                    YouYi.getInstance().levelLog(roleId, roleName, serverId, serverName, roleLevel, extendParams);
                }
            }
        });
    }
    //角色创建
    public void roleInfoCreate(String extendParams){
        setGameRoleInfo("create",extendParams);
    }

    //角色登陆

    public void roleInfoLogin(String extendParams){
        setGameRoleInfo("login",extendParams);
    }
    //角色升级
    public void roleInfoLevel(String extendParams){
        setGameRoleInfo("level",extendParams);
    }
    //马甲包id
    public String getVestId(){
        return YouYi.getInstance().getVestId();
    }
    //退出
    public void exit(){
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The exit callback only logs; nothing is sent to Unity.
                YouYi.getInstance().exit(new ExitCallBack() {
                    @Override
                    public void exit() {
                        Log.d(SdkTag, "退出回调");
                    }
                });
            }
        });

    }
    //自定义事件
    public void roleAction(final String code, String jsonParams){
        // Copies the top-level JSON fields into a map with their parsed types, e.g.
        // {"stage":3,"win":true} gives stage to Integer 3 and win to Boolean true, while nested
        // objects stay JSON objects. If parsing fails the map stays empty and the report is still
        // sent with code.
        final HashMap<String,Object> params = new HashMap<>();
        try {
            JSONObject paramsJson = new JSONObject(jsonParams);
            Iterator<String> it =  paramsJson.keys();
            String key;
            while(it.hasNext()){
                key = it.next();
                params.put(key,paramsJson.get(key));
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YouYi.getInstance().actionReport(code,params);
            }
        });
    }
    //区服选择完成调用
    public void serverCanEnter(){
        // The stored server is read on the calling thread, and only its id and name go to the SDK.
        final  String serverId = server.getServerId();
        final  String serverName = server.getServerName();
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YouYi.getInstance().serverCanEnter(serverId, serverName, new ServerCanEnterCallBack() {
                    @Override
                    public void canEnterListen(boolean canEnter) {

                    }
                });
            }
        });
    }

    //打开GM商店/资源商店/超值优惠
    public void gmStoreRes(String typeStore){
        _app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // typeStore is captured from the enclosing method, so it must stay effectively
                // final. Values other than gmStore, resourceStore and superDiscount open nothing.
                if("gmStore".equals(typeStore)){

                    YouYi.getInstance().openGMStore(FunctionType.GMStore,_app, new IGmTopupCallback() {
                        @Override
                        public void onTopupClick() {

                        }
                    });
                }else if("resourceStore".equals(typeStore)){
                    YouYi.getInstance().openGMStore(FunctionType.ResourcesStore, _app, new IGmTopupCallback() {
                        @Override
                        public void onTopupClick() {

                        }
                    });
                }else if("superDiscount".equals(typeStore)){
                    YouYi.getInstance().openGMStore(FunctionType.SuperDiscount, _app, new IGmTopupCallback() {
                        @Override
                        public void onTopupClick() {

                        }
                    });
                }
            }
        });
    }

    //播放激励视频广告
    public void adPlay(String extJSON){
        try{
            // extJSON needs cpOrderId, goodsId, goodsName and extendParams. Unlike pay, it takes
            // no amount and sends no role level.
            JSONObject paramObj = new JSONObject(extJSON);
            final  String cpOrderId = paramObj.getString("cpOrderId");
            final  String goodsId = paramObj.getString("goodsId");
            final  String goodsName = paramObj.getString("goodsName");
            final  String roleId = role.getRoleId();
            final  String roleName = role.getRoleName();
            final  String serverId = server.getServerId();
            final  String serverName = server.getServerName();
            final  String extendParams = paramObj.getString("extendParams");


            ADDataBean adDataBean = new ADDataBean();
            adDataBean.setCp_order_id(cpOrderId);       //CP订单号
            adDataBean.setGoods_id(goodsId);     //商品ID
            adDataBean.setGoods_name(goodsName);  //商品名称
            adDataBean.setRole_id(roleId);          //角色ID
            adDataBean.setRole_name(roleName);         //角色名称
            adDataBean.setServer_id(serverId);         //服务器ID
            adDataBean.setServer_name(serverName);       //服务器名称
            adDataBean.setExtendParams(extendParams);
            _app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each ad event reaches Unity as a state string: show, finish, err, bar_click,
                    // pass for a skipped video, and close.
                    YouYi.getInstance().showRewardVideoAd(adDataBean, new ADCallBack() {

                        @Override
                        public void onAdShow() {
                            sendAdMsg("show");
                        }
                        @Override
                        public void onVideoComplete() {
                            Log.d(SdkTag, "视频广告播放完成");
                            sendAdMsg("finish");
                        }

                        @Override
                        public void onError(String msg) {
                            // The error text is also shown to the player in a short toast before
                            // err is sent.
                            Toast.makeText(_app, msg, Toast.LENGTH_SHORT).show();
                            sendAdMsg("err");
                        }

                        @Override
                        public void onAdVideoBarClick()
                        {
                            sendAdMsg("bar_click");

                        }

                        @Override
                        public void onSkippedVideo()
                        {
                            sendAdMsg("pass");

                        }
                        @Override
                        public void onAdClose() {
                            sendAdMsg("close");
                        }

                        // Message shape is {"sdk":"sdk_youyi","typeAd":true,"state":...} with the
                        // event's state string.
                        public void sendAdMsg(String state){
                            Log.d(SdkTag,"adPlay state"+state);

                            JSONObject jsonParams = new JSONObject();
                            try {
                                jsonParams.put("sdk", "sdk_youyi");
                                jsonParams.put("typeAd",true);
                                jsonParams.put("state", state);
                            }catch (Exception e){}
                            SYActivity.getApp().UnitySendMessage(jsonParams.toString());
                        }
                    });
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
            // A parse failure reports the err state, the same one an ad error sends.
            SYActivity.getApp().UnitySendMessage("{\"sdk\":\"sdk_youyi\",\"typeAd\":true,\"state\":\"err\"}");
        }

    }
    //游戏生命周期
    public void onStart(){
        // Lifecycle and result callbacks from SYActivity pass straight to the YouYi SDK with no
        // handling of their own.
        YouYi.getInstance().onStart();
    }

    public void onResume(){
        YouYi.getInstance().onResume();
    }

    public void onPause(){
        YouYi.getInstance().onPause();
    }

    public void onDestroy(){
        YouYi.getInstance().onDestroy();
    }

    public void onStop(){
        YouYi.getInstance().onStop();
    }

    public void onRestart(){
        YouYi.getInstance().onRestart();
    }

    public void onNewIntent(Intent intent){
        YouYi.getInstance().onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        YouYi.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        YouYi.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    public void onSaveInstanceState(Bundle outState){
        YouYi.getInstance().onSaveInstanceState(outState);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState){
        YouYi.getInstance().onRestoreInstanceState(savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig){
        YouYi.getInstance().onConfigurationChanged(newConfig);
    }
}
