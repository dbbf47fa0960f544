/*
 * A success message payload whose fields are all nullable; messageId starts null.
 */
package message

data class Success(
    val sessionId: String?,
    val contentTemplate: String?,
    val messageType: String?,
    val requestId: String?,
    val content: String?,
    val title: String?,
    val type: String?,
    val responsibleGambling: Boolean?,
    val version: Int?,
    val dateLastUpdated: String?,
    var messageId: Long? = null
) : LongCallback() {
    /**
     * Each call overwrites the stored id, so the last value wins, even null.
     */
    override fun accept(messageId: Long?) {
        this.messageId = messageId
    }
}
