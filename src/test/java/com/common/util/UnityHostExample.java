/*
 * Gives UnityPlayer an Activity, then calls each helper once, as a Unity script would, and prints
 * the results. String concatenation runs left to right, so StopShock comes last and stops whatever
 * was started before it.
 */
package com.common.util;

import static com.common.util.HiNativeUtil.*;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Does Unity's part, as a game script would.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run(){
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		System.out.println("GetAndroidVersion: " + GetAndroidVersion()
			+ "\nHasVibrator: " + HasVibrator()
			+ "\nCreateOneShot: " + CreateOneShot(500, 255)
			+ "\nStartShock: " + StartShock(new long[]{100, 400, 100, 400}, -1)
			+ "\nStopShock: " + StopShock());
	}
}
