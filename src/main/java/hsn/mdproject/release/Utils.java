/*
 * Singleton for device helpers. init stores the activity, reads the Android ID, fetches the
 * vibrator service and starts crash reporting, and the vibrate and ID methods rely on those
 * values. The Build getters read static fields and work at any time.
 */
package hsn.mdproject.release;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    protected static Activity _app;



    private static Utils instance;

    private Vibrator vibrator = null;
    private static String androidId = "";

    private String Tag = "Utils";

    public static Utils getInstance(){
        if(instance == null) {
            instance = new Utils();
        }
        return instance;

    }


    public void init(Activity activity){
        _app = activity;
        androidId = android.provider.Settings.Secure.getString(_app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        vibrator = (Vibrator) _app.getSystemService(Context.VIBRATOR_SERVICE);
        CrashReport.initCrashReport(_app, "YOUR_BUGLY_APP_ID", false);


    }
    public void vibrateOnce(long milliseconds){
        vibrator.vibrate(milliseconds);
    }

    public void vibrateRepeat(String pattern,int repeate){
        //震动频率pattern 格式解析
        try{
            // pattern maps indices to milliseconds, e.g. {"0":0,"1":200,"2":100} becomes
            // [0,200,100]. repeate is the index to repeat from, or -1 to play once.
            JSONObject patternJson = new JSONObject(pattern);
            long[] _pat = new long[patternJson.length()];
            Iterator<String> it = patternJson.keys();
            String key;
            while (it.hasNext()) {
                key = it.next();
                int realKey = 0;
                try {
                    realKey = Integer.parseInt(key);
                }catch (NumberFormatException e){
                    // A key that is not a number falls back to index 0 and overwrites what was
                    // there.
                    realKey = 0;
                }
                // The array starts at the key count and grows when an index is past its end:
                // {"0":0,"3":300} starts at length 2, grows to 4 and gives [0,0,0,300].
                if (realKey >= _pat.length) _pat = java.util.Arrays.copyOf(_pat, realKey + 1);
                _pat[realKey] = patternJson.getLong(key);
            }
            vibrator.vibrate(_pat,repeate);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public void vibratorCancel(){
        vibrator.cancel();
    }

    public  String getAndroidId(){
        return androidId;
    }

    public String getSystemModel(){
        return android.os.Build.MODEL;
    }

    public String getSystemDevice(){
        return android.os.Build.DEVICE;
    }

    public String getDeviceBrand(){
        return android.os.Build.BRAND;
    }

    public String getDeviceBoand(){
        return android.os.Build.BOARD;
    }

    public String getDeviceManufacturer(){
        return android.os.Build.MANUFACTURER;
    }

}
