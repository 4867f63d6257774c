// Stand-in for the YouYi game SDK's payment callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface PayStatusCallBack {
    void paySuccessful();

    void payFailed();
}
