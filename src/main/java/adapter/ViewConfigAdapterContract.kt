package adapter

import com.pritebex.ballysports.models.enums.ViewConfigType

/**
 * Implemented by com/pritebex/ballysports/config/controllers/ViewConfigAdapter.2.kt; declares the members its implementations provide.
 */
interface ViewConfigAdapterContract {
    suspend fun fetchViewConfig( viewType: ViewConfigType, filterKey: String, dateKey: String?, visibleDateBefore: Boolean? )
}
