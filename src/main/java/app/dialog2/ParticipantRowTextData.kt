package app.dialog2

/**
 * All five fields are required; nameMaxLines is not range-checked here.
 */
internal data class ParticipantRowTextData(
    val nameMaxLines: Int,
    val nameTextOverflow: L1.d_2,
    val nameTextStyle: X0.w_2,
    val scorePrimaryTextStyle: X0.w_2,
    val scoreSecondaryTextStyle: X0.w_2
)
