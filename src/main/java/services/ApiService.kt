package services

import api.ApiResult
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.enums.ViewConfigType

/**
 * The view-configuration service: the screen layout of a view type (ViewConfigApi).
 */
interface ApiService {
    suspend fun fetchViewConfiguration(viewConfigType: ViewConfigType, path: String?, fixtureId: String?): ApiResult<ViewConfiguration>
}
