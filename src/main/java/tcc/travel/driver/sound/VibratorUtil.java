/*
 * Vibrates the phone with off/on patterns through the system Vibrator. The last Vibrator is kept
 * in a static field so that cancel can stop a running pattern.
 */
package tcc.travel.driver.sound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

/** 
 * 手机震动 
 *  
 */  
public class VibratorUtil {  
    
    private static Vibrator mVib;
    
    /** 
     * @param context 
     * @param pattern 
     *            震动的规则，关闭与打开的时长（毫秒）交替排列
     * @param isRepeat 
     *            是否无限循环 
     */  
    @SuppressLint("NewApi")  
    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {  
        mVib = (Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);  
        boolean hasVibrator = true; // 用于检测设置是否支持震动  
        // Below Honeycomb hasVibrator is not queried, so the device is assumed to have a vibrator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            hasVibrator = mVib.hasVibrator();  
        }
  
        if (hasVibrator) {  
            // A repeat index of 1 loops from the first vibrating segment and skips the opening
            // pause; -1 plays the pattern once.
            mVib.vibrate(pattern, isRepeat ? 1 : -1);  
        }  
    }  
  
    public static void cancel(){
    	if(mVib != null){
    		mVib.cancel();
    	}
    }
    
    public static void vibratorOnce(Context context){
    	vibrator(context, 1);
    }
    
    /**
     * @param context
     * @param num 震动次数
     */
    public static void vibrator(Context context, int num){
    	if(num <= 0){
    		return;
    	}
    	cancel();
    	// Every entry is 500 ms, so num 2 gives [500,500,500,500]: pause, buzz, pause, buzz, which
    	// is num buzzes.
    	long[] patten = new long[2*num];
    	for(int i=0;i<2*num;i++){
    		patten[i] = 500;
    	}
    	Vibrate(context, patten, false);
    }
}
