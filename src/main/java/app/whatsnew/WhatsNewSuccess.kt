/*
 * Successful What's New result: an optional target version and an untyped page list.
 */
package app.whatsnew

data class WhatsNewSuccess(
    val showOnVersion: String?,
    val pages: List<Any?>?
): WhatsNewResult() {
    override fun toString(): String = "Success(showOnVersion=$showOnVersion, pages=$pages)"
}
