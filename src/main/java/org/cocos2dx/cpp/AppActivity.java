/*
 * Game activity that publishes itself to two static fields when it is created.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity
{
	private static AppActivity instance;

	public static AppActivity getInstance()
	{
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Later getInstance calls return the most recently created activity.
		instance = this;
		IAPManager._activity = this;
	}
}
