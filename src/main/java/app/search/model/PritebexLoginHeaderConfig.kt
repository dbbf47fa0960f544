/*
 * Configures a login header with optional close and join callbacks, a required callback for the RG
 * icon, a close-button content description and an optional icon URL. It also holds a close tint
 * taken from ColorPalette. Equality and hashing start with that tint and then follow the
 * constructor fields in order.
 */
package app.search.model

import androidx.compose.ui.graphics.Color
import app.typography.ColorPalette

class PritebexLoginHeaderConfig(
    val onClose: (() -> Unit)? = null,
    val onJoin: (() -> Unit)? = null,
    val onRGIcon: () -> Unit,
    val onCloseContentDescription: String,
    val rgIconUrl: String? = null,
) {
    /**
     * This is not a constructor parameter: it is set from ColorPalette when the instance is
     * created, yet it still takes part in equals, hashCode and toString.
     */
    val closeButtonTint: Color = ColorPalette.closeButtonTint

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PritebexLoginHeaderConfig) return false

        if (closeButtonTint != other.closeButtonTint) return false
        if (onClose != other.onClose) return false
        if (onJoin != other.onJoin) return false
        if (onRGIcon != other.onRGIcon) return false
        if (onCloseContentDescription != other.onCloseContentDescription) return false
        if (rgIconUrl != other.rgIconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = closeButtonTint.hashCode()
        result = 31 * result + (onClose?.hashCode() ?: 0)
        result = 31 * result + (onJoin?.hashCode() ?: 0)
        result = 31 * result + onRGIcon.hashCode()
        result = 31 * result + onCloseContentDescription.hashCode()
        // A null onClose, onJoin or rgIconUrl each adds 0 before the next multiplication by 31.
        result = 31 * result + (rgIconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PritebexLoginHeaderConfig(" +
                "closeButtonTint=$closeButtonTint, " +
                "onClose=$onClose, " +
                "onJoin=$onJoin, " +
                "onRGIcon=$onRGIcon, " +
                "onCloseContentDescription=$onCloseContentDescription, " +
                "rgIconUrl=$rgIconUrl" +
                ")"
    }
}
