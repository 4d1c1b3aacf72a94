package mono.android;

/**
 * Stand-in for the .NET for Android runtime's TypeManager: binds a Java instance to its managed
 * type, whose assembly must be one that the runtime loaded.
 */
public class TypeManager
{
	/** Each activated instance and the managed type it is bound to. */
	public static final java.util.Map<Object, String> peers =
		java.util.Collections.synchronizedMap (new java.util.WeakHashMap<Object, String> ());

	public static void Activate (String typeName, String sig, Object instance, Object[] args)
	{
		String assembly = typeName.substring (typeName.indexOf (',') + 1).trim () + ".dll";
		if (!mono.MonoPackageManager.assemblies.contains (assembly))
			throw new IllegalStateException ("Assembly not loaded: " + assembly);
		int types = sig.isEmpty () ? 0 : sig.split (":", -1).length;
		if (types != args.length)
			throw new IllegalArgumentException ("Signature '" + sig + "' does not match " + args.length + " argument(s)");
		peers.put (instance, typeName);
	}
}
