/*
 * Exposes a mutable map from readable text item types to text content as ReadableTextItems.
 */
package app.textitems

import app.form.ReadableTextItems
import app.text2.TextContent
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.ReadableTextItemType

class TextItems(textItems: MutableMap<ReadableTextItemType, TextContent>) : ReadableTextItems(textItems)
