package app.image.loader

import coil.decode.DataSource

/**
 * Represents a successful image load operation with associated data and data source.
 *
 * @property data Data payload related to the success.
 * @property dataSource The source from which the data was obtained.
 */
data class Success(val data: Any?, val dataSource: DataSource) : LoaderResult()
