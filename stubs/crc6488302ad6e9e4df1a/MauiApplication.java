package crc6488302ad6e9e4df1a;

/**
 * Stand-in for MAUI's Java MauiApplication, the application base class of a MAUI app.
 */
public class MauiApplication
	extends android.app.Application
{
}
