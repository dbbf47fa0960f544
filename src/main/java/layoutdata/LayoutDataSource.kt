package layoutdata

import excite.layout.ExciteLayout

/**
 * The Excite layout service (LayoutRepository): the sections of one category for a site and
 * platform, in the order the service lists them.
 */
interface LayoutDataSource {
    suspend fun getLayout(
        category: String,
        headers: Map<String, String>?,
        siteName: String,
        platform: String
    ): List<ExciteLayout>
}
