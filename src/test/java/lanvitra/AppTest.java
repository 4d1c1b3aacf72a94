/*
 * Checks the app's entry points under Robolectric. The Application built from the manifest must be
 * MainApplication and must have handed itself and its assemblies to MonoPackageManager.
 * MainActivity must be bound through TypeManager to its managed type, and must pass lifecycle
 * events, the back button and a given content layout on to Android. Memory callbacks must reach
 * registered listeners, and MAUI resource ids must resolve to their names. The static
 * MonoPackageManager and TypeManager state is what the tests read after driving the code.
 */
package lanvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import mono.MonoPackageManager;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class AppTest
{
	private final Application app = RuntimeEnvironment.getApplication ();

	@Test
	public void startHandsTheApplicationToTheRuntime ()
	{
		assertEquals (MainApplication.class, app.getClass ());
		// Passes only if startup stored this very object in MonoPackageManager.context.
		assertSame (app, MonoPackageManager.context);
		assertTrue (MonoPackageManager.assemblies.contains ("inovarsige.dll"));
	}

	@Test
	public void mainScreenLifecycleReachesTheSuperclass ()
	{
		List<String> seen = new ArrayList<> ();
		// A dynamic proxy implements every callback and records each method's name; returning null
		// is enough because all of them are void.
		app.registerActivityLifecycleCallbacks ((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance (
			getClass ().getClassLoader (), new Class<?>[] { Application.ActivityLifecycleCallbacks.class },
			(proxy, method, args) -> { seen.add (method.getName ()); return null; }));
		// Drives create, start, resume, pause, stop and destroy in that order.
		MainActivity activity = Robolectric.buildActivity (MainActivity.class).setup ().pause ().stop ().destroy ().get ();

		// TypeManager.Activate accepts "inovarsige.MainActivity, inovarsige" only if
		// "inovarsige.dll" is among the loaded assemblies, which ties this to the first test.
		assertEquals ("inovarsige.MainActivity, inovarsige", TypeManager.peers.get (activity));
		List<String> expected = List.of ("onActivityCreated", "onActivityResumed", "onActivityPaused",
			"onActivityStopped", "onActivityDestroyed");
		// retainAll keeps order but drops callbacks outside the list, such as onActivityStarted.
		// The check is therefore that these five came in this order.
		seen.retainAll (expected);
		assertEquals (expected, seen);
	}

	@Test
	public void backButtonFinishesTheScreen ()
	{
		MainActivity activity = Robolectric.buildActivity (MainActivity.class).setup ().get ();
		activity.onBackPressed ();
		assertTrue (activity.isFinishing ());
	}

	@Test
	public void layoutConstructorShowsTheLayout ()
	{
		// The stub base activity calls setContentView with this id in onCreate. Because it is
		// non-zero, text1, the TextView of simple_list_item_1, should exist after setup.
		MainActivity activity = new MainActivity (android.R.layout.simple_list_item_1);
		ActivityController.of (activity).setup ();
		// The activity was built directly rather than by Robolectric, yet it is still expected to
		// be bound to its managed type.
		assertEquals ("inovarsige.MainActivity, inovarsige", TypeManager.peers.get (activity));
		assertNotNull (activity.findViewById (android.R.id.text1));
	}

	@Test
	public void memoryPressureReachesRegisteredCallbacks ()
	{
		List<String> seen = new ArrayList<> ();
		app.registerComponentCallbacks (new ComponentCallbacks2 () {
			public void onTrimMemory (int level) { seen.add ("trim " + level); }
			public void onLowMemory () { seen.add ("low"); }
			public void onConfigurationChanged (Configuration newConfig) { }
		});
		app.onLowMemory ();
		app.onTrimMemory (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		// Each call must reach the registered callback in turn, giving "low" first and then "trim"
		// with the same level.
		assertEquals (List.of ("low", "trim " + ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW), seen);
	}

	@Test
	public void mauiResourceIdsResolve ()
	{
		Resources resources = app.getResources ();
		// Passes only if the microsoft.maui R ids are present in the app's resource table, so that
		// they map back to their entry names.
		assertEquals ("maui_custom_view_target_running_callbacks_tag",
			resources.getResourceEntryName (microsoft.maui.R.id.maui_custom_view_target_running_callbacks_tag));
		assertEquals ("maui_empty_unused", resources.getResourceEntryName (microsoft.maui.R.string.maui_empty_unused));
	}
}
