package com.pritebex.ballysports.networking.enums

/**
 * The remote configuration files the app loads; ConfigurationMessageProvider picks the message
 * for a failed load by ordinal, so the order matters. fileName is the file's name on the asset
 * server (the names the repositories' error reports give).
 */
enum class ConfigurationType(val fileName: String) {
    COMPLIANCE("compliance.json"),
    CASINO("casino.json"),
    LANGUAGES("languages"),
    FOOTER("footer.json"),
    APP_MAINTENANCE("maintenance.json"),
    VIEW_CONFIGURATION("view-configuration.json"),
    FORCED_UPDATE("forced-update.json"),
    LOYALTY_FOOTER("loyalty-points-footer.json"),
    TAB_BAR("tabbar-configuration.json"),
    STATES_DICTIONARY("states.json"),
    CONFIGURATION("configuration.json"),
    SUPPORTED_STATES("supported-states.json"),
    CURRENCY_CONFIG("currency.json");

    companion object {
        /** Every type's file name, as the URL builders look them up. */
        val fileNames: Map<ConfigurationType, String> = entries.associateWith { it.fileName }
    }
}
