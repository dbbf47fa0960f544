package scanconfig

import kotlinx.coroutines.flow.MutableStateFlow
import scanlibrary.ScanLibraryConfiguration

/**
 * Implemented by com/pritebex/ballysports/networking/managers/api/ScanLibraryConfigurationKeeper.kt; declares the members its implementations provide.
 */
interface ScanLibraryConfigurationSource {
    val configuration: MutableStateFlow<ScanLibraryConfiguration?>
}
