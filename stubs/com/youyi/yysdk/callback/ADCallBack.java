// Stand-in for the YouYi game SDK's reward video callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface ADCallBack {
    void onAdShow();

    void onVideoComplete();

    void onError(String msg);

    void onAdVideoBarClick();

    void onSkippedVideo();

    void onAdClose();
}
