/*
 * Checks HiNativeUtil's static vibration helpers under Robolectric and reads the results back from
 * a ShadowVibrator. Before each test, setUp puts a fresh Activity in UnityPlayer.currentActivity
 * and clears the vibrator field.
 */
package com.common.util;

import static com.common.util.HiNativeUtil.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;

import com.unity3d.player.UnityPlayer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HiNativeUtilTest
{
	private ShadowVibrator vibrator;

	@Before
	public void setUp(){
		UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		vibrator = Shadows.shadowOf(UnityPlayer.currentActivity.getSystemService(Vibrator.class));
		// Clearing this static field keeps a vibrator obtained in one test from carrying over into
		// the next.
		ReflectionHelpers.setStaticField(HiNativeUtil.class, "vibrator", null);
	}

	@Test
	public void getAndroidVersion(){
		assertEquals(35, GetAndroidVersion());
	}

	@Test
	public void hasVibrator(){
		assertTrue(HasVibrator());
		vibrator.setHasVibrator(false);
		assertFalse(HasVibrator());
	}

	@Test
	public void createOneShot(){
		assertTrue(CreateOneShot(300, 128));
		assertEquals(300, vibrator.getMilliseconds());
		// Android rejects amplitude 0, so this call throws instead of returning false.
		assertThrows(IllegalArgumentException.class, () -> CreateOneShot(300, 0));
	}

	@Test
	public void stopShock(){
		// With nothing vibrating yet, StopShock reports false.
		assertFalse(StopShock());
		CreateOneShot(300, 128);
		assertTrue(StopShock());
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void startShockOnlyBelowApi26(){
		long[] pattern = {0, 200, 100, 200};
		// At the default API level StartShock refuses. Once SDK_INT is forced to 25, it plays the
		// pattern with repeat index 1, while HasVibrator and CreateOneShot then report false.
		assertFalse(StartShock(pattern, 1));
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
		assertTrue(StartShock(pattern, 1));
		assertArrayEquals(pattern, vibrator.getPattern());
		assertEquals(1, vibrator.getRepeat());
		assertFalse(HasVibrator());
		assertFalse(CreateOneShot(300, 128));
	}
}
