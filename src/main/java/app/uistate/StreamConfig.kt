/*
 * Optional stream preferences in which every field defaults to null, so StreamConfig() builds a
 * valid empty config.
 */
package app.uistate

import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamProtocol

data class StreamConfig(
    val maxBitRate: Int? = null,
    val protocolPreference: DomainLiveStreamProtocol? = null,
    val screenHeight: Any? = null,
    val screenWidth: Any? = null
) {
    /**
     * screenHeight and screenWidth are Any?, so each prints through its own value's toString.
     */
    override fun toString(): String =
        "DomainLiveStreamConfig(maxBitRate=$maxBitRate, protocolPreference=$protocolPreference" +
            ", screenHeight=$screenHeight, screenWidth=$screenWidth)"
}
