// Stand-in for the YouYi game SDK's store top-up callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface IGmTopupCallback {
    void onTopupClick();
}
