/*
 * Helpers for views: converting dp to pixels, setting up a footer TextView, setting a bottom
 * margin, reporting on-screen keyboard changes, and turning chosen words into clickable, styled
 * spans. footerTextVisibility applies margin, background, text, visibility, color and
 * justification in that order. When it has linking objects and text, it hands off to
 * setTextWithClickableLink, which replaces the text with a span-marked copy and sends each tap to
 * a handler chosen by the object's type. The keyboard listener keeps its last state and last
 * report time in closure variables that every layout pass shares, and it unregisters itself on
 * detach.
 */
package com.ralvonex.elevatesdk.utils

import androidx.core.content.res.ResourcesCompat as ColorLoader
import fonts.FontLoader

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.containsExactWord
import com.ralvonex.elevatesdk.common.indexOfExactWord
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.boElevateFontType
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.managers.config.LinkingObjects
import com.ralvonex.elevatesdk.screens.webview.WebViewActivity
import com.fullstory.FS

import androidx.core.content.ContextCompat as ActivityLauncher

fun Int.dpToPx(context: Context): Int {
    // The result is truncated toward zero, so 10 dp at density 2.625 gives 26.25, which becomes 26
    // px.
    return (this * context.resources.displayMetrics.density).toInt()
}

fun footerTextVisibility(
    textView: AppCompatTextView,
    text: String? = null,
    visibility: Int = View.GONE,
    textColor: Int? = R.color.elevate_white,
    showTransparentBg: Boolean = false,
    onClick: (() -> Unit)? = null,
    listOfLinkingObjects: List<LinkingObjects> = listOf(),
    linkColor: Int? = R.color.elevate_white,
    bottomMargin: Int? = null,
){

    // bottomMargin is a dimension resource id, not pixels, and getDimensionPixelSize resolves it.
    bottomMargin?.let {
        textView.setBottomMargin(textView.context.resources.getDimensionPixelSize(it))
    }

    // When a transparent background is requested, the current background is left as it is rather
    // than cleared.
    if (!showTransparentBg)
        textView.setBackgroundColor(
            ActivityLauncher.getColor(
                textView.context,
                R.color.elevate_white
            )
        )

    text?.let {
        textView.setText(it)
    }

    textView.setVisibility(visibility)

    textColor?.let {
        textView.setTextColor(
            ActivityLauncher.getColor(
                textView.context,
                it
            )
        )
    }

    textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

    // This runs after setText, so the spanned copy replaces the plain text. With null text no
    // links are made, even when linking objects are given.
    if (listOfLinkingObjects.isNotEmpty())
        text?.let { textContent ->
            setTextWithClickableLink(
                textView,
                textContent,
                listOfLinkingObjects,
                linkColor
            ){ unit ->
                when(unit.type){
                    "website" -> {
                        // Only "website" and "dialler" are handled, so taps on spans of any other
                        // type do nothing.
                        WebViewActivity.startActivity(textView.context, "pref_man_footerWebsite".value(), "${unit.text}")
                    }
                    "dialler" -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        intent.data = Uri.parse("tel:" + "pref_man_footerDialer".value())
                        textView.context.startActivity(intent)
                    }
                }

            }
        }

    // The listener is set only when onClick is given, so an existing listener otherwise stays.
    onClick?.let {
        textView.setOnClickListener {
            onClick()
        }
    }

}

fun View.setBottomMargin(margin: Int) {
    val layoutParams = this.layoutParams
    // Only MarginLayoutParams carry margins. For any other kind, a warning is logged and nothing
    // changes.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.bottomMargin = margin
        // Assigning layoutParams again makes the view request a new layout, so the margin takes
        // effect.
        this.layoutParams = layoutParams
    } else {
        FS.log_w("LayoutParams", "Cannot set bottomMargin on ${layoutParams::class.java.simpleName}")
    }
}

fun View.setOnKeyboardVisibilityListener(listener: (Boolean) -> Unit) {
    val rootView = this.rootView
    val visibleFrame = Rect()
    var previousKeyboardState = false
    var lastInvocationTime: Long = 0 // Initialize to 0

    // previousKeyboardState and lastInvocationTime persist across layout passes because this
    // lambda captures them.
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (!rootView.isAttachedToWindow) return@OnGlobalLayoutListener

        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val screenHeight = rootView.height
        // For a root 2000 px tall with a visible frame bottom of 1400, keypadHeight is 600. That
        // exceeds the 500 threshold, so the keyboard counts as shown.
        val keypadHeight = screenHeight - visibleFrame.bottom

        val threshold = screenHeight * 0.25  // Threshold to detect keyboard
        val isNowVisible = keypadHeight > threshold
        val currentTime = System.currentTimeMillis()

        // The listener fires only when the state flips and more than 200 ms have passed since the
        // last report. A flip that comes sooner is caught on a later layout pass only if the state
        // still differs then.
        if (previousKeyboardState != isNowVisible && (currentTime - lastInvocationTime > 200)) {
            previousKeyboardState = isNowVisible
            lastInvocationTime = currentTime
            listener(isNowVisible)
        }
    }

    this.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    // Remove listener when view is detached
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        // The listener is not added back on reattach, because onViewAttachedToWindow is empty.
        override fun onViewDetachedFromWindow(v: View) {
            this@setOnKeyboardVisibilityListener.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    })
}





 /**
  * Each occurrence of a linking object's text gets its own span, and a tap passes that object to
  * urlClickCallback. Any exception skips only the current object, and spans already set are kept.
  */
 fun setTextWithClickableLink(textView: TextView, content: String, termsHyperLink: List<LinkingObjects>, linkColor : Int? = null, urlClickCallback: (LinkingObjects) -> Unit) {
    val messageClickableSpannable = SpannableString(content)

    termsHyperLink.forEach {

        try {

            // Objects with null text, or text not found as an exact word, add no span.
            val term = it.text ?: return@forEach

            if (!content.containsExactWord(term)) {
                return@forEach
            }

            val positions = content.indexOfExactWord(term)
            if (positions.isEmpty()) {
                return@forEach
            }

            for (position in positions) {
                if (position == -1) continue

                val start = position
                // For "Call us now" with term "us" at 5, the span covers 5 to 7.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it.
                val end = position + term.length

                messageClickableSpannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        urlClickCallback.invoke(it)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false

                        if (linkColor != null){
                            // linkColor is a color resource id. Without one,
                            // elevateTextPrimaryColor is used.
                            ds.color = ColorLoader.getColor(textView.context.resources, linkColor, null)
                        }else{
                            ds.color = ColorLoader.getColor(textView.context.resources, elevateTextPrimaryColor, null)
                        }

                        val boldTypeface: Typeface? = FontLoader.returnFont(
                            boElevateFontType.elevatePrimaryBoldFont,
                            textView.context
                        )
                        // Update the typeface of the TextPaint with bold style retained
                        updateTypeface(boldTypeface, ds)
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } catch (e: Exception) {
            // Exception occurred, skip this item and continue with the next one
        }

    }

    textView.text = messageClickableSpannable
    // ClickableSpan gets taps only with LinkMovementMethod, and the transparent highlight hides
    // the tint shown on a tapped link.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
}

private fun updateTypeface(font: Typeface?, textPaint: TextPaint) {
    // A null font or a NORMAL style leaves the paint's typeface unchanged. Otherwise the font and
    // its style go to FS.typefaceCreateDerived, and the result is installed.
    val oldStyle: Int = getOldStyle(font)
    if (oldStyle == Typeface.NORMAL) {
        return
    }

    textPaint.setTypeface(FS.typefaceCreateDerived(font, oldStyle))
}

private fun getOldStyle(typeface: Typeface?): Int {
    return typeface?.style ?: Typeface.NORMAL
}
