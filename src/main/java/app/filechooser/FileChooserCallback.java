/*
 * Delivers either a pending file Uri or a cancellation to a WebView file-chooser ValueCallback,
 * then clears both fields. A caller stores callback and pendingUri, then calls sendResult or
 * sendCancel. Both methods log and do nothing when no callback is set. Both end in reset, so a
 * second call finds no callback.
 */
package app.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.Unit;

import app.webview.contract.ChromeClientDelegate;
import app.logging.Log2;
import app.logging.Logger2;

public final class FileChooserCallback implements ChromeClientDelegate {
	public Uri pendingUri;
	public ValueCallback<Uri[]> callback;

	public FileChooserCallback() {
	}

	public final void reset() {
		logUnexpected();
		pendingUri = null;
		callback = null;
	}

	public final void sendResult() {
		ValueCallback<Uri[]> localCallback = callback;
		if (localCallback == null) {
			logUnexpected();
			return;
		}

		Uri localUri = pendingUri;
		// resultHolder stays null only when no Uri was sent. In that case the callback is never
		// invoked, the miss is logged, and both fields are still cleared.
		Object resultHolder = null;
		if (localUri != null) {
			localCallback.onReceiveValue(new Uri[]{localUri});
			resultHolder = Unit.INSTANCE;
		}
		if (resultHolder == null) {
			logUnexpected();
		}
		reset();
	}

	@Override
	public final void sendCancel() {
		ValueCallback<Uri[]> localCallback = callback;
		if (localCallback == null) {
			logUnexpected();
			return;
		}
		// Null signals cancellation here, and the callback and Uri are both cleared afterwards.
		localCallback.onReceiveValue(null);
		reset();
	}

	/**
	 * Sets the log tag and then logs at verbose level with no message.
	 */
	public static void logUnexpected() {
		Logger2.INSTANCE.tag("FilePathCallbackExecutor");
		Log2.INSTANCE.verbose();
	}
}
