// Stand-in for the YouYi game SDK's listener of the user agreement's answer; the SDK is not rebuilt here.
package com.youyi.yysdk.listener;

public interface YYSDKListener {
    void AgreementCallBack(boolean isAgree);
}
