package contracts

import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import kotlinx.coroutines.flow.StateFlow

/**
 * The responsible-gambling icons of the content configuration, each resolved to its asset URL;
 * null until a configuration with icons arrived. Implemented by domain.managers.rg.RGIconsManager.
 */
interface RgIconsManager {
    val iconsMap: StateFlow<Map<RGIconsDictionary, String>?>
}
