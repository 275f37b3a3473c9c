/*
 * Robolectric smoke test checking that the manifest's application class starts, and that creating
 * the game activity fills both static activity references.
 */
package com.telritro.DiosmanPinball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telritro.DiosmanPinball.mzw.CmgameApplication;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.IAPManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsTheManifestsApplicationAndTheGameActivity() {
		// Robolectric builds the application class named in the manifest before the test runs.
		assertEquals(CmgameApplication.class, RuntimeEnvironment.getApplication().getClass());

		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// setup() drives onCreate, which stores the activity in both fields.
		assertSame(activity, AppActivity.getInstance());
		assertSame(activity, IAPManager._activity);
	}
}
