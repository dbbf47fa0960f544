/*
 * Holds the typed DataStore keys that the app's preferences are stored under, each binding a name
 * to one value type (Boolean, String, Long, Int or a set of strings). Two keys with the same name
 * address the same stored entry, so a value written through one is read through the other. Every
 * boolean key here is built through the member function at the end.
 */
package preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Keys of the app's preferences DataStore (read and written through DataStoreRepository).
 */
object PreferenceKeys {
    @JvmField
    val BespokeKey = booleanPreferencesKey("bespoke_key")

    @JvmField
    val COUNTRY_CODE = stringPreferencesKey("country_code")

    @JvmField
    val DEBUG_CREDENTIALS = stringPreferencesKey("debug_credentials")

    @JvmField
    val JALVEDOR_SELECTIONS = stringPreferencesKey("jalvedor_selections")

    @JvmField
    val JURISDICTION = stringPreferencesKey("jurisdiction")

    @JvmField
    val KEY_LAST_SELECTED_BET = stringPreferencesKey("key_last_selected_bet")

    @JvmField
    val KEY_MOCK_COMPLIANCE_STATUS = stringPreferencesKey("key_mock_compliance_status")

    /**
     * Shares the name last_request_time and the Long type with lastRequestTime, so both read and
     * write one entry.
     */
    @JvmField
    val LAST_REQUEST_TIME = longPreferencesKey("last_request_time")

    @JvmField
    val LOCALE_CHECK_DONE = booleanPreferencesKey("locale_check_done")

    /**
     * Names a different entry (odds_change_control) from oddsChangeControlPreference, so a value
     * written through one is not seen through the other.
     */
    @JvmField
    val ODDS_CHANGE_CONTROL = stringPreferencesKey("odds_change_control")

    @JvmField
    val ODDS_FORMAT = stringPreferencesKey("odds_format")

    @JvmField
    val ONBOARDING_DONE = booleanPreferencesKey("onboarding_done")

    /**
     * A set of strings, so stored searches keep no order and a repeated search is kept only once.
     */
    @JvmField
    val RECENT_SEARCHES = stringSetPreferencesKey("recent_searches")

    @JvmField
    val RG_DIALOG_ACCOUNT_ID = stringPreferencesKey("rg_dialog_account_id")

    @JvmField
    val SELECTED_VERTICAL = stringPreferencesKey("selected_vertical")

    @JvmField
    val SHOW_ODDS_CHANGE_OPTIONS = booleanPreferencesKey("show_odds_change_options")

    @JvmField
    val activityTrackComplete = booleanPreferencesKey("activity_track_complete")

    @JvmField
    val activityTrackingAllowed = booleanPreferencesKey("activity_tracking_allowed")

    @JvmField
    val appLocaleKey = stringPreferencesKey("app_locale_key")

    @JvmField
    val cipherTextKey = stringPreferencesKey("cipher_text_key")

    /** The debug menu's login credentials: the key the login's prefill reads them from. */
    @JvmField
    val credentialsKey = DEBUG_CREDENTIALS

    @JvmField
    val disableJalvedorSettings = booleanPreferencesKey("disable_jalvedor_settings")

    @JvmField
    val environmentIdentifier = stringPreferencesKey("environment_identifier")

    @JvmField
    val environmentName = stringPreferencesKey("environment_name")

    @JvmField
    val firstBetUserIds = stringSetPreferencesKey("first_bet_user_ids")

    @JvmField
    val hasShownWhatsNew = booleanPreferencesKey("has_shown_whats_new")

    @JvmField
    val lastRequestTime = longPreferencesKey("last_request_time")

    /** The debug menu's mock version: the stored override that VersionRepository.getVersion reads (versionKey's name). */
    @JvmField
    val mockVersionKey = stringPreferencesKey("version_key")

    @JvmField
    val mostRecentGames = stringSetPreferencesKey("most_recent_games")

    @JvmField
    val oddsChangeControlPreference = stringPreferencesKey("odds_change_control_preference")

    @JvmField
    val oddsChangeOptions = stringPreferencesKey("odds_change_options")

    @JvmField
    val oddsChangePreference = stringPreferencesKey("odds_change_preference")

    @JvmField
    val oddsChangeSettingsEnabled = booleanPreferencesKey("odds_change_settings_enabled")

    @JvmField
    val oddsFormatPreference = stringPreferencesKey("odds_format_preference")

    @JvmField
    val onBoardingStatus = booleanPreferencesKey("on_boarding_status")

    @JvmField
    val optInKey = booleanPreferencesKey("opt_in_key")

    /**
     * An Int key: a missing value reads as null from Preferences, so a counter built on it has to
     * pick its own starting value.
     */
    @JvmField
    val permissionAskCount = intPreferencesKey("permission_ask_count")

    @JvmField
    val switchToSpanishKey = booleanPreferencesKey("switch_to_spanish_key")

    @JvmField
    val uuid = stringPreferencesKey("uuid")

    /**
     * Has the same name as mockVersionKey, so the debug override and this key address one stored
     * string.
     */
    @JvmField
    val versionKey = stringPreferencesKey("version_key")

    /**
     * Inside this object, unqualified booleanPreferencesKey calls resolve to this member rather
     * than to the import. The fully qualified call here is what reaches the library, since an
     * unqualified one would call itself forever.
     */
    fun booleanPreferencesKey(name: String): Preferences.Key<Boolean> =
        androidx.datastore.preferences.core.booleanPreferencesKey(name)
}
