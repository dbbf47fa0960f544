package app.promotion5

/** The alert shown when redeeming loyalty points fails: its message (from the promotions locale). */
data class RedeemErrorAlertData(val message: String?)
