/*
 * Unity activity that the game scripts call into for the YouYi SDK and device helpers, and that
 * relays SDK results back to Unity. onCreate stores the instance in a static field and starts the
 * SDK. Most public methods and lifecycle callbacks delegate to YouYiSdk or Utils. Server and role
 * details arrive as JSON strings and are written into two shared objects, which YouYiSdk reads for
 * payments, ads and role reports.
 */
package hsn.mdproject.release;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class SYActivity extends UnityPlayerActivity  {
    private String TAG = "SYActivity";
    /**
     * These holders are handed to YouYiSdk by reference, so later field updates here are what
     * payments and reports read.
     */
    public Server server  = new Server();
    public Role role = new Role();


    //region Private External Memeber Variables
    private static final String EXP_PATH = "/Android/obb/";
    /**
     * Set in onCreate; getApp and GetInstance return null until then, and YouYiSdk's callbacks
     * reach Unity through it.
     */
    private static SYActivity _app;







    public static SYActivity getApp() {
        return _app;
    }
    public static SYActivity GetInstance() {
        return _app;
    }

    //region override methods
    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        _app = this;
        // The SDK's onCreate, which registers the agreement listener, runs first. init then sets
        // the ready flag, so a later login proceeds instead of re-initialising.
        YouYiSdk.getInstance().onCreate(this,savedInstanceState);
        YouYiSdk.getInstance().init(this);
    }
    public void init_sdk(String payInfo) {
        YouYiSdk.getInstance().init(this);
    }
    //登录
    public void login(){
        YouYiSdk.getInstance().login();
    }
    /**
     * 获取Game Id
     */
    public String getGameId(){
        return YouYiSdk.getInstance().getGameId();
    }
    //切换账号
    public void switchAccount(){
        YouYiSdk.getInstance().switchAccount();
    }
    //支付充值
    public void pay(String payInfo){
        YouYiSdk.getInstance().pay(payInfo);
    }
    //上传游戏角色创建数据
    public void roleInfoCreate(String role){
        YouYiSdk.getInstance().roleInfoCreate(role);
    }
    //上传游戏角色登录数据
    public void roleInfoLogin(String role){
        YouYiSdk.getInstance().roleInfoLogin(role);
    }
    //上传游戏角色升级数据
    public void roleInfoLevel(String role){
        YouYiSdk.getInstance().roleInfoLevel(role);
    }
    //获取马甲包id
    public String getVestId(){
        return YouYiSdk.getInstance().getVestId();
    }
    //退出
    public void exit(){
        YouYiSdk.getInstance().exit();
    }
    //自定义事件
    public void roleAction(String actionCode,String jsonParams){
        YouYiSdk.getInstance().roleAction(actionCode,jsonParams);
    }
    //角色选择登录服务器完成调用
    public void serverCanEnter(){
        YouYiSdk.getInstance().serverCanEnter();
    }
    //打开GM商店/资源商店/超值优惠
    public void gmStoreRes(String typeStore){
        YouYiSdk.getInstance().gmStoreRes(typeStore);
    }
    //播放激励视频广告
    public void adPlay(String ad){
        YouYiSdk.getInstance().adPlay(ad);
    }
    //把区服和角色信息同步给SDK
    private void setServerRoleInfo(){
        // Passes references, not copies, so YouYiSdk sees whatever these objects hold when it
        // builds a payment or report.
        YouYiSdk.getInstance().setServerRoleInfo(server,role);
    }
    //设置区服信息
    public void setServerInfo(String serverInfo){
        try{
            // Expects svId and svName, e.g. {"svId":"101","svName":"S1"}. A missing key throws
            // JSONException, which is only printed, and any field written before the failure stays
            // set.
            JSONObject paramObj = new JSONObject(serverInfo);
            server.setServerId(paramObj.getString("svId"));
            server.setServerName(paramObj.getString("svName"));
            //重新设置区服信息
            setServerRoleInfo();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    //设置角色信息
    public void setRoleInfo(String roleInfo){
       try{
            // Expects id, name and lv, with lv readable as an int, e.g.
            // {"id":"9","name":"hero","lv":12}. A failure part-way skips the sync below.
            JSONObject paramObj = new JSONObject(roleInfo);
            role.setRoleId(paramObj.getString("id"));
            role.setRoleName(paramObj.getString("name"));
            role.setRoleLevel(paramObj.getInt("lv"));
            //重新设置角色信息
            setServerRoleInfo();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void UnitySendMessage(String msg){
        // YouYiSdk's login, payment and ad callbacks use this form, so Unity needs a GameObject
        // named sdk with a platform_msg method to receive them.
        UnityPlayer.UnitySendMessage("sdk","platform_msg",msg);
    }

    public void UnitySendMessage(String _gameObject,String _method,String _msg){
        UnityPlayer.UnitySendMessage(_gameObject,_method,_msg);
    }

    //震动
    public void vibrateOnce(long milliseconds){
        // The vibrator is set only by Utils.init, which YouYiSdk calls once the agreement callback
        // reports acceptance.
        Utils.getInstance().vibrateOnce(milliseconds);
    }

    public void vibrateRepeat(String pattern,int repeate){
        // pattern is a JSON object mapping index to milliseconds; Utils.vibrateRepeat turns it
        // into the array.
        Utils.getInstance().vibrateRepeat(pattern,repeate);
    }

    public void vibratorCancel(){
        Utils.getInstance().vibratorCancel();
    }

    public  String getAndroidId(){
        // Empty until Utils.init has run.
        return Utils.getInstance().getAndroidId();
    }

    public String getSystemModel(){
        return Utils.getInstance().getSystemModel();
    }

    public String getSystemDevice(){
        return Utils.getInstance().getSystemDevice();
    }

    public String getDeviceBrand(){
        return Utils.getInstance().getDeviceBrand();
    }

    public String getDeviceBoand(){
        return Utils.getInstance().getDeviceBoand();
    }

    public String getDeviceManufacturer(){
        return Utils.getInstance().getDeviceManufacturer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        YouYiSdk.getInstance().onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        YouYiSdk.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YouYiSdk.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YouYiSdk.getInstance().onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YouYiSdk.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YouYiSdk.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YouYiSdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YouYiSdk.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YouYiSdk.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        YouYiSdk.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        YouYiSdk.getInstance().onRestoreInstanceState(savedInstanceState);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        YouYiSdk.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    //endregion

    public String getObbPath(){
       // Joins the external storage root, /Android/obb/ and the package name, e.g.
       // /storage/emulated/0/Android/obb/ followed by the package.
       return android.os.Environment.getExternalStorageDirectory() + EXP_PATH + getPackageName();
    }
}
