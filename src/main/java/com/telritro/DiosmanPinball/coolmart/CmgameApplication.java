/*
 * When the application process starts, loads the native library megjb, then initializes the Utils
 * payment SDK with this application.
 */
package com.telritro.DiosmanPinball.coolmart;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {
	
	   @Override
	     public void onCreate() {
	       try {
	         System.loadLibrary("megjb");
	       } catch(Exception e) {
	         e.printStackTrace();
	       }
	       // Payment results reach an empty callback, so nothing reacts to them here.
	       Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener(){
			@Override
			public void PayResult(String paycode, int flag, int flag2, String error) {
			}  
	       });
	     }

}
