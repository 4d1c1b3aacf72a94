package mono;

/**
 * Stand-in for the .NET for Android runtime's MonoPackageManager: keeps the application context,
 * which the runtime (stubs/monodroid.c) reads, and loads the runtime once, with its native library
 * and the assemblies that MonoPackageManager_Resources lists.
 */
public class MonoPackageManager
{
	public static android.content.Context context;
	public static final java.util.Set<String> assemblies = new java.util.HashSet<String> ();

	public static synchronized void setContext (android.content.Context context)
	{
		MonoPackageManager.context = context;
		if (assemblies.isEmpty ()) {
			System.loadLibrary ("monodroid");
			java.util.Collections.addAll (assemblies, MonoPackageManager_Resources.Assemblies);
		}
	}
}
