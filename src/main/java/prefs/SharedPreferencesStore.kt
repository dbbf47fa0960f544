package prefs

import android.content.SharedPreferences

/**
 * A SharedPreferences file used as a value store.
 */
class SharedPreferencesStore(val preferences: SharedPreferences)
