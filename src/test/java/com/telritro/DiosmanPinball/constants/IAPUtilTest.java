/*
 * Robolectric tests fixing IAPUtil's expected results against shadowed Android services: reading
 * the subscriber ID, choosing a pay type from it, opening a URL, caching the Wi-Fi MAC address and
 * checking connectivity. Several IAPUtil calls take no context, so each test first creates an
 * AppActivity, and the shadows of that activity's services feed them.
 */
package com.telritro.DiosmanPinball.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.cocos2dx.cpp.IAPManager.EPayType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class IAPUtilTest {

	private AppActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Shadow of the activity's telephony service, used to set the subscriber ID and the
	 * permission.
	 */
	private ShadowTelephonyManager sim() {
		return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void imsiIsTheSimsSubscriberIdOnlyWithPermissionAndSim() {
		sim().setSubscriberId("460001234567890");
		// Without read-phone-state permission the IMSI must be null, even with a subscriber ID
		// set.
		sim().setReadPhoneStatePermission(false);
		assertNull(IAPUtil.GetIMSI());

		sim().setReadPhoneStatePermission(true);
		assertEquals("460001234567890", IAPUtil.GetIMSI());

		// A null subscriber ID, as with no SIM, must also give null.
		sim().setSubscriberId(null);
		assertNull(IAPUtil.GetIMSI());
	}

	@Test
	public void smsAdapterIsCmccForEachCarrierGroupOnly() {
		sim().setSubscriberId(null);
		assertEquals(EPayType.ETypeNO, IAPUtil.getSMSAdapter());

		// Each of these three prefixes must give CMCC; passing the IMSI as the message names the
		// failing one.
		for (String imsi : new String[] {"460071234567890", "460061234567890", "460051234567890"}) {
			sim().setSubscriberId(imsi);
			assertEquals(imsi, EPayType.ETypeCMCC, IAPUtil.getSMSAdapter());
		}

		// An IMSI outside those prefixes falls back to ETypeNO.
		sim().setSubscriberId("310260123456789");
		assertEquals(EPayType.ETypeNO, IAPUtil.getSMSAdapter());
	}

	@Test
	public void openUrlStartsABrowsableViewFromTheGameActivity() {
		IAPUtil.OpenURL("https://example.com/pinball");

		// The intent is read from the game activity's shadow, so OpenURL must launch it from that
		// activity.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.com/pinball"), started.getData());
		assertEquals("text/html", started.getType());
		assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
	}

	@Test
	public void macAddressIsStoredOnceWifiGivesOne() {
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		// The preferences file Mac, key MacIsLoaded, is where the first non-null address is
		// expected to be kept.
		SharedPreferences stored = activity.getSharedPreferences("Mac", 0);
		WifiInfo info = ShadowWifiInfo.newInstance();

		// A null address must give the literal no mac and leave nothing stored.
		shadowOf(info).setMacAddress(null);
		shadowOf(wifi).setConnectionInfo(info);
		assertEquals("no mac", IAPUtil.getLocalMacAddress(activity));
		assertFalse(stored.contains("MacIsLoaded"));

		shadowOf(info).setMacAddress("0a:1b:2c:3d:4e:5f");
		shadowOf(wifi).setConnectionInfo(info);
		assertEquals("0a:1b:2c:3d:4e:5f", IAPUtil.getLocalMacAddress(activity));
		assertEquals("0a:1b:2c:3d:4e:5f", stored.getString("MacIsLoaded", null));

		// Once an address is stored, a later different one is ignored and the stored one is
		// returned.
		shadowOf(info).setMacAddress("66:77:88:99:aa:bb");
		shadowOf(wifi).setConnectionInfo(info);
		assertEquals("0a:1b:2c:3d:4e:5f", IAPUtil.getLocalMacAddress(activity));
	}

	@Test
	public void networkIsConnectedOnlyWithAConnectedActiveNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(IAPUtil.isNetworkConnected(activity));

		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(IAPUtil.isNetworkConnected(activity));

		// A null context must give false rather than throw.
		assertFalse(IAPUtil.isNetworkConnected(null));
	}
}
