/*
 * Bundles four tab palettes; the secondary constructor fills each with its no-argument instance.
 */
package app.palette2

/**
 * The primary constructor requires all four palettes.
 */
data class TabPalettes(
    val primaryTabPalette: PrimaryTabPalette,
    val creativeTabPalette: CreativeTabPalette,
    val secondaryTabPalette: SecondaryTabPalette,
    val specialisedTabPalette: SpecialisedTabPalette
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(PrimaryTabPalette(), CreativeTabPalette(), SecondaryTabPalette(), SpecialisedTabPalette())
}
