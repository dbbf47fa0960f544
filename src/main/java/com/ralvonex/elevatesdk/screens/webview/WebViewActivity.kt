/*
 * Shows a titled web page inside an activity. Callers launch it through the companion's
 * startActivity, which passes the link and title as extras. onCreate applies theme styling and
 * hands the link to showWebPage, which sets up and loads the WebView. The inner client hides the
 * progress views once a page finishes, and the back and close controls walk WebView history before
 * finishing. If the SDK is not initialized, onCreate finishes before inflating anything, so
 * binding stays unset.
 */
package com.ralvonex.elevatesdk.screens.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.osVersion
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateActivityWebViewBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseActivity
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.fullstory.FS
import fonts.FontLoader

class WebViewActivity : ElevateBaseActivity() {

    /**
     * Assigned in onCreate only after the initialization check passes; the inner classes and back
     * handling all read it.
     */
    lateinit var binding: ElevateActivityWebViewBinding

    companion object {

        const val KEY_WEB_VIEW_TITLE = "web_view_title"
        const val KEY_WEB_LINK = "web_link"

        fun startActivity(context: Context, webLink: String?, webTitle: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_WEB_VIEW_TITLE, webTitle)
            intent.putExtra(KEY_WEB_LINK, webLink)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebPage(webLink: String) {
        // Read before the settings block so the SDK tag is appended to the default agent instead
        // of replacing it, giving "<default> elevate/<sdkVersion>; android/<osVersion>".
        val oldUA = binding.elevateWebview.settings.userAgentString
        binding.elevateWebview.run {
            // Installs the inner client, which keeps link navigation in this WebView and hides the
            // progress views when loading ends.
            webViewClient = WebViewClient()
            settings.run {
                javaScriptEnabled = true
                allowContentAccess = true
                allowFileAccess = false
                domStorageEnabled = true
                setSupportMultipleWindows(false)
                setSupportZoom(true)
                userAgentString = "$oldUA elevate/${BOElevate.sdkVersion}; android/${osVersion}"
            }
            FS.trackWebView(this)
            loadUrl(webLink)
            webChromeClient = object : WebChromeClient() {
                // Hands a fresh WebView to the page when it asks for a new window.
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // The new WebView is built from the requesting view's context and returned
                    // through the message transport; returning true reports that a window was
                    // created.
                    val newWebView = view?.context?.let { WebView(it) }
                    val transport = resultMsg?.obj as WebView.WebViewTransport
                    transport.setWebView(newWebView)
                    resultMsg.sendToTarget()
                    return true
                }
            }
            // Only shown here, so navigations after the first page finishes run without the
            // indicator.
            binding.rlProgressBar.visible()
            binding.progressBar.visible()
        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {

        /**
         * Each URL is loaded in the same WebView, and returning true keeps the system from
         * handling it elsewhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            FS.trackWebView(view)
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.rlProgressBar.gone()
            binding.progressBar.gone()
        }
    }


    inner class Style {
        fun applyStyles() {
            binding.run {
                elevateWebviewTitle.apply {
                    typeface = FontLoader.load(elevatePrimaryBoldFont, context)
                    setTextPrimaryColor()
                }
                // SRC_IN recolors the icon's opaque pixels with the text color and keeps its
                // shape.
                elevateWebviewClose.setColorFilter(
                    ContextCompat.getColor(this@WebViewActivity, elevateTextPrimaryColor),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this@WebViewActivity, elevateButtonSecondaryColor)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears config and user input, then exits; the return keeps later code from touching the
        // unassigned binding.
        if (!BOElevate.isInitialized) {
            ConfigManager.setNullToConfig()
            BOElevate.resetUserInput()
            finish()
            return
        }

        binding = ElevateActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Style().applyStyles()

        binding.run {
            if (intent != null) {
                elevateWebviewTitle.text = intent?.getStringExtra(KEY_WEB_VIEW_TITLE)
                // A missing link extra falls back to an empty string passed to loadUrl.
                showWebPage(intent?.getStringExtra(KEY_WEB_LINK) ?: "")
            }
            elevateWebviewClose.setOnClickListener {
                finish()
            }
            elevateWebviewBack.setOnClickListener {
                if (binding.elevateWebview.canGoBack()) {
                    binding.elevateWebview.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * System back steps through WebView history first and defers to the base activity only when no
     * earlier page remains.
     */
    override fun onBackButtonPressed() {
        if (binding.elevateWebview.canGoBack()) {
            binding.elevateWebview.goBack()
        } else {
            super.onBackButtonPressed()
        }
    }

}
