package app.featureflags

/**
 * The scan SDK's feature manager: which sides of the ID card the scan asks for
 * (LaunchDarklyFeatureFlags reads them from the scan-mode flag; AppState2 follows them).
 */
interface FeatureFlags {
    fun isFrontScanMode(): Boolean

    fun isBackScanMode(): Boolean

    fun isBothScanMode(): Boolean
}
