/*
 * Pairs a phone-number title resource with its text; getLabel returns the text and getTextLength
 * returns titleResId.
 */
package ui.readabletext

import androidx.annotation.StringRes
import app.text2.TextContent
import com.pritebex.ballysports.R

data class PhoneNumberReadableTextItem(
  @get:StringRes
  val titleResId: Int = R.string.your_phone_number,
  val text: String = ""
) : TextContent(text) {
  override fun getLabel() = text

  override fun getTextLength() = titleResId
}
