package app.config.samegameparlay

/** Whether same-game parlays are offered (configuration.json "sameGameParlay.enableSGP"). */
data class SameGameParlayConfig(val enabled: Boolean)
