package app.palette2

/**
 * Both brand palettes are required; neither has a default value.
 */
data class BrandPalettes(
    val sgpPalettes: SGPPalettes,
    val specialsPalettes: SpecialsPalettes
) {
    /** The default set, for ColorsPalette(). */
    constructor() : this(SGPPalettes(), SpecialsPalettes())
}
