/*
 * Application subclass that hands itself to MonoPackageManager as the context when constructed,
 * and forwards low-memory and trim-memory callbacks to native methods.
 */
package lanvitra;

public class MainApplication
	extends crc6488302ad6e9e4df1a.MauiApplication
	implements
		mono.android.IGCUserPeer
{

	public MainApplication ()
	{
		mono.MonoPackageManager.setContext (this);
	}


	public void onLowMemory ()
	{
		n_onLowMemory ();
	}

	private native void n_onLowMemory ();


	/**
	 * level is the trim level from ComponentCallbacks2, passed through unchanged.
	 */
	public void onTrimMemory (int level)
	{
		n_onTrimMemory (level);
	}

	private native void n_onTrimMemory (int level);

	/**
	 * Objects added here stay strongly referenced from Java until monodroidClearReferences empties
	 * the list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
