// Stand-in for the YouYi game SDK's store kinds; the SDK is not rebuilt here.
package com.youyi.yysdk.constant;

public enum FunctionType {
    GMStore, ResourcesStore, SuperDiscount
}
