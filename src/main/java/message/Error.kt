/*
 * An error payload whose messageId is set later through accept.
 */
package message

data class Error(
    val error: String?,
    var messageId: Long? = null
) : LongCallback() {
    override fun accept(messageId: Long?) {
        this.messageId = messageId
    }
}
