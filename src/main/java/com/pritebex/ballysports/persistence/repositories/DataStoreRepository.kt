package com.pritebex.ballysports.persistence.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DataStoreRepository(
    val dataStore: DataStore<Preferences>,
    private val gson: Gson
) {

    /**
     * Add value to the string set stored in user preferences
     */
    suspend fun addToSet(key: Preferences.Key<Set<String>>, value: String) {
        // An absent key counts as an empty set, and adding a value already present leaves the set
        // unchanged.
        dataStore.edit { u ->
            u[key] = u[key].orEmpty() + value
        }
    }

    /**
     * Edit value in data store (user preferences)
     */
    suspend fun <T> edit(key: Preferences.Key<T>, value: T) {
        dataStore.edit { u ->
            u[key] = value
        }
    }

    /**
     * Store value as JSON in data store (user preferences)
     */
    suspend fun <T> editDataClass(key: Preferences.Key<String>, value: T) {
        dataStore.edit { u ->
            val jsonValue = gson.toJson(value)
            // The JSON string is read back through getDataClass.
            u[key] = jsonValue
        }
    }

    /**
     * Get value from data store (user preferences)
     */
    suspend fun <T > get(key: Preferences.Key<T>, defaultValue: T) = getData(key) ?: defaultValue

    suspend fun <T > getData(key: Preferences.Key<T>): T? {

       return withContext(Dispatchers.IO) {
            async {
                // first() reads one current snapshot without waiting for later changes, and a
                // missing key yields null.
                dataStore.data.first()[key]
            }
        }.await()
    }

    /**
     * Read a JSON value and parse it into clazz, falling back to defaultValue
     */
    suspend fun <T : Serializable> getDataClass(key: Preferences.Key<String> , clazz: Class<T>, defaultValue:  T) : T {

        var response = defaultValue
        // A missing key and a stored empty string both skip parsing and return defaultValue.
        val strResponse =  getData(key) ?: ""
        if (strResponse.isNotEmpty()) {
            try {
                response = gson.fromJson(strResponse, clazz)
            } catch (e: Exception) {
                // unparsable JSON keeps the default value
            }
        }
        return response
    }


    /**
     * Get enum data type value from data store (user preferences)
     */

    suspend inline fun <reified E : Enum<E>> getEnum(key: Preferences.Key<String>,
                                 values: Array<E>,
                                 defaultValue: E): E {
        val finalValue = getData(key).orEmpty()

        // Matching is on the exact, case-sensitive enum name, so a missing key or a name no
        // constant has returns defaultValue.
        return values.firstOrNull { it.name == finalValue } ?: defaultValue
    }


}
