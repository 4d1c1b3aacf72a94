/*
 * Stand-in for the .NET for Android runtime's native library, libmonodroid.so: the marshal
 * methods that the JVM binds to the wrappers' native methods by their JNI symbols. Each does
 * the part of the managed override: a lifecycle callback reaches the same method of the
 * declaring class's superclass, and a download is enqueued with Android's DownloadManager.
 * An exception thrown by Android stays pending and reaches the Java caller.
 */
#include <jni.h>
#include <stdarg.h>

#define CHECK(env) if ((*env)->ExceptionCheck (env)) return

/* Calls the method non-virtually on the superclass of cls, the class declaring the native. */
static void
call_super (JNIEnv *env, jobject self, const char *cls, const char *name, const char *sig, ...)
{
	jclass super = (*env)->GetSuperclass (env, (*env)->FindClass (env, cls));
	jmethodID method = (*env)->GetMethodID (env, super, name, sig);
	CHECK (env);
	va_list args;
	va_start (args, sig);
	(*env)->CallNonvirtualVoidMethodV (env, self, super, method, args);
	va_end (args);
}

#define ACTIVITY_VOID(name) \
	JNIEXPORT void JNICALL Java_lanvitra_MainActivity_n_1##name (JNIEnv *env, jobject self) \
	{ call_super (env, self, "lanvitra/MainActivity", #name, "()V"); }

ACTIVITY_VOID (onBackPressed)
ACTIVITY_VOID (onDestroy)
ACTIVITY_VOID (onPause)
ACTIVITY_VOID (onResume)
ACTIVITY_VOID (onStop)

JNIEXPORT void JNICALL
Java_lanvitra_MainActivity_n_1onCreate (JNIEnv *env, jobject self, jobject bundle)
{
	call_super (env, self, "lanvitra/MainActivity", "onCreate", "(Landroid/os/Bundle;)V", bundle);
}

JNIEXPORT void JNICALL
Java_lanvitra_MainApplication_n_1onLowMemory (JNIEnv *env, jobject self)
{
	call_super (env, self, "lanvitra/MainApplication", "onLowMemory", "()V");
}

JNIEXPORT void JNICALL
Java_lanvitra_MainApplication_n_1onTrimMemory (JNIEnv *env, jobject self, jint level)
{
	call_super (env, self, "lanvitra/MainApplication", "onTrimMemory", "(I)V", level);
}

/* Enqueues url with the DownloadManager of the context that the application handed over. */
JNIEXPORT void JNICALL
Java_fenvira_MyDownLoadListener_n_1onDownloadStart (JNIEnv *env, jobject self, jstring url,
	jstring userAgent, jstring contentDisposition, jstring mimeType, jlong contentLength)
{
	jclass uriClass = (*env)->FindClass (env, "android/net/Uri");
	jobject uri = (*env)->CallStaticObjectMethod (env, uriClass, (*env)->GetStaticMethodID (env, uriClass,
		"parse", "(Ljava/lang/String;)Landroid/net/Uri;"), url);
	CHECK (env);
	jclass requestClass = (*env)->FindClass (env, "android/app/DownloadManager$Request");
	jobject request = (*env)->NewObject (env, requestClass, (*env)->GetMethodID (env, requestClass,
		"<init>", "(Landroid/net/Uri;)V"), uri);
	CHECK (env);
	(*env)->CallObjectMethod (env, request, (*env)->GetMethodID (env, requestClass, "setMimeType",
		"(Ljava/lang/String;)Landroid/app/DownloadManager$Request;"), mimeType);
	CHECK (env);
	(*env)->CallObjectMethod (env, request, (*env)->GetMethodID (env, requestClass, "addRequestHeader",
		"(Ljava/lang/String;Ljava/lang/String;)Landroid/app/DownloadManager$Request;"),
		(*env)->NewStringUTF (env, "User-Agent"), userAgent);
	CHECK (env);
	jclass urlUtil = (*env)->FindClass (env, "android/webkit/URLUtil");
	jobject title = (*env)->CallStaticObjectMethod (env, urlUtil, (*env)->GetStaticMethodID (env, urlUtil,
		"guessFileName", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;"),
		url, contentDisposition, mimeType);
	CHECK (env);
	(*env)->CallObjectMethod (env, request, (*env)->GetMethodID (env, requestClass, "setTitle",
		"(Ljava/lang/CharSequence;)Landroid/app/DownloadManager$Request;"), title);
	CHECK (env);

	jclass manager = (*env)->FindClass (env, "mono/MonoPackageManager");
	jobject context = (*env)->GetStaticObjectField (env, manager, (*env)->GetStaticFieldID (env, manager,
		"context", "Landroid/content/Context;"));
	jclass contextClass = (*env)->FindClass (env, "android/content/Context");
	jobject downloads = (*env)->CallObjectMethod (env, context, (*env)->GetMethodID (env, contextClass,
		"getSystemService", "(Ljava/lang/String;)Ljava/lang/Object;"), (*env)->NewStringUTF (env, "download"));
	CHECK (env);
	(*env)->CallLongMethod (env, downloads, (*env)->GetMethodID (env, (*env)->FindClass (env,
		"android/app/DownloadManager"), "enqueue", "(Landroid/app/DownloadManager$Request;)J"), request);
}
