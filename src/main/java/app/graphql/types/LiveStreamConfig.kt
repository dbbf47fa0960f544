package app.graphql.types

/**
 * All four fields are j4.Z_2 wrappers with no defaults, so all must be passed.
 */
data class LiveStreamConfig(
    val maxBitRate: j4.Z_2<Int?>,

    val protocolPreference: j4.Z_2<String?>,

    val screenHeight: j4.Z_2<Int?>,

    val screenWidth: j4.Z_2<Int?>,
)
