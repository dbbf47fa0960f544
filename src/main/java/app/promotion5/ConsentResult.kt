package app.promotion5

/** Result of setting the loyalty consent or redeeming points: [SetConsentSuccess] or [RedeemError]. */
abstract class ConsentResult
