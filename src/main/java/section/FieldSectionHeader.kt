package section

/** The header of a form section: its icon, title, an optional subtitle and the description under it. */
data class FieldSectionHeader(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val description: String,
)
