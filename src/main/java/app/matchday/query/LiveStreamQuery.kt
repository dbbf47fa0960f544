package app.matchday.query

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LiveStreamRestrictionsType
import app.graphql.types.LiveStreamType
import app.graphql.types.QueryArguments
import app.graphql.types.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol

/**
 * Compiled GraphQL selections of the live stream query.
 */
object LiveStreamQuery {
    /**
     * Selections on the restrictions of a live stream.
     */
    @JvmField
    val restrictions: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("height", IntType.type).build(),
        CompiledField.Builder("width", IntType.type).build(),
        CompiledField.Builder("percent", IntType.type).build()
    )

    /**
     * Selections on the live stream itself.
     */
    @JvmField
    val liveStream: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("userId", IdType.type.notNull()).build(),
        CompiledField.Builder("streamId", IdType.type.notNull()).build(),
        CompiledField.Builder("fixtureId", IdType.type.notNull()).build(),
        CompiledField.Builder("authToken", StringType.type).build(),
        CompiledField.Builder("partnerId", StringType.type).build(),
        CompiledField.Builder("clientIpAddress", StringType.type).build(),
        CompiledField.Builder("audioLang", StringType.type).build(),
        CompiledField.Builder("providerId", IntType.type).build(),
        CompiledField.Builder("status", IntType.type).build(),
        CompiledField.Builder("streamStatus", IntType.type).build(),
        CompiledField.Builder("validationUrl", StringType.type).build(),
        CompiledField.Builder("timestamp", StringType.type).build(),
        CompiledField.Builder("protocol", LiveStreamProtocol.type).build(),
        CompiledField.Builder("streamUrl", StringType.type).build(),
        CompiledField.Builder("restrictions", LiveStreamRestrictionsType.type)
            .selections(restrictions)
            .build()
    )

    /**
     * Root selection: the live stream for the `liveStreamRequest` variable.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("liveStream", LiveStreamType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.liveStreamRequestArg)
                        .value(CompiledVariable("liveStreamRequest"))
                        .build()
                )
            )
            .selections(liveStream)
            .build()
    )

    /** The name the operations use for [root]. */
    val rootSelections get() = root
}
