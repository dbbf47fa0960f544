package contentconfig

import app.content.ContentType
import app.result6.SuccessState

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/content/AppContentConfigurationManager.kt; declares the members its implementations provide.
 */
interface AppContentConfigurationSource {
    fun publishConfiguration(config: SuccessState?)

    suspend fun prepareConfiguration( configurationType: ContentType )

    suspend fun prepareSharedConfiguration()
}
