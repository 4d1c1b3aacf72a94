/*
 * Bridges WebView download-start events into the managed runtime: onDownloadStart passes its five
 * arguments unchanged to a native method, and the constructor activates the matching managed type.
 * refList holds objects added from the managed side so Java keeps them reachable until they are
 * cleared.
 */
package fenvira;

public class MyDownLoadListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.webkit.DownloadListener
{

	public MyDownLoadListener ()
	{
		super ();
		if (this.getClass () == MyDownLoadListener.class)
			mono.android.TypeManager.Activate ("MyDownLoadListener, inovarsige", "", this, new java.lang.Object[] {  });
	}


	public void onDownloadStart (java.lang.String url, java.lang.String userAgent, java.lang.String contentDisposition, java.lang.String mimeType, long contentLength)
	{
		n_onDownloadStart (url, userAgent, contentDisposition, mimeType, contentLength);
	}

	private native void n_onDownloadStart (java.lang.String url, java.lang.String userAgent, java.lang.String contentDisposition, java.lang.String mimeType, long contentLength);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so clearing before any add does nothing.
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
