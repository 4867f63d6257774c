// Stand-in for the YouYi game SDK's application class; the SDK is not rebuilt here.
package com.youyi.yysdk;

import android.app.Application;

public class YouYiApplication extends Application {
}
