package crc6488302ad6e9e4df1a;

/**
 * Stand-in for MAUI's Java MauiAppCompatActivity. It extends android.app.Activity, since AndroidX
 * AppCompat is not on Maven Central; like an AppCompat activity, it shows the layout given to its
 * constructor once it is created.
 */
public class MauiAppCompatActivity
	extends android.app.Activity
{
	private final int contentLayoutId;

	public MauiAppCompatActivity ()
	{
		this (0);
	}

	public MauiAppCompatActivity (int contentLayoutId)
	{
		this.contentLayoutId = contentLayoutId;
	}

	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
