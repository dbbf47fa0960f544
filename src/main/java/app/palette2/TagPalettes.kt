package app.palette2

/**
 * Groups three tag palettes; each must be passed in, as none has a default.
 */
data class TagPalettes(
    val casinoPalettes: CasinoPalettes,
    val sportsFullColourPalettes: SportsFullColourPalettes,
    val generalPalettes: GeneralPalettes
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(CasinoPalettes(), SportsFullColourPalettes(), GeneralPalettes())
}
