package app.graphql.types

import com.apollographql.apollo.api.Optional

/**
 * All four fields are Optional wrappers with no defaults, so all must be passed.
 */
data class LiveStreamConfig(
    val maxBitRate: Optional<Int?>,

    val protocolPreference: Optional<String?>,

    val screenHeight: Optional<Int?>,

    val screenWidth: Optional<Int?>,
)
