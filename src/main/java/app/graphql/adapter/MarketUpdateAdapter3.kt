/*
 * Decodes and encodes a polymorphic market or selection update as FixtureMarketUpdates3. fromJson
 * first scans the object for __typename alone. For each of eight update types it then tests
 * whether that name matches; if it does, it rewinds the reader and lets the matching fragment
 * adapter read the whole object into its own slot. Slots whose type does not match stay null.
 * toJson writes __typename and then the fields of every non-null slot into the same object, in the
 * fixed order of the branches.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureMarketUpdates3
import app.betting.graphql.OnMarketAddedUpdate
import app.betting.graphql.OnMarketDeletedUpdate
import app.betting.graphql.OnMarketStatusUpdate2
import app.betting.graphql.OnMarketTagsUpdate2
import app.betting.graphql.OnMarketUpdatedUpdate2
import app.betting.graphql.OnSelectionCashOutStatusUpdate2
import app.betting.graphql.OnSelectionOddsUpdate2
import app.betting.graphql.OnSelectionStatusUpdate2
import app.matchday.graphql.MarketRefAdapter
import app.matchday.graphql.MarketSelectionAdapter
import app.matchday.graphql.MarketStatusUpdateAdapter
import app.matchday.graphql.MarketTagsAdapter
import app.matchday.graphql.SelectionCashOutStatusUpdateAdapter
import app.matchday.graphql.SelectionStatusUpdateFragmentAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

object MarketUpdateAdapter3 : ResponseAdapter<FixtureMarketUpdates3> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FixtureMarketUpdates3 {
    var __typename:String? = null
    while (true) {
      // Only __typename is selected here. The loop ends on the first result other than 0, and the
      // other fields are left for the fragment adapters to read after a rewind.
      when (reader.selectName(RESPONSE_NAMES)){
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException with this message, because every type test
    // below takes the name as input.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each slot starts null and only its own branch fills it. The branches are independent ifs
    // rather than an else chain, so a name that passes several tests fills several slots.
    var onMarketAddedUpdate : OnMarketAddedUpdate? = null
    var onMarketDeletedUpdate : OnMarketDeletedUpdate? = null
    var onMarketStatusUpdate : OnMarketStatusUpdate2? = null
    var onMarketTagsUpdate : OnMarketTagsUpdate2? = null
    var onMarketUpdatedUpdate : OnMarketUpdatedUpdate2? = null
    var onSelectionCashOutStatusUpdate : OnSelectionCashOutStatusUpdate2? = null
    var onSelectionOddsUpdate : OnSelectionOddsUpdate2? = null
    var onSelectionStatusUpdate : OnSelectionStatusUpdate2? = null

    // Every inline fragment whose type matches reads the object again from its start
    if (possibleTypes("MarketAddedUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)) {
      reader.rewind()
      // The added and updated slots come straight from their adapters. The other six wrap a
      // fragment that a matchday adapter reads into an On… holder.
      onMarketAddedUpdate = FixtureMarketAdapter.readFixtureMarket(reader, customScalarAdapters)
    }
    // Each branch repeats the same evaluate call and differs only in the type name given to
    // possibleTypes. A new update type needs a slot, a branch here, a constructor argument and a
    // write in toJson.
    if (possibleTypes("MarketDeletedUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)) {
      reader.rewind()
      reader.rewind()

      val marketDeletedUpdateFragment = MarketRefAdapter.readMarketRef(reader, customScalarAdapters)
      onMarketDeletedUpdate = app.betting.graphql.OnMarketDeletedUpdate(
        marketDeletedUpdateFragment = marketDeletedUpdateFragment
      )
    }
    if (possibleTypes("MarketStatusUpdate").evaluate(
        customScalarAdapters.knownTypes,
        __typename,
        customScalarAdapters.typeNames, null
      )
    ) {
      reader.rewind()
      reader.rewind()
      val holder = MarketStatusUpdateAdapter.read(reader, customScalarAdapters)
      onMarketStatusUpdate = app.betting.graphql.OnMarketStatusUpdate2(
        marketStatusUpdateFragment = holder
      )
    }

    if (possibleTypes("MarketTagsUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)) {
      reader.rewind()
      reader.rewind()
      val marketTagsUpdateFragment = MarketTagsAdapter.fromReader(reader, customScalarAdapters)
      onMarketTagsUpdate = app.betting.graphql.OnMarketTagsUpdate2(
        marketTagsUpdateFragment = marketTagsUpdateFragment
      )
    }

    if (possibleTypes("MarketUpdatedUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)) {
      reader.rewind()

      // readMarketHolder returns the OnMarketUpdatedUpdate2 slot itself, and writeMarketHolder in
      // toJson mirrors it.
      onMarketUpdatedUpdate = MarketHolderAdapter.readMarketHolder(reader, customScalarAdapters)
    }

    if (possibleTypes("SelectionCashOutStatusUpdate").evaluate(
        customScalarAdapters.knownTypes,__typename, customScalarAdapters.typeNames, null)
    ) {
      reader.rewind()
      reader.rewind()

      val selectionCashOutStatusUpdate =
        SelectionCashOutStatusUpdateAdapter.read(reader, customScalarAdapters)
      onSelectionCashOutStatusUpdate = app.betting.graphql.OnSelectionCashOutStatusUpdate2(
        selectionCashOutStatusUpdate = selectionCashOutStatusUpdate
      )
    }

    if (possibleTypes("SelectionOddsUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)) {
      reader.rewind()
      reader.rewind()

      val selectionOddsUpdateFragment = MarketSelectionAdapter.read(reader, customScalarAdapters)
      onSelectionOddsUpdate = app.betting.graphql.OnSelectionOddsUpdate2(
              selectionOddsUpdateFragment = selectionOddsUpdateFragment
      )
    }

    if (possibleTypes("SelectionStatusUpdate").evaluate(customScalarAdapters.knownTypes, __typename, customScalarAdapters.typeNames, null)
    ) {
      reader.rewind()
      reader.rewind()

      val selectionStatusUpdateFragment = SelectionStatusUpdateFragmentAdapter.fromJson(reader, customScalarAdapters)
      onSelectionStatusUpdate = app.betting.graphql.OnSelectionStatusUpdate2(
        selectionStatusUpdateFragment = selectionStatusUpdateFragment
      )
    }

    // The arguments are positional, so their order must match the FixtureMarketUpdates3
    // constructor: the type name first, then the eight slots in branch order.
    return FixtureMarketUpdates3(__typename,onMarketAddedUpdate,onMarketDeletedUpdate,onMarketStatusUpdate,onMarketTagsUpdate,onMarketUpdatedUpdate,onSelectionCashOutStatusUpdate,onSelectionOddsUpdate,onSelectionStatusUpdate)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      FixtureMarketUpdates3): Unit {
    // Only __typename gets a name written here. Each fragment adapter below writes its own field
    // names into this same object, so the output is one flat object, not nested per fragment.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // A null slot writes nothing. For example, a value with only onSelectionOddsUpdate set
    // produces __typename followed by whatever MarketSelectionAdapter writes.
    value.onMarketAddedUpdate?.let {
      FixtureMarketAdapter.writeFixtureMarket(writer, customScalarAdapters, it)
    }
    value.onMarketDeletedUpdate?.let {
      MarketRefAdapter.writeMarketRef(writer, customScalarAdapters, it.marketDeletedUpdateFragment)
    }
    value.onMarketStatusUpdate?.let {
      MarketStatusUpdateAdapter.write(writer, customScalarAdapters, it.marketStatusUpdateFragment)
    }
    value.onMarketTagsUpdate?.let {
      MarketTagsAdapter.write(writer, customScalarAdapters, it.marketTagsUpdateFragment)
    }
    value.onMarketUpdatedUpdate?.let {
            MarketHolderAdapter.writeMarketHolder(writer, customScalarAdapters, it)
    }
    value.onSelectionCashOutStatusUpdate?.let{
      SelectionCashOutStatusUpdateAdapter.write(writer, customScalarAdapters, it.selectionCashOutStatusUpdate)
    }
    value.onSelectionOddsUpdate?.let {
      MarketSelectionAdapter.write(writer, customScalarAdapters, it.selectionOddsUpdateFragment)
    }
    value.onSelectionStatusUpdate?.let {
      SelectionStatusUpdateFragmentAdapter.toJson(writer, customScalarAdapters, it.selectionStatusUpdateFragment)
    }

  }
}
