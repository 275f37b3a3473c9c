/*
 * Static helpers for the billing layer: fixed version, channel and feature values, the SIM's IMSI
 * and a pay type chosen from it, a browser launcher, a cached Wi-Fi MAC lookup and a network
 * check. IMSI lookups go through the AppActivity singleton and OpenURL through
 * IAPManager._activity, so each must be set before use.
 */
package com.telritro.DiosmanPinball.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.IAPManager;

public class IAPUtil
{
	public static String GetVersionNumber()
	{
		return "107";
	}
	
	public static String GetIMSI()
	{
		return getImsiNumber();
	}
   // 获取手机SIM卡IMSI
    private static String getImsiNumber()
    {
		String nImsi = null;
		
        // Any exception here leaves nImsi null, and getSubscriberId can itself return null when no
        // SIM is present.
        try
        {
			nImsi = ((TelephonyManager) AppActivity.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        }
        catch (Exception e)
        {
        }
		
        return nImsi;
    }

    public static IAPManager.EPayType getSMSAdapter()
    {
        IAPManager.EPayType adapter = IAPManager.EPayType.ETypeNO;

        String nImsi = getImsiNumber();

        // A null IMSI, meaning no SIM or a failed lookup, keeps ETypeNO.
        if (nImsi == null)
        {
            // 默认SIM卡
            adapter = IAPManager.EPayType.ETypeNO;
        }
        else if (nImsi.startsWith("46000") || nImsi.startsWith("46002") || nImsi.startsWith("46007"))
        {
            adapter = IAPManager.EPayType.ETypeCMCC;/** 中国移动 */
        }
        else if (nImsi.startsWith("46001") || nImsi.startsWith("46006"))
        {
            adapter = IAPManager.EPayType.ETypeCMCC;/** 中国联通*/
        }
        else if (nImsi.startsWith("46003") || nImsi.startsWith("46005"))
        {
            adapter = IAPManager.EPayType.ETypeCMCC;/** 中国电信 */
        }

        return adapter;
    }
    
	
	public static void OpenURL(String pUrl)
	{
		Uri uri = Uri.parse(pUrl);
			
		Intent it = new Intent(Intent.ACTION_VIEW);
			
		// The URL is sent as text/html in the BROWSABLE category and started from
		// IAPManager._activity.
		it.setDataAndType(uri,"text/html");
			
		it.addCategory("android.intent.category.BROWSABLE");
		
		IAPManager._activity.startActivity(it);
	}
	
	
	public static boolean IsUseGameAbout() {
		return false;
	}
	
	public static boolean IsUseSohuVideo() {
		return true;
	}
	
	public static String GetAndroidVersion() {
		return "001";
	}
	
	public static String GetSoundState() {
		return "001";
	}
	
	public static String GetChannelId() {
		return "000321";
	}
	
	
	public static String getLocalMacAddress(Activity activity) {

		String Mac = "";
		// The MAC is cached under the key MacIsLoaded in the "Mac" preferences file, and an empty
		// value means nothing has been cached yet.
		SharedPreferences sharedPrefs = activity.getSharedPreferences("Mac", Context.MODE_PRIVATE);
		Mac = sharedPrefs.getString("MacIsLoaded", "");
		if (Mac.equals(""))
		{
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		
		if (wifi != null) {
			WifiInfo info = wifi.getConnectionInfo();
			if (info != null)
				Mac = info.getMacAddress();
		}
		// A null or empty address returns "no mac" and is not cached, so the next call queries
		// Wi-Fi again. A real address is stored with a synchronous commit.
		if (Mac == null || Mac.equals("")) {
			Mac = "no mac";
		} else {
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString("MacIsLoaded", Mac);
			editor.commit();
		}
		}

		return Mac;
	}
	
    	
    
    /**
     * Returns false for a null context or when there is no active network. A network that is still
     * connecting counts as connected.
     */
    public static boolean isNetworkConnected(Context context) {
    	boolean isNetworkConnected = false;
    	
    	if(context != null){
			ConnectivityManager mConnectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
			NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo(); 
			if (mNetworkInfo != null) {
				isNetworkConnected = mNetworkInfo.isConnectedOrConnecting();
			}
		}
		
		return isNetworkConnected;
    }
}
