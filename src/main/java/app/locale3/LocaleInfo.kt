package app.locale3

/** Texts of the promotions screen for one locale (tab titles, welcome header, loyalty converter). */
data class LocaleInfo(
    val casinoTabTitle: String? = null,
    val sportsTabTitle: String? = null,
    val customTabTitle: String? = null,
    val promotionsVerticalSelectionSportsTitle: String? = null,
    val promotionsVerticalSelectionCasinoTitle: String? = null,
    val bonus: String? = null,
    val welcomeTitle: String? = null,
    val welcomeSubtitle: String? = null,
    val conversionRateText: String? = null,
    val balanceInputHint: String? = null,
    val errorMessage: String? = null,
    val textHeader: String? = null,
    val header: String? = null,
    val description: String? = null,
    val homeButtonText: String? = null,
    // Texts of the loyalty (rewards) tab.
    val balanceDescription: String? = null,
    val balanceSubtitle: String? = null,
    val converterButtonText: String? = null,
    val cancelRedeemButtonText: String? = null,
    val confirmRedeemButtonText: String? = null,
    val redeemDisclaimer: String? = null,
    val optInButtonText: String? = null,
    val optOutButtonText: String? = null,
    val loginButtonText: String? = null,
    val signUpButtonText: String? = null,
)
