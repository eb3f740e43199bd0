// Stand-in for Unity's player, the host: the one member read here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
