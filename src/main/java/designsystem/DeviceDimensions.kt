package designsystem

import androidx.compose.ui.unit.Dp
import dimens.Dimens

/**
 * Offsets of the casino lobby's device-wide images: how far the lobby's top image sits below the
 * top of its slot.
 */
object DeviceDimensions {
    val topImageOffset: Dp = Dimens.small
}
