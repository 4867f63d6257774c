/*
 * Receives the result the WeChat open SDK delivers after a login authorization. onCreate builds
 * the API handle from the WeChat app id held by YouYi, and onStart passes the launching intent to
 * it. onResp then forwards the returned code and state to YouYi's third-party login and closes the
 * activity.
 */
package hsn.mdproject.common.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youyi.yysdk.YouYi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, YouYi.getInstance().getWXId(), false);
    }

    @Override
    protected void onStart(){
        super.onStart();
        api.handleIntent(getIntent(), this);
    }
    //当与微信相互唤起的时候，会回调
    @Override
    public void onReq(BaseReq baseReq) {

    }
    //在此调用sdk通用的调用method然后把参数给予sdk
    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is treated as an authorization result, and the cast makes that a
        // requirement.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        YouYi.getInstance().thirdPartyLogin(resp.code,resp.state);
        finish();
    }
}
