// Stand-in for the YouYi game SDK's server entry callback; the SDK is not rebuilt here.
package com.youyi.yysdk.callback;

public interface ServerCanEnterCallBack {
    void canEnterListen(boolean canEnter);
}
