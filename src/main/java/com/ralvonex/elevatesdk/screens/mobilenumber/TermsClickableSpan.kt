/*
 * Clickable span for terms and privacy text. A tap passes the span's term string to
 * urlClickCallback, and drawing shows the text without an underline, in the configured color and a
 * bold font.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.config.elevateTermsAndPrivacyTextColor

class TermsClickableSpan(
    private val urlClickCallback: (String) -> Unit, 
    private val term: String, 
    private val fragment: MobileNumberFragment
) : ClickableSpan() {
    
    override fun onClick(widget: View) {
        urlClickCallback.invoke(term)
    }

    /**
     * The color and font are read from the fragment's resources and context, so the fragment must
     * be attached when the span is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            isUnderlineText = false
            color = ResourcesCompat.getColor(fragment.resources, elevateTermsAndPrivacyTextColor, null)
            fragment.updateTypeface(ResourcesCompat.getFont(fragment.requireContext(), AppResources.font.elevate_sf_pro_text_bold), this)
        }
    }
}
