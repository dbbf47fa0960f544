package buttons

/** Where a labelled button draws its icon: before or after the label. */
enum class IconPlacement {
    LEADING,
    TRAILING,
}
