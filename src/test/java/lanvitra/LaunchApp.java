/*
 * Resolves the launcher intent from the packaged manifest, loads the activity class it names and
 * drives that activity through create, start and resume. It then prints the application class and
 * whether the screen is finishing. It asserts nothing, so it fails only if a step throws.
 */
package lanvitra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: mvn -q test -Dtest=LaunchApp */
@RunWith (RobolectricTestRunner.class)
public class LaunchApp
{
	@Test
	public void launch () throws Exception
	{
		Context app = RuntimeEnvironment.getApplication ();
		Intent intent = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		// A missing launcher activity gives a null intent and so a NullPointerException here; a
		// class that is not an Activity fails in asSubclass.
		Class<? extends Activity> screen = Class.forName (intent.getComponent ().getClassName ()).asSubclass (Activity.class);
		Activity activity = Robolectric.buildActivity (screen, intent).setup ().get ();
		System.out.println ("Application: " + app.getClass ().getName ());
		System.out.println ("Resumed: " + activity.getClass ().getName () + ", finishing: " + activity.isFinishing ());
	}
}
