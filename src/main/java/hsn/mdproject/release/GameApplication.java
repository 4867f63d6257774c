/*
 * Application class that keeps all start-up work of the YouYi application class and adds none.
 */
package hsn.mdproject.release;

import com.youyi.yysdk.YouYiApplication;

public class GameApplication extends YouYiApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
