package app.navigation8

/**
 * Data class representing a bottom navigation tab configuration.
 *
 * @property name The display name of the tab
 * @property nameKey The localization key for the tab name
 * @property key The identifier for the tab
 * @property iconUrl The URL for the tab's icon
 * @property filledIconUrl The URL for the tab's filled icon
 * @property iconName The name identifier for the tab's icon
 * @property navigation The navigation configuration for the tab
 * @property shouldApplyColorFilter Whether to apply color filters to the tab icons
 */
data class BottomNavigationTab2(
    val name: String?,
    val nameKey: String?,
    val key: String?,
    val iconUrl: String?,
    val filledIconUrl: String?,
    val iconName: String?,
    val navigation: TabNavigation?,
    val shouldApplyColorFilter: Boolean?
) {
    /**
     * Every field is nullable and printed as is. A tab with no data prints "null" for each field,
     * so a partly filled config shows exactly which values are absent.
     */
    override fun toString(): String =
        "DomainBottomNavigationTab(name=$name, nameKey=$nameKey, key=$key, iconUrl=$iconUrl, filledIconUrl=$filledIconUrl" +
            ", iconName=$iconName, navigation=$navigation, shouldApplyColorFilter=$shouldApplyColorFilter)"
}
