package settingsoption

/** An option of a sportsbook setting (odds format, odds change control) shown in the settings list. */
interface BaseSettingsOption
