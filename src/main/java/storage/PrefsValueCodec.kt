package storage

import prefs.SharedPreferencesStore

/**
 * SecureStorage over a SharedPreferences store: values are written encoded into it.
 */
class PrefsValueCodec(val preferencesStore: SharedPreferencesStore) : SecureStorage
