// Stand-in for the YouYi game SDK's exit callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface ExitCallBack {
    void exit();
}
