/*
 * Reads and writes a user parlay fragment as JSON, mapping typename, id, type, status and bets to
 * UpdatedUserParlayFragment. fromJson fills one local slot per field as names arrive in any order,
 * then checks the required ones; toJson writes all five keys in RESPONSE_NAMES order.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.StatusAdapter

object UserParlayAdapter : ResponseAdapter<UpdatedUserParlayFragment> {
    /**
     * Positions in this list are the numbers matched in fromJson's when, so any insertion must
     * keep both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "status", "bets")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatedUserParlayFragment {
        var __typename: String? = null
        var id: String? = null
        var type: UpdatedUserParlayType? = null
        var status: Status? = null
        var bets: List<GroupedOdds>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          {
            // The type is read as a raw string instead of through an adapter, and the !! throws if
            // the reader yields null.
            val rawValue =
              reader.nextString()!!
            // Unrecognised raw values map to UNKNOWN__
            type = UpdatedUserParlayType.entries.firstOrNull { it.rawValue == rawValue } ?: UpdatedUserParlayType.UNKNOWN__
          }
          3 -> status = Adapters.Nullable(StatusAdapter).fromJson(reader, customScalarAdapters)
          // Bets must be present and non-null with non-null items, each decoded by
          // GroupedOddsAdapter.
          4 -> bets = Adapters.notNull(Adapters.Nullable(
            Adapters.list(GroupedOddsAdapter,
              nullableItems = false))
          ).fromJson(reader, customScalarAdapters)
          else -> break
      }
    }
    // Status is the only field allowed to stay null; the other four go through f_2.s0 with their
    // names when absent.
    return UpdatedUserParlayFragment(
        typename = __typename ?: f_2.s0(reader, "__typename"),
        id = id ?: f_2.s0(reader, "id"),
        type = type ?: f_2.s0(reader, "type"),
        status = status,
        bets = bets ?: f_2.s0(reader, "bets"),
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatedUserParlayFragment) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
      // Writes the enum's rawValue string directly, mirroring the lookup by rawValue in fromJson.
      writer.value(value.type.rawValue)
    writer.name("status")
    Adapters.Nullable(StatusAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.name("bets")
    Adapters.notNull(Adapters.Nullable(Adapters.list(GroupedOddsAdapter,
        nullableItems = false))).toJson(writer, customScalarAdapters, value.bets)
      }
  }
