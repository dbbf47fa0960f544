package app.dialog2

/**
 * All five fields are required; maxLines is not range-checked here.
 */
data class ParticipantRowTextData(
    val maxLines: Int,
    val nameTextOverflow: androidx.compose.ui.text.style.TextOverflow,
    val nameTextStyle: androidx.compose.ui.text.TextStyle,
    val scorePrimaryTextStyle: androidx.compose.ui.text.TextStyle,
    val scoreSecondaryTextStyle: androidx.compose.ui.text.TextStyle
)
