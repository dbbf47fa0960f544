/*
 * After each page finishes loading, this WebView client reads two fonts from raw resources and
 * Base64-encodes them. It then injects a style element through a javascript: URL, declaring both
 * font faces plus heading and body rules. It never lets the WebView follow a link itself; links
 * whose URL has a non-empty path are passed to navigateToHyperlink instead. Any exception while
 * reading the fonts or injecting them is logged at debug level, and the page then stays unstyled.
 */
package app.webview2

import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fullstory.FS
import com.google.accompanist.web.AccompanistWebViewClient
import logging.Logger

class HyperlinkWebViewClient(
    private val navigateToHyperlink: (Uri?) -> Unit
) : AccompanistWebViewClient() {

    /**
     * The CSS is joined into one line with newlines removed. It sits inside a single-quoted
     * JavaScript string literal, where a raw line break would end the literal and make the script
     * fail. Embedding the fonts as data URLs means no font file is fetched by the page.
     */
    private fun injectFontStyles(view: WebView, fontBold: String, fontRegular: String) {
        val script = "javascript:(function() {" +
                "var parent = document.getElementsByTagName('head').item(0);" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                "style.innerHTML = '" + ("""
                @font-face {
                    font-family: "BrandFont-Bold";
                    src: url(data:font/ttf;base64,\""" + fontBold + """) format("truetype");
                }
    
                @font-face {
                    font-family: "BrandFont-Regular";
                    src: url(data:font/ttf;base64,\""" + fontRegular + """) format("truetype");
                } 
                h1 {
                    font-family: "BrandFont-Bold";
                    font-size: 36px;
                    font-style: normal;
                    font-weight: 800;
                    line-height: 32px;
                    text-transform: uppercase;
                    color: #200833;
                }
                 h2 {
                    font-family: "BrandFont-Bold";
                    font-size: 28px;
                    font-style: normal;
                    font-weight: 800;
                    line-height: 28px;
                    text-transform: uppercase;
                    color: #200833;
                }
                h3 {
                    font-family: "BrandFont-Bold";
                    font-size: 22px;
                    font-style: normal;
                    font-weight: 700;
                    line-height: 22px;
                    color: #200833;
                }
                body {
                    font-family: "BrandFont-Regular";
                    font-size: 16px;
                    font-style: normal;
                    font-weight: 400;
                    line-height: 23px;
                    color: #4d395c;
                }
                """).replace("\n", "") + "';" +
                "parent.appendChild(style)" +
                "})()"
        // FullStory tracking is attached to the WebView each time the fonts are injected.
        FS.trackWebView(view)
        // A javascript: URL runs the script in the current page instead of navigating away.
        view.loadUrl(script)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (view == null) return
        // NO_WRAP keeps the Base64 text on one line so it cannot break the JavaScript string. Both
        // fonts are read and encoded again on every finished page.
        try {
            // Raw resource holding the bold font
            val fontBold =
                view.context.resources.openRawResource(2131296266).use { it.readBytes() }
                    .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            // Raw resource holding the regular font
            val fontRegular =
                view.context.resources.openRawResource(2131296302).use { it.readBytes() }
                    .let { Base64.encodeToString(it, Base64.NO_WRAP) }
            injectFontStyles(view, fontBold, fontRegular)
        } catch (e: Exception) {
            // Only the exception message is logged, not the stack trace.
            Logger.tag("UserMessagesWebViewClient").debug(
                e.message
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request, or a URL with a missing or empty path, triggers no callback.
        if (request?.url?.path.isNullOrEmpty().not()) {
            navigateToHyperlink(request?.url)
        }
        // Returning true stops the WebView from loading any URL itself, including ones that
        // skipped the callback.
        return true
    }
}
