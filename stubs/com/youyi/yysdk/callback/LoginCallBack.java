// Stand-in for the YouYi game SDK's login callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface LoginCallBack {
    void switchAccount();

    void login(String oauth_token);
}
