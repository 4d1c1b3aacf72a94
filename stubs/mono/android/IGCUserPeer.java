package mono.android;

/**
 * Stand-in for the .NET for Android runtime's IGCUserPeer: a Java object with a managed peer,
 * which keeps the objects that the runtime adds reachable until it clears them.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
