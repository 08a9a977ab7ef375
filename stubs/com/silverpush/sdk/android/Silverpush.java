// Stand-in for the Silverpush SDK: its service is not here, so init only logs.
package com.silverpush.sdk.android;

import android.content.Context;
import android.util.Log;

public class Silverpush
{
	private static final Silverpush INSTANCE = new Silverpush();

	public static Silverpush getInstance()
	{
		return INSTANCE;
	}

	public void init(Context context, String appId)
	{
		Log.i("Silverpush", "init " + appId);
	}
}
