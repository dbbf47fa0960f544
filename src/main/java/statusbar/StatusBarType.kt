package statusbar

/** How a screen wants the status bar's icons drawn. */
enum class StatusBarType {
    /** Leaves the icons' appearance as the theme sets it. */
    DEFAULT,
}
