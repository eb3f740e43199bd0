/*
 * Static helpers drive the device vibrator through the Unity player's current activity, choosing
 * the API by SDK level: pattern vibration runs only below Android O, while one-shot effects and
 * vibrator detection run only at O or above. Each probing or vibrating call stores the system
 * service in a shared static field, which StopShock later cancels.
 */
package com.common.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

public class HiNativeUtil 
{
	/**
	 * Remains null until a fetching method runs, so StopShock returns false before then.
	 */
	private static Vibrator vibrator=null;
	private static long[] pattern={100,400,100,400};
	
	public static int GetAndroidVersion(){

		return Build.VERSION.SDK_INT;
	}

	public static boolean HasVibrator(){
         if(GetAndroidVersion() >= Build.VERSION_CODES.O){
            vibrator = (Vibrator)(UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE));
            return vibrator.hasVibrator();
        }
        return false;
    }

    /**
     * Repeat is the pattern index to loop from, or -1 to play once.
     */
    public static boolean StartShock(long[] pattern,int repeat){
       if(GetAndroidVersion() < Build.VERSION_CODES.O){
            vibrator = (Vibrator)(UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE));
            HiNativeUtil.pattern=pattern;
            vibrator.vibrate(pattern,repeat);
            return true;
        }
        return false;
    }
    public static boolean StopShock(){
        if(vibrator!=null){
            vibrator.cancel();
            return true;
        }
        return false;
    }

	/**
	 * Amplitude follows VibrationEffect rules: 1 to 255, or DEFAULT_AMPLITUDE.
	 */
	public static boolean CreateOneShot(long  milliseconds,int  amplitude){
		 if(GetAndroidVersion() >= Build.VERSION_CODES.O){
            vibrator = (Vibrator)(UnityPlayer.currentActivity.getSystemService(Context.VIBRATOR_SERVICE));
		    VibrationEffect effect= VibrationEffect.createOneShot(milliseconds,amplitude);
		    vibrator.hasVibrator();
            vibrator.vibrate(effect);
            return true;
		 } 
		return false;
	}
}
