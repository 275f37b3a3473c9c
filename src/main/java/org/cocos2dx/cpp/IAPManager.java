package org.cocos2dx.cpp;

import android.app.Activity;

public class IAPManager
{
	/**
	 * IAPUtil.getSMSAdapter picks one of these from the SIM's subscriber id.
	 */
	public enum EPayType
	{
		ETypeNO,
		ETypeCMCC
	}

	// The game activity; AppActivity hands itself over when it is created.
	public static Activity _activity;
}
