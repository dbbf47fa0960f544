/*
 * Builds a fixed set of Compose TextStyle values once, when the ComposeTextStyles singleton is
 * first initialized, as color, weight, spacing, family and decoration variants of the base styles
 * that TypographyDefaults assigns in its own init block. The superclass constructor finishes
 * first, so every base style is set before the init block here assigns the declared variant
 * fields, and the @JvmField role styles after it read those same base styles. Each variant is a
 * chain of copy-based extension helpers from the companion of TypographyDefaults. Each helper
 * returns a new TextStyle and leaves its receiver unchanged, so a later step wins only where it
 * sets the same property. All values are built eagerly; legalInfoStyle is the only function here
 * that returns a style, and it builds a new one on each call.
 */
package app.typography

import androidx.compose.ui.text.TextStyle as w_2
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Color and weight variants of the base text styles.
 */
object ComposeTextStyles : TypographyDefaults() {
    /**
     * These vals have no initializer, so Kotlin requires each to be assigned exactly once in the
     * init block below. Each is built from the inherited base style whose name starts its own.
     */
    val displayLargeSpacedSecondaryBold: w_2
    val displayLargeSecondaryBold: w_2
    val displayLargeTertiaryBold: w_2
    val displayLargeErrorBold: w_2
    val displayLargeContrastBold: w_2
    val displaySmallSecondary: w_2
    val displaySmallTertiary: w_2
    val headlineLargeSecondary: w_2
    val headlineLargeSecondaryMedium: w_2
    val headlineLargeSecondarySemiBold: w_2
    val headlineLargeSecondaryBold: w_2
    val headlineLargeTertiary: w_2
    val headlineLargeTertiarySemiBold: w_2
    val headlineLargeError: w_2
    val headlineLargeErrorMedium: w_2
    val headlineLargeErrorSemiBold: w_2
    val headlineLargeErrorBold: w_2
    val headlineLargeSurface: w_2
    val headlineLargeSurfaceBold: w_2
    val headlineLargePrimary: w_2
    val headlineLargeDefaultUnderlined: w_2
    val headlineLargePrimaryMedium: w_2
    val headlineLargePrimaryBold: w_2
    val headlineLargeContrast: w_2
    val headlineLargeContrastMedium: w_2
    val headlineLargeContrastSemiBold: w_2
    val headlineLargeContrastBold: w_2
    val headlineLargeAccentMedium: w_2
    val headlineLargeHighlightBold: w_2
    val headlineLargeInfoMedium: w_2
    val headlineMediumSecondaryBold: w_2
    val headlineMediumError: w_2
    val headlineMediumContrastBold: w_2
    val headlineSmallSecondary: w_2
    val titleLargePrimaryMedium: w_2
    val titleLargePrimarySemiBold: w_2
    val titleLargePrimaryBold: w_2
    val titleLargeSecondary: w_2
    val titleLargeSurface: w_2
    val titleLargeSecondaryMedium: w_2
    val titleLargeSecondarySemiBold: w_2
    val titleLargeSecondaryBold: w_2
    val titleLargeContrast: w_2
    val titleLargeContrastMedium: w_2
    val titleLargeContrastSemiBold: w_2
    val titleLargeTertiary: w_2
    val titleLargeError: w_2
    val titleLargeErrorMedium: w_2
    val titleLargeErrorSemiBold: w_2
    val titleLargeErrorBold: w_2
    val titleMediumSecondary: w_2
    val titleMediumSecondaryMedium: w_2
    val titleMediumSecondarySemiBold: w_2
    val titleMediumSecondaryBold: w_2
    val titleMediumTertiary: w_2
    val titleMediumError: w_2
    val titleSmallSecondary: w_2
    val titleSmallSecondarySemiBold: w_2
    val titleSmallSecondaryBold: w_2
    val titleSmallTertiary: w_2
    val titleSmallError: w_2
    val titleSmallErrorBold: w_2
    val titleSmallContrast: w_2
    val titleSmallContrastBold: w_2
    val titleSmallPrimaryBold: w_2
    val bodyLargeDefaultBold: w_2
    val bodyMediumError: w_2
    val bodySmallContrastBold: w_2
    val labelMediumTertiary: w_2
    val labelMediumContrastBold: w_2
    val labelSmallPrimaryBold: w_2
    val labelSmallSecondaryBold: w_2
    val labelSmallContrastBold: w_2
    val captionLargeContrastBold: w_2
    val captionLargeSecondaryBold: w_2
    val captionLargeErrorBold: w_2
    val captionMediumContrast: w_2
    val captionMediumContrastBold: w_2
    val overlineLargeSecondary: w_2
    val overlineLargeSecondaryBold: w_2
    val overlineLargeTertiaryBold: w_2
    val overlineLargeContrastBold: w_2
    val captionSmallContrastBold: w_2
    val captionSmallTertiaryBold: w_2
    val overlineMediumContrastHeavy: w_2
    val buttonLargeSecondaryHeavy: w_2
    val buttonLargeContrastHeavy: w_2
    val buttonMediumContrastHeavy: w_2
    val codeLargeContrastHeavy: w_2
    val inputLabelSecondary: w_2
    val inputLabelTertiary: w_2
    val inputLabelError: w_2
    val inputLabelContrast: w_2
    val inputHintContrast: w_2
    val inputHintError: w_2
    val inputValueContrast: w_2

    init {
        val displayMediumContrast = displayMedium.withContrastColor()
        displayMediumContrast.copy(fontWeight = FontWeight.Light)
        // Letter spacing 1.sp is set first. The secondary color and bold
        // weight are then layered on that result.
        displayLargeSpacedSecondaryBold = displayLarge.copy(letterSpacing = 1.sp)
            .withSecondaryColor()
            .withBoldWeight()
        // displayLarge is 9sp over 11sp on the default family at FontWeight.Normal. This chain
        // sets the secondary color and then FontWeight.Bold, keeps size and family, and adds no
        // letter spacing, unlike the spaced variant above.
        displayLargeSecondaryBold = displayLarge.withSecondaryColor().withBoldWeight()
        displayLargeTertiaryBold = displayLarge.withTertiaryColor().withBoldWeight()
        displayLargeErrorBold = displayLarge.withErrorColor().withBoldWeight()
        displayLarge.withSurfaceColor().withBoldWeight()
        // withContrastColor passes Color.White, so this gives white bold text at 9sp over 11sp.
        displayLargeContrastBold = displayLarge.withContrastColor().withBoldWeight()

        val displaySmallContrast = displaySmall.withContrastColor()
        // displaySmall is 10sp over 14sp from withSmallSize. Only the color changes here, so the
        // weight stays FontWeight.Normal.
        displaySmallSecondary = displaySmall.withSecondaryColor()
        displaySmallTertiary = displaySmall.withTertiaryColor()
        displaySmallContrast.withSemiBoldWeight()
        displaySmall.withPrimaryColor().withMediumWeight()

        // Each headlineLarge color is built once and then used as the receiver of its weight
        // variants. All of them therefore keep 11sp over 13sp from withMediumSize and differ only
        // in weight.
        headlineLargeSecondary = headlineLarge.withSecondaryColor()
        // Traced: headlineLarge (default family, Normal, 11/13) already has ColorPalette.secondary
        // from the line above, and FontWeight.Medium then replaces Normal. headlineLargeSecondary
        // itself keeps Normal.
        headlineLargeSecondaryMedium = headlineLargeSecondary.withMediumWeight()
        headlineLargeSecondarySemiBold = headlineLargeSecondary.withSemiBoldWeight()
        headlineLargeSecondaryBold = headlineLargeSecondary.withBoldWeight()
        headlineLargeTertiary = headlineLarge.withTertiaryColor()
        headlineLargeTertiarySemiBold = headlineLargeTertiary.withSemiBoldWeight()
        headlineLargeError = headlineLarge.withErrorColor()
        headlineLargeErrorMedium = headlineLargeError.withMediumWeight()
        headlineLargeErrorSemiBold = headlineLargeError.withSemiBoldWeight()
        headlineLargeErrorBold = headlineLargeError.withBoldWeight()
        headlineLargeSurface = headlineLarge.withSurfaceColor()
        headlineLargeSurface.withMediumWeight()
        headlineLargeSurfaceBold = headlineLargeSurface.withBoldWeight()
        headlineLargePrimary = headlineLarge.withPrimaryColor()
        headlineLarge.withDefaultColor()
        // withDefaultColor sets Color.Black and withUnderlineStyle then adds
        // TextDecoration.Underline. The result is black underlined text at 11/13 and
        // FontWeight.Normal.
        headlineLargeDefaultUnderlined = headlineLarge.withDefaultColor().withUnderlineStyle()
        headlineLargePrimaryMedium = headlineLargePrimary.withMediumWeight()
        headlineLargePrimary.withSemiBoldWeight()
        headlineLargePrimaryBold = headlineLargePrimary.withBoldWeight()
        headlineLargeContrast = headlineLarge.withContrastColor()
        headlineLargeContrastMedium = headlineLargeContrast.withMediumWeight()
        headlineLargeContrastSemiBold = headlineLargeContrast.withSemiBoldWeight()
        headlineLargeContrastBold = headlineLargeContrast.withBoldWeight()
        // ColorPalette.accent, highlight and info have no helper, so they are applied inline with
        // copy(color = ...), as the color helpers do.
        headlineLargeAccentMedium = headlineLarge.copy(color = ColorPalette.accent).withMediumWeight()
        // Uses the same inline pattern as the accent line, but with ColorPalette.highlight and
        // FontWeight.Bold instead of Medium.
        headlineLargeHighlightBold = headlineLarge.copy(color = ColorPalette.highlight).withBoldWeight()
        headlineLargeInfoMedium = headlineLarge.copy(color = ColorPalette.info).withMediumWeight()

        // headlineMedium is 12sp over 14sp from withLargeSize.
        headlineMediumSecondaryBold = headlineMedium.withSecondaryColor().withBoldWeight()
        headlineMediumError = headlineMedium.withErrorColor()
        headlineMediumError.withBoldWeight()
        headlineMediumContrastBold = headlineMedium.withContrastColor().withBoldWeight()
        headlineSmallSecondary = headlineSmall.withSecondaryColor()

        // This local feeds only the three weight variants below, which share its primary color and
        // its 14sp over 16sp size.
        val titleLargePrimary = titleLarge.withPrimaryColor()
        titleLargePrimaryMedium = titleLargePrimary.withMediumWeight()
        titleLargePrimarySemiBold = titleLargePrimary.withSemiBoldWeight()
        titleLargePrimaryBold = titleLargePrimary.withBoldWeight()
        // titleLargeSecondary is both a field and the receiver of its Medium, SemiBold and Bold
        // variants. A change to its color step therefore reaches all four.
        titleLargeSecondary = titleLarge.withSecondaryColor()
        titleLargeSurface = titleLarge.withSurfaceColor()
        titleLargeSecondaryMedium = titleLargeSecondary.withMediumWeight()
        titleLargeSecondarySemiBold = titleLargeSecondary.withSemiBoldWeight()
        titleLargeSecondaryBold = titleLargeSecondary.withBoldWeight()
        titleLargeContrast = titleLarge.withContrastColor()
        titleLargeContrastMedium = titleLargeContrast.withMediumWeight()
        titleLargeContrastSemiBold = titleLargeContrast.withSemiBoldWeight()
        titleLargeTertiary = titleLarge.withTertiaryColor()
        titleLargeError = titleLarge.withErrorColor()
        // Each of these rebuilds the error color from titleLarge instead of starting from
        // titleLargeError. Every step is a copy, so the values equal those that titleLargeError
        // would give.
        titleLargeErrorMedium = titleLarge.withErrorColor().withMediumWeight()
        titleLargeErrorSemiBold = titleLarge.withErrorColor().withSemiBoldWeight()
        titleLargeErrorBold = titleLarge.withErrorColor().withBoldWeight()
        titleLarge.withSurfaceColor().withMediumWeight()

        titleMediumSecondary = titleMedium.withSecondaryColor()
        titleMediumSecondaryMedium = titleMediumSecondary.withMediumWeight()
        titleMediumSecondarySemiBold = titleMediumSecondary.withSemiBoldWeight()
        titleMediumSecondaryBold = titleMediumSecondary.withBoldWeight()
        titleMediumTertiary = titleMedium.withTertiaryColor()
        titleMediumError = titleMedium.withErrorColor()
        val titleMediumContrast = titleMedium.withContrastColor()
        titleMediumContrast.withSemiBoldWeight()
        titleMediumContrast.withBoldWeight()

        // titleSmall is 16sp over 23sp from withRegularSize. The secondary, error and contrast
        // colors are each built once and reused for their bold or semibold variants.
        titleSmallSecondary = titleSmall.withSecondaryColor()
        titleSmall.copy(color = ColorPalette.muted)
        titleSmallSecondarySemiBold = titleSmallSecondary.withSemiBoldWeight()
        titleSmallSecondaryBold = titleSmallSecondary.withBoldWeight()
        titleSmallTertiary = titleSmall.withTertiaryColor()
        titleSmallError = titleSmall.withErrorColor()
        titleSmallErrorBold = titleSmallError.withBoldWeight()
        titleSmallContrast = titleSmall.withContrastColor()
        titleSmallContrastBold = titleSmallContrast.withBoldWeight()
        titleSmallPrimaryBold = titleSmall.withPrimaryColor().withBoldWeight()

        // bodyLarge is 18sp over 18sp from withWideSize on the default family, so this gives black
        // bold text whose line height equals its font size.
        bodyLargeDefaultBold = bodyLarge.withDefaultColor().withBoldWeight()
        bodyLarge.withSecondaryColor().withBoldWeight()
        bodyLarge.withContrastColor()
        // bodyMedium is the inline 8sp over 10sp pair on primaryFamily. Only the color changes.
        bodyMediumError = bodyMedium.withErrorColor()
        // bodySmall is 9sp over 11sp on primaryFamily. Its FontWeight.Bold is the weight given to
        // the last two files of primaryFamily.
        bodySmallContrastBold = bodySmall.withContrastColor().withBoldWeight()
        labelLarge.withSecondaryColor()

        labelMediumTertiary = labelMedium.withTertiaryColor()
        labelMedium.withBoldWeight()
        labelMediumContrastBold = labelMedium.withContrastColor().withBoldWeight()
        labelMedium.withSecondaryColor().withBoldWeight()

        // This local is labelSmall (12sp over 14sp) in the primary color, and
        // labelSmallPrimaryBold is derived from it.
        val labelSmallPrimary = labelSmall.withPrimaryColor()
        labelSmallPrimaryBold = labelSmallPrimary.withBoldWeight()
        labelSmallPrimary.withHeavyWeight()
        labelSmallSecondaryBold = labelSmall.withSecondaryColor().withBoldWeight()
        labelSmallContrastBold = labelSmall.withContrastColor().withBoldWeight()

        // captionLarge is primaryStyle at 14sp over 16sp, so this gives white FontWeight.Bold text
        // in primaryFamily.
        captionLargeContrastBold = captionLarge.withContrastColor().withBoldWeight()
        captionLargeSecondaryBold = captionLarge.withSecondaryColor().withBoldWeight()
        captionLargeErrorBold = captionLarge.withErrorColor().withBoldWeight()
        // captionMedium is 15sp over 20sp. The bold variant below uses this white style as its
        // receiver.
        captionMediumContrast = captionMedium.withContrastColor()
        captionMediumContrastBold = captionMediumContrast.withBoldWeight()

        // overlineLarge is primaryStyle at 16sp over 23sp. overlineLargeSecondaryBold is built
        // from this field, while the tertiary and contrast variants start from overlineLarge.
        overlineLargeSecondary = overlineLarge.withSecondaryColor()
        overlineLarge.copy(color = ColorPalette.outline)
        overlineLargeSecondaryBold = overlineLargeSecondary.withBoldWeight()
        overlineLargeTertiaryBold = overlineLarge.withTertiaryColor().withBoldWeight()
        overlineLargeContrastBold = overlineLarge.withContrastColor().withBoldWeight()

        // captionSmall is primaryStyle at 18sp over 18sp.
        captionSmallContrastBold = captionSmall.withContrastColor().withBoldWeight()
        captionSmall.withSecondaryColor().withBoldWeight()
        captionSmallTertiaryBold = captionSmall.withTertiaryColor().withBoldWeight()

        // overlineMedium is built on primaryStyle, so this heavy variant uses primaryFamily with
        // FontWeight.ExtraBold, a weight none of the primary files is given.
        overlineMediumContrastHeavy = overlineMedium.withContrastColor().withHeavyWeight()
        overlineSmall.withSecondaryColor().withHeavyWeight()
        overlineSmall.withContrastColor().withHeavyWeight()
        subtitleLarge.withContrastColor().withHeavyWeight()
        subtitleMedium.withContrastColor().withHeavyWeight()

        // buttonLarge and buttonMedium come from secondaryStyle, so their heavy variants ask for
        // the FontWeight.ExtraBold given to secondaryFamily's last two files.
        buttonLargeSecondaryHeavy = buttonLarge.withSecondaryColor().withHeavyWeight()
        buttonLarge.withTertiaryColor().withHeavyWeight()
        // buttonLarge is secondaryStyle at 22sp over 24sp. This variant makes it white and sets
        // FontWeight.ExtraBold.
        buttonLargeContrastHeavy = buttonLarge.withContrastColor().withHeavyWeight()
        // buttonMedium is the inline 24sp over 24sp pair in secondaryFamily at FontWeight.Bold.
        // The heavy variant below replaces that weight with ExtraBold and keeps the white color.
        val buttonMediumContrast = buttonMedium.withContrastColor()
        buttonMediumContrastHeavy = buttonMediumContrast.withHeavyWeight()
        buttonMediumContrast.copy(fontWeight = FontWeight.Black)
        buttonSmall.withContrastColor().withHeavyWeight()

        // codeLarge is secondaryStyle at 36sp over 42sp. codeLargeContrastHeavy reuses this white
        // local and ends at FontWeight.ExtraBold.
        val codeLargeContrast = codeLarge.withContrastColor()
        val subtitleSmallContrast = subtitleSmall.withContrastColor()
        codeLargeContrast.withOutlineBorder()
        subtitleSmallContrast.withOutlineBorder()
        codeLargeContrastHeavy = codeLargeContrast.withHeavyWeight()
        codeLarge.withSecondaryColor().withHeavyWeight()
        codeMedium.withSecondaryColor().withHeavyWeight()

        // The input variants only add color. Their size, the 18 second value and the FontWeight.Bold weight
        // come from the base input styles.
        inputLabelSecondary = inputLabel.withSecondaryColor()
        inputLabelTertiary = inputLabel.withTertiaryColor()
        inputLabelError = inputLabel.withErrorColor()
        inputLabelContrast = inputLabel.withContrastColor()
        inputHintContrast = inputHint.withContrastColor()
        inputHintError = inputHint.withErrorColor()
        inputValueContrast = inputValue.withContrastColor()
    }

    // Role styles the screens read (titles, body, labels, buttons, values, hints), built on the
    // base styles above; their colour is left to the container unless the role sets one.
    @JvmField val menuItemLabel: w_2 = captionLarge
    /**
     * From here, each role style is either a base style itself or one copy chain on it. A plain
     * assignment like this one stores the same TextStyle reference as captionLarge (14sp over
     * 16sp, primaryFamily, FontWeight.Normal), so the roles assigned this way share one instance.
     */
    @JvmField val chipLabel: w_2 = captionLarge
    /**
     * labelSmall is primaryStyle at 12sp over 14sp, and this copy sets only
     * ColorPalette.secondaryText. The other hint roles built the same way have the same values.
     */
    @JvmField val placeholderHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    /**
     * titleMedium is 15sp over 20sp on the default family, and withBoldWeight replaces its Normal
     * weight. Each role that repeats this chain gets its own copy with the same values.
     */
    @JvmField val bannerTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val progressValue: w_2 = titleMedium.withBoldWeight()
    /**
     * This is titleLarge itself: 14sp over 16sp, default family, FontWeight.Normal and no color
     * set.
     */
    @JvmField val body: w_2 = titleLarge
    @JvmField val timePickerValue: w_2 = titleMedium.withBoldWeight()
    @JvmField val snackbarText: w_2 = titleLarge
    @JvmField val dialogButton: w_2 = titleLarge.withBoldWeight()
    @JvmField val searchEmpty: w_2 = titleLarge.copy(color = ColorPalette.secondaryText)
    @JvmField val pagerValue: w_2 = titleMedium.withBoldWeight()
    @JvmField val dialogTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val chipLabelSelected: w_2 = captionLarge.withBoldWeight()
    @JvmField val caption: w_2 = labelSmall
    @JvmField val searchQuery: w_2 = titleLarge
    @JvmField val searchHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val progressLabel: w_2 = captionLarge
    @JvmField val buttonPrimary: w_2 = titleLarge.withBoldWeight()
    @JvmField val bodyHighlighted: w_2 = titleLarge.withBoldWeight()
    @JvmField val stepperValue: w_2 = titleMedium.withBoldWeight()
    @JvmField val menuItemHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val header: w_2 = titleMedium.withBoldWeight()
    @JvmField val errorBody: w_2 = titleLarge.copy(color = ColorPalette.error)
    /**
     * withBoldWeight sets the weight and the copy then sets ColorPalette.error. The two steps
     * touch different properties, so swapping them would give the same bold error style at 14/16.
     */
    @JvmField val errorAction: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.error)
    /**
     * The trailing copy replaces the default family with FontFamily.Monospace and keeps 15sp over
     * 20sp and FontWeight.Bold.
     */
    @JvmField val codeKeyword: w_2 = titleMedium.withBoldWeight().copy(fontFamily = FontFamily.Monospace)
    @JvmField val checkboxHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val buttonText: w_2 = titleLarge.withBoldWeight()
    @JvmField val bodyText: w_2 = titleLarge
    @JvmField val bodyStyle: w_2 = titleLarge
    @JvmField val tooltipText: w_2 = titleLarge
    @JvmField val titleStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val title: w_2 = titleMedium.withBoldWeight()
    @JvmField val timePickerLabel: w_2 = captionLarge
    @JvmField val switchLabel: w_2 = captionLarge
    @JvmField val searchResult: w_2 = titleLarge
    @JvmField val scorePrimaryTextStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val rangeLabel: w_2 = captionLarge
    @JvmField val placeholderAction: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.secondaryText)
    @JvmField val optionDescription: w_2 = captionLarge
    @JvmField val listSubtitle: w_2 = labelSmall
    /**
     * A single copy sets both ColorPalette.primary and TextDecoration.Underline on the 14/16
     * titleLarge.
     */
    @JvmField val linkStyle: w_2 = titleLarge.copy(color = ColorPalette.primary, textDecoration = TextDecoration.Underline)
    @JvmField val headerTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val footerPrompt: w_2 = titleLarge
    @JvmField val emptyStateBody: w_2 = titleLarge.copy(color = ColorPalette.secondaryText)
    @JvmField val emphasizedBody: w_2 = titleLarge.withBoldWeight()
    @JvmField val dialogOption: w_2 = captionLarge
    @JvmField val dialogDestructive: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.error)
    @JvmField val delimiterText: w_2 = labelSmall
    @JvmField val codeInline: w_2 = titleLarge.copy(fontFamily = FontFamily.Monospace)
    @JvmField val checkboxLabel: w_2 = captionLarge
    @JvmField val bodySecondary: w_2 = titleLarge.copy(color = ColorPalette.secondaryText)
    @JvmField val bannerAction: w_2 = titleLarge.withBoldWeight()
    @JvmField val badgeAlert: w_2 = labelSmall.copy(color = ColorPalette.error)
    @JvmField val action: w_2 = titleLarge.withBoldWeight()
    /**
     * The color comes from ColorPalette.approvalPendingColor directly, not from one of the color
     * helpers.
     */
    @JvmField val warningText: w_2 = titleLarge.copy(color = ColorPalette.approvalPendingColor)
    @JvmField val wagerAmount: w_2 = titleMedium.withBoldWeight()
    @JvmField val valueLabel: w_2 = titleMedium.withBoldWeight()
    @JvmField val vaixPrimaryButtonText: w_2 = titleLarge.withBoldWeight()
    @JvmField val tooltipTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val toolbarTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val toolbarSubtitle: w_2 = labelSmall
    @JvmField val titleExtended: w_2 = titleMedium.withBoldWeight()
    @JvmField val tinyTextStyle: w_2 = labelSmall
    @JvmField val textDefaultTextStyle: w_2 = titleLarge
    @JvmField val tabLabel: w_2 = captionLarge
    @JvmField val successText: w_2 = titleLarge.copy(color = ColorPalette.success)
    @JvmField val statusLabel: w_2 = labelSmall
    @JvmField val snackbarHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val sliderValue: w_2 = titleMedium.withBoldWeight()
    @JvmField val sliderLabel: w_2 = captionLarge
    @JvmField val selectionTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val sectionTitle: w_2 = titleMedium.withBoldWeight()
    /**
     * FontStyle.Italic is applied to FontFamily.Default here, not to one of the bundled families
     * that have italic files.
     */
    @JvmField val sectionHeaderItalic: w_2 = titleMedium.withBoldWeight().copy(fontStyle = FontStyle.Italic)
    @JvmField val secondaryButtonTextStyle: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.secondaryText)
    @JvmField val secondaryButtonText: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.secondaryText)
    @JvmField val roleTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val roleLabel: w_2 = captionLarge
    @JvmField val roleBody: w_2 = captionLarge
    @JvmField val returnsAmount: w_2 = titleMedium.withBoldWeight()
    @JvmField val reminderStyle: w_2 = titleLarge
    @JvmField val radioLabel: w_2 = captionLarge
    @JvmField val radioHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val promotionSecondaryButton: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.secondaryText)
    @JvmField val promotionDescription: w_2 = titleLarge
    @JvmField val primaryButtonTextStyle: w_2 = titleLarge.withBoldWeight()
    @JvmField val primaryButtonText: w_2 = titleLarge.withBoldWeight()
    @JvmField val paragraphRegular: w_2 = titleLarge
    @JvmField val pagerLabelSelected: w_2 = captionLarge.withBoldWeight()
    @JvmField val pagerLabelDefault: w_2 = captionLarge
    @JvmField val pagerLabel: w_2 = captionLarge
    @JvmField val optionTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val optionText: w_2 = captionLarge
    @JvmField val optionGroupText: w_2 = captionLarge
    @JvmField val messageStyle: w_2 = titleLarge
    @JvmField val menuItemSelected: w_2 = captionLarge.withBoldWeight()
    @JvmField val loadingButtonText: w_2 = titleLarge.withBoldWeight()
    @JvmField val listItem: w_2 = titleLarge
    @JvmField val listHeader: w_2 = titleMedium.withBoldWeight()
    @JvmField val linkHover: w_2 = titleLarge.copy(color = ColorPalette.primary, textDecoration = TextDecoration.Underline)
    @JvmField val labelStyle: w_2 = captionLarge
    @JvmField val itemLabel: w_2 = captionLarge
    @JvmField val headlineStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val headerTextStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val headerStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val footnoteStyle: w_2 = labelSmall
    @JvmField val footerText: w_2 = titleLarge
    @JvmField val footerHint: w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val errorTitle: w_2 = titleMedium.withBoldWeight().copy(color = ColorPalette.error)
    @JvmField val errorBodyTextStyle: w_2 = titleLarge.copy(color = ColorPalette.error)
    @JvmField val emphasizedLabel: w_2 = captionLarge.withBoldWeight()
    @JvmField val emphasizedButton: w_2 = titleLarge.withBoldWeight()
    @JvmField val dropdownText: w_2 = captionLarge
    @JvmField val dropdownLabel: w_2 = captionLarge
    @JvmField val dropDownLabel: w_2 = captionLarge
    @JvmField val disclaimer: w_2 = labelSmall
    @JvmField val dialogBody: w_2 = titleLarge
    @JvmField val datePickerValue: w_2 = titleMedium.withBoldWeight()
    @JvmField val columnHeader: w_2 = titleMedium.withBoldWeight()
    @JvmField val codeBlock: w_2 = titleLarge.copy(fontFamily = FontFamily.Monospace)
    @JvmField val captionStyle: w_2 = labelSmall
    @JvmField val buttonStyle: w_2 = titleLarge.withBoldWeight()
    @JvmField val buttonSecondary: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.secondaryText)
    /**
     * This sets bold weight and ColorPalette.disabled on titleLarge. buttonDisabledSmall is built
     * the same way, so it has the same 14sp size.
     */
    @JvmField val buttonDisabledSmall: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.disabled)
    @JvmField val buttonDisabled: w_2 = titleLarge.withBoldWeight().copy(color = ColorPalette.disabled)
    @JvmField val bodyTextStyle: w_2 = titleLarge
    @JvmField val bodyRegular16Horizontal: w_2 = titleLarge
    @JvmField val bannerText: w_2 = titleLarge
    @JvmField val appBarTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val actionExtended: w_2 = titleLarge.withBoldWeight()
    @JvmField val ProgressValue: w_2 = titleMedium.withBoldWeight()

    /** Style groups reached as ComposeTextStyles.defaults.labelStyle and .textStyles.defaultStyle. */
    object defaults {
        // defaults is a nested object that is initialized on its first access. Its field holds the
        // captionLarge reference.
        @JvmField val labelStyle: w_2 = captionLarge
    }

    object textStyles {
        /**
         * This holds the titleLarge reference, the same value that bodyText and
         * textDefaultTextStyle hold.
         */
        @JvmField val defaultStyle: w_2 = titleLarge
    }

    /**
     * The singleton is the only ComposeTextStyles instance, so these checks return true only for
     * the object itself and false for anything else, including null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeTextStyles) {
            return false
        }
        return true
    }

    /**
     * The hash is a fixed value, which agrees with equals because there is only one instance.
     */
    override fun hashCode(): Int = 1942729589

    /**
     * Returns a fixed string that is not derived from any style.
     */
    override fun toString(): String = "ComposeTextStyle"

    // A participant's name in the fixture rows: regular, and the smaller style for long names.
    @JvmField val eventListingParticipantText: w_2 = titleLarge
    /**
     * bodySmall is primaryStyle at 9sp over 11sp, while titleLarge on the line above is 14sp over
     * 16sp on the default family.
     */
    @JvmField val eventListingParticipantTextSmall: w_2 = bodySmall

    // Tokens read through the design-token aliases (theme/tokens/styles/... packages).
    @JvmField val actionDisabled: w_2 = buttonMedium.copy(color = ColorPalette.muted)
    /**
     * buttonMedium is secondaryStyle at 24sp over 24sp and FontWeight.Bold. This copy changes only
     * the color to ColorPalette.muted, while actionEnabled and actionText hold buttonMedium
     * unchanged.
     */
    @JvmField val actionEnabled: w_2 = buttonMedium
    @JvmField val actionText: w_2 = buttonMedium
    @JvmField val badge: w_2 = captionLarge
    @JvmField val bannerBody: w_2 = titleLarge
    @JvmField val bodyAction: w_2 = buttonMedium
    @JvmField val bodyBold: w_2 = titleLarge.withBoldWeight()
    /**
     * Adds TextDecoration.Underline without setting a color, unlike linkStyle, which also sets
     * ColorPalette.primary.
     */
    @JvmField val bodyLink: w_2 = titleLarge.copy(textDecoration = TextDecoration.Underline)
    @JvmField val bodyRegular: w_2 = titleLarge
    @JvmField val buttonEnabled: w_2 = buttonMedium
    @JvmField val dateTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val detailsText: w_2 = titleLarge
    @JvmField val firstStyleParlayText: w_2 = titleLarge
    @JvmField val firstStyleText: w_2 = titleLarge
    @JvmField val footerLabel: w_2 = captionLarge
    @JvmField val footerLinkText: w_2 = titleLarge.copy(textDecoration = TextDecoration.Underline)
    @JvmField val footerName: w_2 = titleMedium.withBoldWeight()
    @JvmField val footerValue: w_2 = titleLarge
    @JvmField val gridLink: w_2 = titleLarge.copy(textDecoration = TextDecoration.Underline)
    @JvmField val groupTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val headerDescription: w_2 = titleMedium.withBoldWeight().copy(color = ColorPalette.secondaryText)
    @JvmField val headerLink: w_2 = titleMedium.withBoldWeight()
    /**
     * headlineSmall is the inline 13sp over 15sp pair on the default family at FontWeight.Normal.
     */
    @JvmField val headingStyle: w_2 = headlineSmall
    @JvmField val headline: w_2 = headlineSmall
    @JvmField val infoText: w_2 = titleLarge
    @JvmField val labelActionText: w_2 = buttonMedium
    @JvmField val labelBold: w_2 = captionLarge.withBoldWeight()
    @JvmField val labelRegular: w_2 = captionLarge
    fun legalInfoStyle(): w_2 = labelSmall.copy(color = ColorPalette.secondaryText)
    @JvmField val linkText: w_2 = titleLarge.copy(textDecoration = TextDecoration.Underline)
    @JvmField val marketLabelStyle: w_2 = captionLarge
    @JvmField val marketTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val notificationDescriptionStyle: w_2 = titleLarge.copy(color = ColorPalette.secondaryText)
    @JvmField val notificationTitleStyle: w_2 = titleMedium.withBoldWeight()
    @JvmField val optionDescriptionHighlight: w_2 = titleLarge.copy(color = ColorPalette.secondaryText)
    @JvmField val optionTitleSelected: w_2 = titleMedium.withBoldWeight()
    @JvmField val promotionTitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val scoreSeparator: w_2 = captionLarge
    @JvmField val scoreText: w_2 = titleMedium.withBoldWeight()
    @JvmField val secondStyleParlayText: w_2 = titleLarge
    @JvmField val secondStyleText: w_2 = titleLarge
    @JvmField val sectionSubtitle: w_2 = titleMedium.withBoldWeight()
    @JvmField val selectedName: w_2 = titleMedium.withBoldWeight()
    @JvmField val selectionLabelStyle: w_2 = captionLarge
    @JvmField val selectionName: w_2 = titleMedium.withBoldWeight()
    @JvmField val selectionStatus: w_2 = captionLarge
    @JvmField val thirdStyleParlayText: w_2 = titleLarge
    /**
     * Like the other plain assignments, this shares the titleLarge instance and holds no copy of
     * it.
     */
    @JvmField val thirdStyleText: w_2 = titleLarge
}
