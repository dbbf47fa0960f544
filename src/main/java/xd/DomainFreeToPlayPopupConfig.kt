/*
 * Every field has a default, so calling the constructor with no arguments gives popupEnabled false
 * and all five texts and the logo null.
 */
package xd

data class DomainFreeToPlayPopupConfig(
    val popupEnabled: Boolean = false,
    val logoUrl: String? = null,
    val titleWin: String? = null,
    val messageWin: String? = null,
    val titleEarnPick: String? = null,
    val messageEarnPick: String? = null,
)
