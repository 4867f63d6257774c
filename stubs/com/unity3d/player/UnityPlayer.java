// Stand-in for the Unity engine's player (the engine is not rebuilt here): a plain View that the
// activity shows, and a log line under "Unity" for each message the game's script would receive.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void pause() {
        Log.d(TAG, "pause");
    }

    public void resume() {
        Log.d(TAG, "resume");
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + ": " + message);
    }
}
