/*
 * Turns a raw string into the display item for its ReadableTextItemType, reformatting dates and
 * masking social security numbers, then stores it under that type in the map of TextItems. The
 * instance must also be a TextItems, or the cast throws ClassCastException.
 */
package app.form

import app.text2.TextContent
import app.textitems.TextItems
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.ReadableTextItemType
import ui.readabletext.AddressReadableTextItem
import ui.readabletext.DateOfBirthReadableTextItem
import ui.readabletext.EmailReadableTextItem
import ui.readabletext.FullNameReadableTextItem
import ui.readabletext.PhoneNumberReadableTextItem
import ui.readabletext.SSNReadableTextItem

abstract class ReadableTextItems (
    val textItems: MutableMap<ReadableTextItemType, TextContent>
) {

    fun addTextItem(readableTextItemType: ReadableTextItemType, text: String) {
        // The when is exhaustive over the enum, so a new type needs a branch here.
        val textItem = when (readableTextItemType) {
            ReadableTextItemType.FULL_NAME -> FullNameReadableTextItem(text = text)
            ReadableTextItemType.DATE_OF_BIRTH -> {
                // An eight-digit date is shown as xx/xx/xxxx, anything else as empty text
                val formatted = if (text.length == 8) {
                    text.substring(0, 2) + "/" + text.substring(2, 4) + "/" + text.substring(4, 8)
                } else {
                    null
                }
                DateOfBirthReadableTextItem(text = formatted ?: "")
            }
            ReadableTextItemType.ADDRESS -> AddressReadableTextItem(text = text)
            ReadableTextItemType.EMAIL -> EmailReadableTextItem(text = text)
            ReadableTextItemType.PHONE -> PhoneNumberReadableTextItem(text = text)
            // The given text follows the fixed mask, so "1234" shows as "••• •• 1234".
            ReadableTextItemType.SOCIAL_SECURITY_NUMBER -> SSNReadableTextItem(text = "••• •• $text")
        }
        // The item is stored in the map held by the TextItems subclass
        (this as TextItems).textItems[readableTextItemType] = textItem
    }
}
