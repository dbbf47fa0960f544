/*
 * Decodes a polymorphic market update by first reading only its __typename. Then, for each of
 * seven type conditions the typename satisfies, it rewinds the reader and parses the whole object
 * again with that condition's fragment adapter. The result keeps the typename plus one nullable
 * field per condition. toJson reverses this by writing __typename and then the fields of every
 * non-null fragment inline into the same object. The reader must support rewind, since one object
 * can be read up to eight times: one first pass plus one pass per matching condition.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.MarketUpdates
import app.betting.graphql.OnMarketCashOutStatusUpdate
import app.betting.graphql.OnMarketStatusUpdate
import app.betting.graphql.OnMarketTagsUpdate
import app.betting.graphql.OnSelectionCashOutStatusUpdate
import app.betting.graphql.OnSelectionOddsUpdate
import app.betting.graphql.OnSelectionStatusUpdate
import app.matchday.graphql.MarketCashOutStatusUpdateAdapter
import app.matchday.graphql.MarketSelectionAdapter
import app.matchday.graphql.MarketStatusUpdateAdapter
import app.matchday.graphql.MarketTagsAdapter
import app.matchday.graphql.SelectionCashOutStatusUpdateAdapter
import app.matchday.graphql.SelectionStatusUpdateFragmentAdapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object MarketUpdateAdapter2 : ResponseAdapter<MarketUpdates> {
    /**
     * Only __typename is looked for in the first pass. The loop ends at the first selectName
     * result other than 0, and the fragment adapters below read the remaining fields.
     */
    val RESPONSE_NAMES =listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketUpdates {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename throws IllegalStateException with this message here, before any type
        // condition is evaluated, because every condition needs the name.
        checkNotNull(__typename) { "__typename was not found" }

        // Every inline fragment whose type condition matches is read again from the start of the object
        val onMarketCashOutStatusUpdate =
            if (possibleTypes("MarketCashOutStatusUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnMarketCashOutStatusUpdate(
                    marketCashOutStatusUpdateFragment = MarketCashOutStatusUpdateAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        // Each condition is checked on its own rather than in an else-if chain, so several fields
        // are set if the typename satisfies several conditions. For a typename that satisfies only
        // the MarketStatusUpdate condition, the other six results stay null.
        val onMarketStatusUpdate =
            if (possibleTypes("MarketStatusUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnMarketStatusUpdate(
                    marketStatusUpdateFragment = MarketStatusUpdateAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        val onMarketTagsUpdate =
            if (possibleTypes("MarketTagsUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnMarketTagsUpdate(
                    marketTagsUpdateFragment = MarketTagsAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        val onSelectionOddsUpdate =
            if (possibleTypes("SelectionOddsUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnSelectionOddsUpdate(
                    selectionOddsUpdateFragment = MarketSelectionAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        val onSelectionStatusUpdate =
            if (possibleTypes("SelectionStatusUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnSelectionStatusUpdate(
                    selectionStatusUpdateFragment = SelectionStatusUpdateFragmentAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        val onSelectionCashOutStatusUpdate =
            if (possibleTypes("SelectionCashOutStatusUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                reader.rewind()
                OnSelectionCashOutStatusUpdate(
                    selectionCashOutStatusUpdate = SelectionCashOutStatusUpdateAdapter.fromJson(reader, customScalarAdapters)
                )
            } else null

        // Unlike the other branches, MarketWrapperAdapter.fromJson already returns an
        // OnMarketUpdatedUpdate, so its result is stored without a further wrapper.
        val onMarketUpdatedUpdate =
            if (possibleTypes("MarketUpdatedUpdate").evaluate(
                    customScalarAdapters.possibleTypes, __typename, customScalarAdapters.fragmentTypes, null
                )
            ) {
                // Rewinding is still needed for this last condition, because any earlier matching
                // fragment will have consumed the object.
                reader.rewind()
                MarketWrapperAdapter.fromJson(reader, customScalarAdapters)
            } else null

            // All seven fragment fields are passed even when null. __typename is known to be
            // non-null after the checkNotNull above.
            return MarketUpdates(
            __typename = __typename,
            onMarketCashOutStatusUpdate = onMarketCashOutStatusUpdate,
            onMarketStatusUpdate = onMarketStatusUpdate,
            onMarketTagsUpdate = onMarketTagsUpdate,
            onSelectionOddsUpdate = onSelectionOddsUpdate,
            onSelectionStatusUpdate = onSelectionStatusUpdate,
            onSelectionCashOutStatusUpdate = onSelectionCashOutStatusUpdate,
            onMarketUpdatedUpdate = onMarketUpdatedUpdate
        )}

    /**
     * No field names are written for the fragments: each adapter writes its own fields straight
     * into the current object after __typename. The object start and end are not written here.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketUpdates) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragments are written in the same order their conditions are checked in fromJson, and a
        // null fragment writes nothing.
        value.onMarketCashOutStatusUpdate?.let { obj ->
            MarketCashOutStatusUpdateAdapter.toJson(writer, customScalarAdapters, obj.marketCashOutStatusUpdateFragment)
        }
        value.onMarketStatusUpdate?.let { obj ->
            MarketStatusUpdateAdapter.toJson(writer, customScalarAdapters, obj.marketStatusUpdateFragment)
        }
        value.onMarketTagsUpdate?.let { obj ->
            MarketTagsAdapter.toJson(writer, customScalarAdapters, obj.marketTagsUpdateFragment)
        }
        value.onSelectionOddsUpdate?.let { obj ->
            MarketSelectionAdapter.toJson(writer, customScalarAdapters, obj.selectionOddsUpdateFragment)
        }
        value.onSelectionStatusUpdate?.let { obj ->
            SelectionStatusUpdateFragmentAdapter.toJson(writer, customScalarAdapters, obj.selectionStatusUpdateFragment)
        }
        value.onSelectionCashOutStatusUpdate?.let { obj ->
            SelectionCashOutStatusUpdateAdapter.toJson(writer, customScalarAdapters, obj.selectionCashOutStatusUpdate)
        }
        // The whole OnMarketUpdatedUpdate goes to MarketWrapperAdapter, which writes its market
        // field under the name "market".
        value.onMarketUpdatedUpdate?.let { obj ->
            MarketWrapperAdapter.toJson(writer, customScalarAdapters, obj)
        }
    }


}
