/*
 * Bundles the localized text groups for different screens into one read-only value, one nullable
 * field per group, and gives it value semantics by hand. equals, hashCode and toString walk the
 * same fifteen fields in the same declaration order. As a result, two states built from equal
 * parts compare equal and hash alike, and can be compared or kept in hashed collections as values.
 * Any group may be null, and a null group matches only another null.
 */
package app.locale3

/**
 * All fields are vals, so changing one group means building a new instance. A new field must be
 * added to equals, hashCode and toString alike, or states that differ only in it will compare and
 * hash as equal.
 */
class AppLocaleUiState(
    val genericLabel: GenericLabel?,
    val headerLocale: HeaderLocale?,
    val loginScreenLocale: LoginScreenLocale?,
    val dialogLocale: DialogLocale?,
    val alertLocale: AlertLocale?,
    val accountScreenLocale: AccountScreenLocale?,
    val promotionScreenLocale: LocaleInfo?,
    val forgotPasswordScreenLocale: ForgotPasswordScreenLocale?,
    val infoPageLocale: InfoPageLocale?,
    val resetPasswordScreenLocale: ResetPasswordScreenLocale?,
    val errorMessageLocale: ErrorMessageLocale?,
    val twoFactorAuthLocale: TwoFactorAuthLocale?,
    val toastsLocale: ToastsLocale?,
    val accountDetailsReviewLocale: AccountDetailsReviewLocale?,
    val accountLanguageSelectionLocale: AccountLanguageSelectionLocale?
) {
    /**
     * Returns true at once for the same reference and false for anything that is not an
     * AppLocaleUiState, including null. Otherwise it stops at the first field whose values differ
     * under Kotlin's null-safe !=, which calls that field type's own equals.
     */
    override fun equals(`$other`: Any?): Boolean {
        if (this === `$other`) {
            return true
        }
        // The class is final, so this check admits only exact AppLocaleUiState instances, which
        // keeps equals symmetric; it also smart-casts $other so the field reads below compile.
        if (`$other` !is AppLocaleUiState) {
            return false
        }
        if (genericLabel != `$other`.genericLabel) {
            return false
        }
        if (headerLocale != `$other`.headerLocale) {
            return false
        }
        if (loginScreenLocale != `$other`.loginScreenLocale) {
            return false
        }
        if (dialogLocale != `$other`.dialogLocale) {
            return false
        }
        if (alertLocale != `$other`.alertLocale) {
            return false
        }
        if (accountScreenLocale != `$other`.accountScreenLocale) {
            return false
        }
        if (promotionScreenLocale != `$other`.promotionScreenLocale) {
            return false
        }
        if (forgotPasswordScreenLocale != `$other`.forgotPasswordScreenLocale) {
            return false
        }
        if (infoPageLocale != `$other`.infoPageLocale) {
            return false
        }
        if (resetPasswordScreenLocale != `$other`.resetPasswordScreenLocale) {
            return false
        }
        if (errorMessageLocale != `$other`.errorMessageLocale) {
            return false
        }
        if (twoFactorAuthLocale != `$other`.twoFactorAuthLocale) {
            return false
        }
        if (toastsLocale != `$other`.toastsLocale) {
            return false
        }
        if (accountDetailsReviewLocale != `$other`.accountDetailsReviewLocale) {
            return false
        }
        if (accountLanguageSelectionLocale != `$other`.accountLanguageSelectionLocale) {
            return false
        }
        // Reached only when all fifteen fields match.
        return true
    }

    /**
     * Folds the fields in declaration order with the multiplier 31 and maps a null field to 0.
     * Example: if genericLabel hashes to 1, headerLocale to 2 and the rest are null, the second
     * step gives 31*1+2 = 33, and each of the thirteen later steps multiplies by 31 again. Int
     * overflow wraps around silently, which is harmless because only equal inputs must give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result: Int = genericLabel?.hashCode() ?: 0
        result = 31 * result + (headerLocale?.hashCode() ?: 0)
        result = 31 * result + (loginScreenLocale?.hashCode() ?: 0)
        result = 31 * result + (dialogLocale?.hashCode() ?: 0)
        result = 31 * result + (alertLocale?.hashCode() ?: 0)
        result = 31 * result + (accountScreenLocale?.hashCode() ?: 0)
        result = 31 * result + (promotionScreenLocale?.hashCode() ?: 0)
        result = 31 * result + (forgotPasswordScreenLocale?.hashCode() ?: 0)
        result = 31 * result + (infoPageLocale?.hashCode() ?: 0)
        result = 31 * result + (resetPasswordScreenLocale?.hashCode() ?: 0)
        result = 31 * result + (errorMessageLocale?.hashCode() ?: 0)
        result = 31 * result + (twoFactorAuthLocale?.hashCode() ?: 0)
        result = 31 * result + (toastsLocale?.hashCode() ?: 0)
        result = 31 * result + (accountDetailsReviewLocale?.hashCode() ?: 0)
        result = 31 * result + (accountLanguageSelectionLocale?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders every field through string templates; a null group prints as the text null, and
     * nested groups print however their own toString defines.
     */
    override fun toString(): String {
        return "AppLocaleUIState(genericLabel=$genericLabel, headerLocale=$headerLocale, loginScreenLocale=$loginScreenLocale, dialogLocale=$dialogLocale, alertLocale=$alertLocale, accountScreenLocale=$accountScreenLocale, promotionScreenLocale=$promotionScreenLocale, forgotPasswordScreenLocale=$forgotPasswordScreenLocale, infoPageLocale=$infoPageLocale, resetPasswordScreenLocale=$resetPasswordScreenLocale, errorMessageLocale=$errorMessageLocale, twoFactorAuthLocale=$twoFactorAuthLocale, toastsLocale=$toastsLocale, accountDetailsReviewLocale=$accountDetailsReviewLocale, accountLanguageSelectionLocale=$accountLanguageSelectionLocale)"
    }
}
