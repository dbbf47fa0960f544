/*
 * Shows a list of terms as checkbox rows whose text can hold clickable links, and keeps each row's
 * checked and error state on the Terms objects in termsData. A checkbox change updates its Terms,
 * recolours the checkbox and reports every row with an error to the listener. isError and
 * setCheckedState change those same objects from outside and then refresh the affected rows. A
 * link click on a .pdf, .doc or .docx URL starts a download; any other link goes to the listener.
 * Style.applyStyle restyles the rows inflated so far.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import fonts.FontLoader
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.containsExactWord
import com.ralvonex.elevatesdk.common.downloadFile
import com.ralvonex.elevatesdk.common.indexOfExactWord
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateCheckBoxColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateTermsAndPrivacyTextColor
import com.ralvonex.elevatesdk.databinding.ItemViewTermsConditionsBinding
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.fullstory.FS
import androidx.core.content.ContextCompat as ActivityLauncher

/**
 * Terms in termsData are changed in place, so the caller's list items carry the current selection
 * and error flags.
 */
class TermsAdapter(
    val context: Context,
    private val termsData: List<Terms>,
    private val clickListener: TermsAdapterClickEvents
) : RecyclerView.Adapter<TermsAdapter.ViewHolder>() {

    /**
     * Holds the binding from the most recent onCreateViewHolder; applyStyle styles every row
     * inflated so far, which are kept in bindings.
     */
    private lateinit var binding: ItemViewTermsConditionsBinding
    /**
     * Gains one entry per onCreateViewHolder. Rows created after a call to applyStyle are styled
     * only by a later call.
     */
    private val bindings = mutableListOf<ItemViewTermsConditionsBinding>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkbox: CheckBox = view.findViewById(R.id.elevate_terms_checkbox)
        val textView: TextView = view.findViewById(R.id.elevate_terms_tv)
    }

    inner class Style {
        /**
         * Loads the border drawable again for each row and sets it as that row's background, then
         * sets the regular font and the primary text colour.
         */
        fun applyStyle() {
            bindings.forEach { binding ->
                val background = ActivityLauncher.getDrawable(context, R.drawable.elevate_terms_border) as GradientDrawable?
                // Brand 163 keeps the drawable's own border
                if (boAppContext.brandId != 163) {
                    background?.setStroke(
                        dpToPx(1),
                        ActivityLauncher.getColor(context, elevateReviewSectionDividerColor)
                    )
                }
                binding.elevateTermsLayout.background = background
                binding.elevateTermsTv.typeface = FontLoader.load(elevatePrimaryRegularFont, binding.elevateTermsTv.context)
                binding.elevateTermsTv.setTextPrimaryColor()
            }
        }
    }

    /**
     * isManualClicked is false when onBindViewHolder reports an optional term's state and true
     * when the user toggles it. onCheckBoxClicked always gets the full list of rows with an error,
     * not only the changed row.
     */
    interface TermsAdapterClickEvents {
        fun onHyperLinkClick(linkText: String, weblink: String)
        fun onCheckBoxClicked(errorList: List<Terms>)
        fun onOptionalCheckBoxClicked(isCheck: Boolean, isManualClicked: Boolean, term: Terms)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val terms = termsData[position]
        viewHolder.textView.text = terms.termsText
        // Removing the old listener first means setting isChecked on a recycled holder does not
        // run the previous row's listener and change another Terms.
        viewHolder.checkbox.setOnCheckedChangeListener(null)
        viewHolder.checkbox.isChecked = terms.isCheckSelected
        setCheckBoxView(terms, viewHolder)
        // When the term has links and non-empty text, this replaces the plain text set above with
        // a spanned copy.
        setUpHyperLink(viewHolder.textView, terms) { termText, urlLink ->
            clickListener.onHyperLinkClick(termText, urlLink)
        }
        if (terms.isOptional) {
            // Runs on every bind, including rebinds after scrolling or notifyItemChanged, so the
            // listener can get the same state more than once.
            clickListener.onOptionalCheckBoxClicked(terms.isCheckSelected, false, terms)
        }
        viewHolder.checkbox.setOnCheckedChangeListener { _, isChecked ->
            terms.isCheckSelected = isChecked
            // Only required terms get the flag: unchecking one sets an error and checking it
            // clears the error. An optional term's flag is left as it was.
            if (terms.isOptional.not()) terms.isCheckedError = terms.isCheckSelected.not()
            setCheckBoxView(terms, viewHolder)
            val errorItems = termsData.filter { it.isCheckedError }
            clickListener.onCheckBoxClicked(errorItems)
            if (terms.isOptional) {
                clickListener.onOptionalCheckBoxClicked(isChecked, true, terms)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TermsAdapter.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        binding = ItemViewTermsConditionsBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        bindings.add(binding)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return termsData.size
    }

    fun getSelectedTerms(): List<String> {
        // Returns termIds in list order, with optional and required terms alike.
        return termsData.filter { it.isCheckSelected }.map { it.termId }
    }

    /**
     * Sets the error flag on every required term and refreshes its row, so setCheckBoxView redraws
     * the tint. Optional terms keep their current flag, and the returned list includes them if it
     * is set.
     */
    fun isError(): List<Terms> {
        termsData.forEachIndexed { index, term ->
            if (term.isOptional.not()) {
                term.isCheckedError = term.isCheckSelected.not()
                notifyItemChanged(index, term)
            }
        }
        return termsData.filter { it.isCheckedError }
    }

    /**
     * Marks every term with a matching termId. It does not change isCheckedError or call the
     * listener, so the error list updates only on the next toggle or isError. The rebind does
     * report optional terms.
     */
    fun setCheckedState(checkedItem: String) {
        termsData.forEachIndexed { index, terms ->
            if (terms.termId == checkedItem) {
                terms.isCheckSelected = true
                notifyItemChanged(index, terms)
            }
        }
    }

    /**
     * Works out the tint from isCheckedError alone. It runs on each bind and each toggle, so the
     * colour follows the flag.
     */
    private fun setCheckBoxView(term: Terms, holder: TermsAdapter.ViewHolder) {
        if (term.isCheckedError) {
            holder.checkbox.buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), // Not checked
                    intArrayOf(android.R.attr.state_checked)   // Checked
                ),
                intArrayOf(
                    ActivityLauncher.getColor(context, elevateCheckBoxColor),
                    ActivityLauncher.getColor(context, elevateCheckBoxColor)
                )
            )
        } else {
            holder.checkbox.buttonTintList = ColorStateList.valueOf(ActivityLauncher.getColor(context, elevateCheckBoxColor))
        }
    }

    /**
     * Each HyperLink can match more than once. For example, in "Read Terms and Terms" with link
     * text "Terms", indexes 5 and 15 give spans [5,10) and [15,20).
     */
    private fun setTextWithClickableLink(
        context: Context,
        termsTextView: TextView,
        fullText: String,
        termsHyperLink: List<HyperLink>,
        urlClickCallback: (String, String) -> Unit
    ) {
        val spannableString = SpannableString(fullText)
        termsHyperLink.forEach { term ->
            try {
                // An exception while handling one link is logged and the loop moves on to the next
                // link. Spans already set stay in place.
                if (fullText.containsExactWord(term.text)) {
                    val startIndex = fullText.indexOfExactWord(term.text)
                    if (startIndex.isNotEmpty()) {
                        startIndex.forEach { index ->
                            if (index != -1) {
                                val endIndex = index + term.text.length
                                val clickableSpanTerms = object : ClickableSpan() {
                                    override fun onClick(textView: View) {
                                        urlClickCallback(term.text, term.hyperlink)
                                    }

                                    override fun updateDrawState(textPaint: TextPaint) {
                                        // Draws link text in the terms colour with no underline,
                                        // and applies a bold font each time the span is drawn.
                                        textPaint.color = ActivityLauncher.getColor(context, elevateTermsAndPrivacyTextColor)
                                        textPaint.isUnderlineText = false
                                        updateTypeface(
                                            FontLoader.load(R.font.elevate_sf_pro_text_bold, context),
                                            textPaint
                                        )
                                    }
                                }

                                spannableString.setSpan(
                                    clickableSpanTerms,
                                    index,
                                    endIndex,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                log(e.toString())
            }
        }

        termsTextView.text = spannableString
        // LinkMovementMethod sends touches to ClickableSpan.onClick, and the transparent highlight
        // hides the tap highlight.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
        termsTextView.highlightColor = Color.TRANSPARENT
    }

    private fun setUpHyperLink(termsTextView: TextView, term: Terms, onHyperLinkClick: (String, String) -> Unit) {
        val hyperLinks = term.hyperlinkText
        // With no links or empty text, the row keeps the plain text from onBindViewHolder.
        if (!hyperLinks.isNullOrEmpty()) {
            val text = term.termsText
            if (text.isNullOrEmpty().not()) {
                setTextWithClickableLink(context, termsTextView, text ?: "", hyperLinks) { termText, url ->
                    if (isDownloadableUrl(url)) {
                        val title = context.getString(R.string.elevate_form_download)
                        val progressMessage = context.getString(R.string.elevate_downloading_form)
                        val toastMessage = context.getString(R.string.elevate_downloading_form_toast)
                        downloadFile(context, url, title, progressMessage, toastMessage)
                    } else {
                        onHyperLinkClick.invoke(termText, url)
                    }
                }
            }
        }
    }

    private fun isDownloadableUrl(url: String): Boolean {
        val supportedExtensions = listOf(".pdf", ".doc", ".docx")
        // The URL path must end with an extension. For example, "a.pdf?x=1" matches, since the
        // query is not part of the path.
        val path = Uri.parse(url).path ?: return false
        // endsWith is case-sensitive, so a path ending in ".PDF" is not treated as downloadable.
        return supportedExtensions.any { path.endsWith(it) }
    }

    /**
     * A null typeface counts as style 0.
     */
    private fun Typeface?.getOldStyle(): Int = this?.style ?: 0
    private fun updateTypeface(font: Typeface?, textPaint: TextPaint) {
        val oldStyle = font.getOldStyle()
        // Typeface.NORMAL is 0, so a null font, or one whose style is NORMAL, leaves the paint's
        // typeface unchanged.
        if (oldStyle == Typeface.NORMAL) {
            return
        }
        textPaint.typeface = FS.typefaceCreateDerived(font, oldStyle)
    }
}
