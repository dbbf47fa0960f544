/*
 * Adapts a ScanAppStyle to the per-screen groups that the scan screens read. Each group is an
 * inner class created once with the ScanStyle; it holds no state and reads the wrapped style
 * through computed getters on every access. Colour getters go through color(), which falls back to
 * ScanAppStyle.DEFAULT field by field, while fonts, sizes and icon ids come straight from the
 * wrapped style with no fallback. applyCameraHeader pushes the camera banner's settings onto views
 * directly, and the companion's current holds the instance the screens share.
 */
package com.ralvonex.onboardingsdk.common

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.scan.config.ScanAppStyle
import com.bumptech.glide.e_2

/**
 * The scan SDK's style (app.scan.config.ScanAppStyle: colours, fonts, icons) as each screen reads
 * it: the verification screen (colors, textStyles, drawables), the user information screen
 * (colors, fonts, backgrounds, inputs), the camera permission dialog (colors, typography,
 * backgrounds), the camera (flashIcons) and the review sheet (reviewSheet). Colours are #RRGGBB
 * strings (an unset colour falls back to the default style's), fonts are font file paths (null
 * keeps the view's font), sizes are sp (null keeps the layout's size), icons are drawable ids.
 */
class ScanStyle(val style: ScanAppStyle = ScanAppStyle.DEFAULT) {
    /**
     * Short aliases that read style on each access; since style is a val, they always reach the
     * same ScanAppStyle.
     */
    private val c get() = style.colors
    private val f get() = style.fonts
    private val i get() = style.icons

    /**
     * The wrapped style's value wins. When it is null, the default style's value for the same
     * field is used, and when both are null the result is an empty string. For example, a style
     * with no verificationScreenProgressBarColor gives progressTint the default style's colour.
     */
    private fun color(pick: (app.scan.config.Colors) -> String?): String =
        pick(c) ?: pick(ScanAppStyle.DEFAULT.colors).orEmpty()

    /**
     * Built once here; because the group getters are computed, the groups need no rebuilding and
     * keep no copy of the style's values.
     */
    val colors = Colors()
    val typography = Typography()
    val textStyles = TextStyles()
    val fonts = Fonts()
    val drawables = Drawables()
    val backgrounds = Backgrounds()
    val flashIcons = FlashIcons()
    val inputs = Inputs()
    val reviewSheet = ReviewSheet()

    /**
     * Every colour here goes through color(), so none is null.
     */
    inner class Colors {
        // verification screen
        val background get() = color { it.verificationScreenBackgroundColor }
        val progressTint get() = color { it.verificationScreenProgressBarColor }
        val titleColor get() = color { it.verificationScreenLoadingTitleTextColor }
        val subtitleColor get() = color { it.verificationScreenLoadingDescriptionTextColor }
        // bodyColor and footerColor read the failed-verification title and description colours,
        // not the loading ones.
        val bodyColor get() = color { it.verificationFailedTitleTextColor }
        val footerColor get() = color { it.verificationFailedDescriptionTextColor }
        val buttonColor get() = color { it.verificationScreenScanAgainButtonTextColor }
        val actionButtonColor get() = color { it.verificationScreenJoinManuallyButtonTextColor }

        // user information screen
        val backgroundColor get() = color { it.userInformationParentLayoutBgColor }
        val headingTextColor get() = color { it.userInformationTitleTextColor }
        val bodyTextColor get() = color { it.userInformationUpdateTextColor }
        val documentInputTextColor get() = color { it.userInformationNonEditTextColour }
        // The CTA text colours read the confirm and scan-again button colour fields.
        val ctaTextColor get() = color { it.userInformationConfirmButtonColor }
        val secondaryCtaTextColor get() = color { it.userInformationScanAgainButtonColor }

        // camera permission dialog
        val cardBackgroundColor get() = color { it.permissionDenyBackgroundColor }
        val titleTextColor get() = color { it.permissionDenyTitleTextColor }
        val messageTextColor get() = color { it.permissionDenyDescTextColor }
        val primaryButtonTextColor get() = color { it.permissionDenySettingsBtnTextColor }
        val secondaryButtonTextColor get() = color { it.permissionDenyJoinBtnTextColor }
    }

    /** The camera permission dialog. */
    inner class Typography {
        /**
         * Font paths and sizes pass through unchanged and may be null.
         */
        val titleFontFamily get() = f.permissionDenyTitleFont
        val titleTextSize get() = f.permissionDenyTitleTextSize
        val messageFontFamily get() = f.permissionDenyDescriptionFont
        val messageTextSize get() = f.permissionDenyDescriptionTextSize
        val buttonFontFamily get() = f.permissionDenyButtonsFont
        val buttonTextSize get() = f.permissionDenyButtonsFontSize
    }

    /** The verification screen. */
    inner class TextStyles {
        val titleFont get() = f.verificationLoadingTitleFont
        val titleSize get() = f.verificationLoadingTitleTextSize
        val subtitleFont get() = f.verificationLoadingDescriptionFont
        val subtitleSize get() = f.verificationLoadingDescriptionTextSize
        val bodyFont get() = f.verificationErrorTitleFont
        /**
         * bodySize reads verificationFailedTextSize, while bodyFont reads the error title font.
         */
        val bodySize get() = f.verificationFailedTextSize
        val footerFont get() = f.verificationErrorDescriptionFont
        val footerSize get() = f.verificationFailedDescriptionTextSize
        val buttonFont get() = f.verificationButtonsFont
        val buttonSize get() = f.verificationButtonTextSize
    }

    /** The user information screen. */
    inner class Fonts {
        val headingFont get() = f.userInformationTitleFont
        val headingFontSize get() = f.userInformationTitleTextSize
        val bodyFont get() = f.userInformationUpdateTextFont
        val bodyFontSize get() = f.userInformationUpdateTextSize
        val ctaFont get() = f.userInformationButtonsFont
        val ctaFontSize get() = f.userInformationButtonTextSize
    }

    /** The verification screen. */
    inner class Drawables {
        /**
         * Raw drawable ids from the style's icons, with no fallback to the default style.
         */
        val logo get() = i.verifyErrorIconResId
        val retryBackground get() = i.verificationScanAgainButtonBgResId
        val actionBackground get() = i.verificationJoinManuallyButtonBgResId
    }

    /** The camera permission dialog's and the user information screen's buttons. */
    inner class Backgrounds {
        val primaryButtonBackground get() = i.permissionDenySettingsButtonBgResId
        val secondaryButtonBackground get() = i.permissionDenyJoinButtonBgResId
        val ctaBackground get() = i.userInformationBtnBgDrawableResId
        val secondaryCtaBackground get() = i.userInformationScanAgainBtnBgDrawableResId
    }

    /**
     * One drawable id for each of the auto, on and off flash modes.
     */
    inner class FlashIcons {
        val auto get() = i.cameraFlashIconAutoResId
        val on get() = i.cameraFlashIconOnResId
        val off get() = i.cameraFlashIconOffResId
    }

    /** The user information screen's text fields and their labels. */
    inner class Inputs {
        /**
         * Colours fall back through color(); fonts, sizes and the two background ids come straight
         * from the style.
         */
        val textColor get() = color { it.userInformationEditTextColour }
        val hintColor get() = color { it.userInformationHintEditTextColour }
        val labelColor get() = color { it.userInformationLabelTextColor }
        val font get() = f.userInformationEditTextFont
        val fontSize get() = f.userInformationEditTextSize
        val labelFont get() = f.userInformationLabelTextFont
        val labelFontSize get() = f.userInformationLabelTextSize
        val background get() = i.userInformationEditTextDrawableResId
        val errorBackground get() = i.userInformationEditTextErrorDrawableResId
    }

    /** The review bottom sheet shown after a capture. */
    inner class ReviewSheet {
        /**
         * Mixes sources: only the title, retake and confirm text colours use the default-style
         * fallback.
         */
        val background get() = i.reviewSheetBackgroundDrawableResId
        val retakeIcon get() = i.reviewSheetRetakeIconResId
        val confirmIcon get() = i.reviewSheetConfirmIconResId
        val titleFont get() = f.reviewSheetTitleFont
        val titleTextSize get() = f.reviewSheetTitleTextSize
        val titleTextColor get() = color { it.reviewBottomSheetTitleTextColor }
        val buttonFont get() = f.reviewButtonFont
        val buttonTextSize get() = f.reviewButtonTextSize
        val retakeTextColor get() = color { it.reviewBottomSheetRetakeTextColor }
        val confirmTextColor get() = color { it.reviewBottomSheetConfirmTextColor }
        val primaryButtonBackground get() = i.reviewSheetPrimaryBtnBgDrawableResId
        val secondaryButtonBackground get() = i.reviewSheetSecondaryBtnBgDrawableResId
    }

    /** The camera screen's top banner (its background view and title) and its analysis text. */
    fun applyCameraHeader(banner: ImageView?, header: TextView?, analysisText: TextView?) {
        // These camera colours are read raw, not through color(), so an unset one leaves the view
        // as laid out. A set one must be parseable by Color.parseColor, or an
        // IllegalArgumentException is thrown.
        c.cameraTopBannerBgColor?.let { banner?.setBackgroundColor(Color.parseColor(it)) }
        header?.let { view ->
            c.cameraTopBannerTextColor?.let { view.setTextColor(Color.parseColor(it)) }
            // A null result from this call leaves the view's current typeface.
            e_2.C0(view.context, f.cameraTopBannerFont)?.let { view.typeface = it }
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
            f.cameraTopBannerTextSize?.let { view.setTextSize(2, it) }
        }
        analysisText?.let { view ->
            c.cameraAnalysisTextColor?.let { view.setTextColor(Color.parseColor(it)) }
            e_2.C0(view.context, f.cameraAnalysisFont)?.let { view.typeface = it }
            f.cameraAnalysisTextSize?.let { view.setTextSize(2, it) }
            // Unlike the other settings, the analysis background is applied unconditionally
            // whenever the view is non-null.
            view.setBackgroundResource(i.cameraAnalysisTextBackgroundResId)
        }
    }

    companion object {
        /** The style the scan screens use. */
        @JvmStatic
        var current: ScanStyle = ScanStyle()
    }
}
