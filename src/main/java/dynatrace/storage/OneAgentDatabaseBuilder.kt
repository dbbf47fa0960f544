/*
 * Builds a Room database object at construction and declares a preferences DataStore, bound to the
 * given scope, as a private Context extension.
 */
package dynatrace.storage

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.Room
import com.dynatrace.agent.storage.db.OneAgentDatabase
import hm.f_2

class OneAgentDatabaseBuilder(externalScope: f_2, context: Context) {

    private val Context.dataStore by preferencesDataStore(
        name = "dynatrace-preferences",
        scope = externalScope,
    )

    /**
     * Built once per instance of this class.
     */
    val database: OneAgentDatabase =
        Room.databaseBuilder(context, OneAgentDatabase::class.java, "dynatrace-database").build()
}
