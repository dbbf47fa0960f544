package com.fullstory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.content.res.AssetManager;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

/**
 * A stand-in for FullStory's FS class, not the vendor's code. The session-recording service is not
 * rebuilt: init and trackWebView record nothing. The other calls are the ones FullStory's build plugin
 * puts in place of plain Android calls, so each one does that plain call.
 */
public final class FS {
    private FS() {}

    public static void init(Context application, Context base) {}

    public static void trackWebView(WebView webView) {}

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * This stub adds nothing to the builder it is given, unlike FullStory's own version of this
     * call, which adds its network-capture interceptor so that the app's OkHttp requests show up
     * in a recorded session.
     */
    public static void okhttp_addInterceptors(Object builder) {}

    public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static int log_v(String tag, String msg) { return Log.v(tag, msg); }
    public static int log_d(String tag, String msg) { return Log.d(tag, msg); }
    public static int log_d(String tag, String msg, Throwable tr) { return Log.d(tag, msg, tr); }
    public static int log_i(String tag, String msg) { return Log.i(tag, msg); }
    public static int log_i(String tag, String msg, Throwable tr) { return Log.i(tag, msg, tr); }
    public static int log_w(String tag, String msg) { return Log.w(tag, msg); }
    public static int log_w(String tag, String msg, Throwable tr) { return Log.w(tag, msg, tr); }
    public static int log_e(String tag, String msg) { return Log.e(tag, msg); }
    public static int log_e(String tag, String msg, Throwable tr) { return Log.e(tag, msg, tr); }
}
