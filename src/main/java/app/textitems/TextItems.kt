package app.textitems

import app.form.ReadableTextItems

class TextItems(textItems: Map<*, *>) : ReadableTextItems<Map<*, *>>(textItems) {

    /**
     * Overrides the base property with the same map passed to the constructor.
     */
    override val textItems: Map<*, *> = textItems
}
