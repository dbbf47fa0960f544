/*
 * Holds one fixed set of Compose colors, color lists and one gradient for menu, navigation, error,
 * chip and in-game areas, plus an optional PrimaryButtonPalette from the caller. Every color
 * property is assigned in the class body, so each instance builds its colors the same way and only
 * joinButtonPaletteOnLogin comes from outside. equals, hashCode and toString are written by hand
 * over the same property set, so palettes compare by content rather than by reference. A property
 * added here must be added to all three so that equal palettes still hash alike.
 */
package app.palette2

import androidx.compose.ui.graphics.Color

/**
 * The constructor takes only joinButtonPaletteOnLogin. Passing nothing leaves it null, which
 * equals matches only against another null and hashCode folds in as 0.
 */
class ExceptionPalettes(
    val joinButtonPaletteOnLogin: PrimaryButtonPalette? = null,
) {
    /**
     * Body properties are read-only and evaluated once per instance, top to bottom, while the
     * constructor runs. The class is not open, so no subclass can replace them.
     */
    val globalMenuBgException = Color(0xFFFFFFFF)
    /**
     * Two-element list. List equality and List.hashCode use the elements in order, so swapping the
     * two entries makes palettes unequal.
     */
    val globalMenuProfileBoxBgException = listOf(
        Color(0xFFFFFFFF),
        Color(0xFFE6E5EC)
    )
    /**
     * Color.Unspecified rather than a concrete color. The two properties below copy this value, so
     * changing it changes all three.
     */
    val globalMenuProfileBoxBgLogoException = Color.Unspecified
    val globalMenuCloseButtonTintException = Color(0xFF200833)
    val globalMenuAccountBaseSectionTextPrimaryException = Color(0xFF200833)
    val globalMenuAccountBaseSectionTextSecondaryException = Color(0xFF3E285F)
    /**
     * Initialized from the property above. This works only because initializers run in declaration
     * order and its source is already set, so keep this line below that property.
     */
    val globalMenuUnavailableBalanceTooltipTintException = globalMenuProfileBoxBgLogoException
    /**
     * Chained copy that resolves through the tooltip tint to globalMenuProfileBoxBgLogoException,
     * so it is Color.Unspecified too.
     */
    val globalMenuHeaderBgException = globalMenuUnavailableBalanceTooltipTintException
    /**
     * Two-element list, compared element by element and in order by equals.
     */
    val errorScreenGradientBgException = listOf(
        Color(0xFF200833),
        Color(0xFF3E285F)
    )
    val errorBannerBgException = Color(0xFFFFEAED)
    val bottomNavActiveTextException = Color(0xFFEC0000)
    val bottomNavInactiveTextException = Color(0xFF736A90)
    val bottomNavBgException = Color(0xFFFFFFFF)
    val headerPrimaryButtonBgException = Color(0xFF200833)
    val appStatusBarException = Color(0xFFEC0000)
    /**
     * Both entries hold the same color, so the list still has two elements but no variation
     * between them.
     */
    val chipButtonActiveBgColors = listOf(Color(0xFF200833), Color(0xFF200833))
    val chipButtonBgColors = listOf(
        Color(0xFFF46767),
        Color(0xFFF03C3C)
    )
    val chipButtonTextColorWhenActive = Color(0xFFFFFFFF)
    /**
     * Active and disabled deposit colors hold the same value, so switching between those states
     * shows no color change here.
     */
    val inGameDepositButtonActive = Color(0xFF222223)
    val inGameDepositButtonDisabled = Color(0xFF222223)
    val inGameHeader = Color(0xFF000000)
    /**
     * Each stop passes Color.value, Compose's packed 64-bit encoding, converted with toLong (which
     * keeps every bit), along with a full opacity of 1.0f. A new GradientColor is built for each
     * instance, so whether this field matches across instances depends on how GradientColor and
     * ColorOpacity define equals.
     */
    val accountDetailsReviewHeaderBackground = GradientColor(
        listOf(
            ColorOpacity(Color(0xFF362147).value.toLong(), 1.0f),
            ColorOpacity(Color(0xFF130420).value.toLong(), 1.0f),
        )
    )

    /**
     * Compares every property, ending with the only constructor-supplied one. The order of the
     * checks only affects how soon a mismatch returns false, not the result.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (this === other) return true
        // Rejects null and every other type. Because the class is final, only ExceptionPalettes
        // instances get past this check.
        if (other !is ExceptionPalettes) return false

        if (globalMenuBgException != other.globalMenuBgException) return false
        if (globalMenuProfileBoxBgException != other.globalMenuProfileBoxBgException) return false
        if (globalMenuProfileBoxBgLogoException != other.globalMenuProfileBoxBgLogoException) return false
        if (globalMenuCloseButtonTintException != other.globalMenuCloseButtonTintException) return false
        if (globalMenuAccountBaseSectionTextPrimaryException != other.globalMenuAccountBaseSectionTextPrimaryException) return false
        if (globalMenuAccountBaseSectionTextSecondaryException != other.globalMenuAccountBaseSectionTextSecondaryException) return false
        if (globalMenuUnavailableBalanceTooltipTintException != other.globalMenuUnavailableBalanceTooltipTintException) return false
        if (globalMenuHeaderBgException != other.globalMenuHeaderBgException) return false
        if (errorScreenGradientBgException != other.errorScreenGradientBgException) return false
        if (errorBannerBgException != other.errorBannerBgException) return false
        if (bottomNavActiveTextException != other.bottomNavActiveTextException) return false
        if (bottomNavInactiveTextException != other.bottomNavInactiveTextException) return false
        if (bottomNavBgException != other.bottomNavBgException) return false
        if (headerPrimaryButtonBgException != other.headerPrimaryButtonBgException) return false
        if (appStatusBarException != other.appStatusBarException) return false
        if (chipButtonActiveBgColors != other.chipButtonActiveBgColors) return false
        if (chipButtonBgColors != other.chipButtonBgColors) return false
        if (chipButtonTextColorWhenActive != other.chipButtonTextColorWhenActive) return false
        if (inGameDepositButtonActive != other.inGameDepositButtonActive) return false
        if (inGameDepositButtonDisabled != other.inGameDepositButtonDisabled) return false
        if (inGameHeader != other.inGameHeader) return false
        if (accountDetailsReviewHeaderBackground != other.accountDetailsReviewHeaderBackground) return false
        // A nullable != is null-aware: two nulls are equal, null against a palette is not, and
        // otherwise PrimaryButtonPalette.equals decides.
        if (joinButtonPaletteOnLogin != other.joinButtonPaletteOnLogin) return false

        // Reached only when all 23 property checks matched.
        return true
    }

    /**
     * Folds each property's hash with the multiplier 31, using the same properties as equals, so
     * palettes that equals accepts get the same hash. With two fields hashing to 1 and 2 the
     * result is 31 * 1 + 2 = 33. Longer chains overflow Int and wrap without error.
     */
    override fun hashCode(): Int {
        var result = globalMenuBgException.hashCode()
        result = 31 * result + globalMenuProfileBoxBgException.hashCode()
        result = 31 * result + globalMenuProfileBoxBgLogoException.hashCode()
        result = 31 * result + globalMenuCloseButtonTintException.hashCode()
        result = 31 * result + globalMenuAccountBaseSectionTextPrimaryException.hashCode()
        result = 31 * result + globalMenuAccountBaseSectionTextSecondaryException.hashCode()
        result = 31 * result + globalMenuUnavailableBalanceTooltipTintException.hashCode()
        result = 31 * result + globalMenuHeaderBgException.hashCode()
        result = 31 * result + errorScreenGradientBgException.hashCode()
        result = 31 * result + errorBannerBgException.hashCode()
        result = 31 * result + bottomNavActiveTextException.hashCode()
        result = 31 * result + bottomNavInactiveTextException.hashCode()
        result = 31 * result + bottomNavBgException.hashCode()
        result = 31 * result + headerPrimaryButtonBgException.hashCode()
        result = 31 * result + appStatusBarException.hashCode()
        result = 31 * result + chipButtonActiveBgColors.hashCode()
        result = 31 * result + chipButtonBgColors.hashCode()
        result = 31 * result + chipButtonTextColorWhenActive.hashCode()
        result = 31 * result + inGameDepositButtonActive.hashCode()
        result = 31 * result + inGameDepositButtonDisabled.hashCode()
        result = 31 * result + inGameHeader.hashCode()
        result = 31 * result + accountDetailsReviewHeaderBackground.hashCode()
        // A null palette contributes 0, matching how equals treats two nulls as equal.
        result = 31 * result + (joinButtonPaletteOnLogin?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every body property as name=value in declaration order, with the constructor
     * parameter last. Colors, lists and the gradient format themselves through their own toString.
     */
    override fun toString(): String =
        "ExceptionPalettes(globalMenuBgException=$globalMenuBgException" +
            ", globalMenuProfileBoxBgException=$globalMenuProfileBoxBgException" +
            ", globalMenuProfileBoxBgLogoException=$globalMenuProfileBoxBgLogoException" +
            ", globalMenuCloseButtonTintException=$globalMenuCloseButtonTintException" +
            ", globalMenuAccountBaseSectionTextPrimaryException=$globalMenuAccountBaseSectionTextPrimaryException" +
            ", globalMenuAccountBaseSectionTextSecondaryException=$globalMenuAccountBaseSectionTextSecondaryException" +
            ", globalMenuUnavailableBalanceTooltipTintException=$globalMenuUnavailableBalanceTooltipTintException" +
            ", globalMenuHeaderBgException=$globalMenuHeaderBgException" +
            ", errorScreenGradientBgException=$errorScreenGradientBgException" +
            ", errorBannerBgException=$errorBannerBgException" +
            ", bottomNavActiveTextException=$bottomNavActiveTextException" +
            ", bottomNavInactiveTextException=$bottomNavInactiveTextException" +
            ", bottomNavBgException=$bottomNavBgException" +
            ", headerPrimaryButtonBgException=$headerPrimaryButtonBgException" +
            ", appStatusBarException=$appStatusBarException" +
            ", chipButtonActiveBgColors=$chipButtonActiveBgColors" +
            ", chipButtonBgColors=$chipButtonBgColors" +
            ", chipButtonTextColorWhenActive=$chipButtonTextColorWhenActive" +
            ", inGameDepositButtonActive=$inGameDepositButtonActive" +
            ", inGameDepositButtonDisabled=$inGameDepositButtonDisabled" +
            ", inGameHeader=$inGameHeader" +
            ", accountDetailsReviewHeaderBackground=$accountDetailsReviewHeaderBackground" +
            ", joinButtonPaletteOnLogin=$joinButtonPaletteOnLogin)"
}
