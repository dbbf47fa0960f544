/*
 * Maps a LiveStream record to and from JSON across sixteen fields. Only the type name, userId,
 * streamId and fixtureId are required. The other twelve are optional strings, optional ints, a
 * nullable protocol read through LiveStreamProtocolAdapter and a nullable restrictions object read
 * through SizeAdapter. fromJson gathers values in a loop keyed on each field's position in
 * RESPONSE_NAMES and then builds the LiveStream in one call. toJson writes the same sixteen names
 * back in list order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.LiveStream
import app.betting.graphql.Restrictions
import com.pritebex.ballysports.datastore.cyvatra.type.LiveStreamProtocol
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.LiveStreamProtocolAdapter

object LiveStreamAdapter : ResponseAdapter<LiveStream> {
    /**
     * Order matters here, because positions 0 to 15 in this list are the case labels that fromJson
     * matches selectName results against.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "userId",
        "streamId",
        "fixtureId",
        "authToken",
        "partnerId",
        "clientIpAddress",
        "audioLang",
        "providerId",
        "status",
        "streamStatus",
        "validationUrl",
        "timestamp",
        "protocol",
        "streamUrl",
        "restrictions",
    )

    /**
     * Every local starts null. A required local that is still null after the loop goes to f_2.s0
     * with its name, while optional locals are passed on unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveStream {
        var typeName: String? = null
        var userId: String? = null
        var streamId: String? = null
        var fixtureId: String? = null
        var authToken: String? = null
        var partnerId: String? = null
        var clientIpAddress: String? = null
        var audioLang: String? = null
        var providerId: Int? = null
        var status: Int? = null
        var streamStatus: Int? = null
        var validationUrl: String? = null
        var timestamp: String? = null
        var protocol: LiveStreamProtocol? = null
        var streamUrl: String? = null
        var restrictions: Restrictions? = null

        // Any selectName result that is not one of the labels 0 to 15 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streamId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> authToken = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> partnerId = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> clientIpAddress =
                    Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)

                7 -> audioLang = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                // providerId, status and streamStatus are kept as plain optional ints, and this
                // adapter maps none of them to named values.
                8 -> providerId = Adapters.OptionalIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> status = Adapters.OptionalIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> streamStatus = Adapters.OptionalIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> validationUrl =
                    Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)

                12 -> timestamp = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                // protocol has its own adapter, LiveStreamProtocolAdapter, wrapped in
                // NullableAdapter to match the nullable local. toJson uses the same wrapping.
                13 -> protocol = Adapters.NullableAdapter(LiveStreamProtocolAdapter)
                    .fromJson(reader, customScalarAdapters)

                14 -> streamUrl = Adapters.OptionalStringAdapter.fromJson(reader, customScalarAdapters)
                // restrictions is a nested object read through SizeAdapter inside ObjectAdapter,
                // and the nullable wrapper matches its nullable local.
                15 -> restrictions = Adapters.NullableAdapter(Adapters.ObjectAdapter(SizeAdapter, false))
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // For example, a payload carrying only __typename, userId, streamId and fixtureId yields a
        // LiveStream whose twelve other properties are null, without calling f_2.s0. If fixtureId
        // were dropped instead, that name would be sent to f_2.s0.
        return LiveStream(
            typeName = typeName ?: f_2.s0(reader, "__typename"),
            userId = userId ?: f_2.s0(reader, "userId"),
            streamId = streamId ?: f_2.s0(reader, "streamId"),
            fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
            authToken = authToken,
            partnerId = partnerId,
            clientIpAddress = clientIpAddress,
            audioLang = audioLang,
            providerId = providerId,
            status = status,
            streamStatus = streamStatus,
            validationUrl = validationUrl,
            timestamp = timestamp,
            protocol = protocol,
            streamUrl = streamUrl,
            restrictions = restrictions,
        )
    }

    /**
     * toJson writes only name/value pairs, in RESPONSE_NAMES order, and opens or closes no object
     * itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveStream) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("userId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)

        writer.name("streamId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.streamId)

        writer.name("fixtureId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)

        writer.name("authToken")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.authToken)

        writer.name("partnerId")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.partnerId)

        writer.name("clientIpAddress")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.clientIpAddress)

        writer.name("audioLang")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.audioLang)

        writer.name("providerId")
        Adapters.OptionalIntAdapter.toJson(writer, customScalarAdapters, value.providerId)

        writer.name("status")
        Adapters.OptionalIntAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("streamStatus")
        Adapters.OptionalIntAdapter.toJson(writer, customScalarAdapters, value.streamStatus)

        writer.name("validationUrl")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.validationUrl)

        writer.name("timestamp")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.timestamp)

        writer.name("protocol")
        // The protocol name is emitted even when the value is null, and how a null value is
        // written is left to the NullableAdapter wrapper.
        Adapters.NullableAdapter(LiveStreamProtocolAdapter).toJson(writer, customScalarAdapters, value.protocol)

        writer.name("streamUrl")
        Adapters.OptionalStringAdapter.toJson(writer, customScalarAdapters, value.streamUrl)

        writer.name("restrictions")
        Adapters.NullableAdapter(Adapters.ObjectAdapter(SizeAdapter, false))
            .toJson(writer, customScalarAdapters, value.restrictions)
    }

}
