// Stand-in for the carrier's pay SDK (a billing service, not rebuilt here): only the members this
// project calls. initSDK keeps the context and listener it is given; nothing is ever paid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	private static Utils instance;

	private Context context;
	private UnipayPayResultListener listener;

	public static synchronized Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		this.context = context;
		this.listener = listener;
	}
}
