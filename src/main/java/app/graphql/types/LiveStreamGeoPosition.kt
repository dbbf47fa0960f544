/*
 * Keeps coordinates as strings and accepts any non-null timestamp, with no defaults.
 */
package app.graphql.types

data class LiveStreamGeoPosition (
    val latitude: String,

    val longitude: String,

    val timestamp: Any,
)
