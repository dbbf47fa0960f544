package theme

/**
 * The theme configuration that BallyTheme reads (ThemeConfigDefaults under the name MainApplication
 * sets it through).
 */
typealias ThemeConfigProvider = themeconfig.ThemeConfigDefaults
