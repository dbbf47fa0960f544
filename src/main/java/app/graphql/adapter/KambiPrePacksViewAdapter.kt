/*
 * Converts the kambi pre-packs view between JSON and KambiPrePacksView through three nested
 * adapters. The view adapter hands fixtureSearch to KambiFixtureSearchAdapter, that adapter hands
 * fixtures to KambiFixturesAdapter, and KambiFixturesAdapter passes each edge to
 * NodeResponseAdapter; market category groups go to CategoryListAdapter. Each fromJson loops over
 * selectName with its RESPONSE_NAMES, keeps the last value seen for each key, and builds the
 * object after the loop; each toJson writes the same keys in list order. A required field whose
 * key never appeared falls back to f_2.s0 with the field's name.
 */
package app.graphql.adapter

import app.betting.graphql.Edge3
import app.betting.graphql.KambiFixtureSearch
import app.betting.graphql.KambiFixtures
import app.betting.graphql.KambiPrePacksView
import com.bumptech.glide.f_2
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Reads and writes getKambiPrePacks' view: MarketViewAdapter's view fields, with the fixture search
 * read down to the fixture nodes (NodeResponseAdapter: markets, participants, prePacks).
 */
object KambiPrePacksViewAdapter : Adapter<KambiPrePacksView> {
    /**
     * selectName returns a position in this list, so the when branches depend on its order; a new
     * key needs both an entry here and a matching branch.
     */
    val RESPONSE_NAMES = listOf("__typename", "viewId", "marketCategoryGroups", "fixtureSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KambiPrePacksView {
        var __typename: String? = null
        var viewId: String? = null
        var marketCategoryGroups: List<app.betting.graphql.MarketCategoryGroup4>? = null
        var fixtureSearch: KambiFixtureSearch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> viewId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The required list is read without Adapters.nullable, which matches its non-null
                // use when the view is built.
                2 -> marketCategoryGroups = Adapters.list(
                        Adapters.obj(CategoryListAdapter, false)).fromJson(reader, customScalarAdapters)
                // fixtureSearch is the only field of the view without an f_2.s0 fallback, so a
                // missing key leaves it null in the result.
                3 -> fixtureSearch = Adapters.nullable(
                        Adapters.obj(KambiFixtureSearchAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object holding only __typename and viewId reaches the
        // marketCategoryGroups fallback with the name "marketCategoryGroups".
        return KambiPrePacksView(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            viewId = viewId ?: f_2.s0(reader, "viewId"),
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups"),
            fixtureSearch = fixtureSearch,
        )
    }

    /**
     * Each key name is written unconditionally, including fixtureSearch when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KambiPrePacksView) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("viewId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
        writer.name("marketCategoryGroups")
        Adapters.list(
            Adapters.obj(CategoryListAdapter, false)).toJson(writer, customScalarAdapters, value.marketCategoryGroups)
        writer.name("fixtureSearch")
        Adapters.nullable(
            Adapters.obj(KambiFixtureSearchAdapter, false)).toJson(writer, customScalarAdapters, value.fixtureSearch)
    }
}

/** The fixture search of the kambi pre-packs view: its required fixture connection. */
object KambiFixtureSearchAdapter : Adapter<KambiFixtureSearch> {
    val RESPONSE_NAMES = listOf("__typename", "fixtures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KambiFixtureSearch {
        var __typename: String? = null
        var fixtures: KambiFixtures? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Here fixtures is read without a nullable wrapper and gets an f_2.s0 fallback at
                // construction, unlike the view's fixtureSearch.
                1 -> fixtures = Adapters.obj(KambiFixturesAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return KambiFixtureSearch(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            fixtures = fixtures ?: f_2.s0(reader, "fixtures"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KambiFixtureSearch) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fixtures")
        Adapters.obj(KambiFixturesAdapter, false).toJson(writer, customScalarAdapters, value.fixtures)
    }
}

/** The fixture connection: edges (nullable list of nullable edges) read by NodeResponseAdapter. */
object KambiFixturesAdapter : Adapter<KambiFixtures> {
    val RESPONSE_NAMES = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KambiFixtures {
        var __typename: String? = null
        var edges: List<Edge3?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The wrapper nesting follows the declared List<Edge3?>?: the whole list or any
                // single edge can be null, and each edge object is read by NodeResponseAdapter.
                1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(
                        Adapters.obj(NodeResponseAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges has no fallback, so a connection without an edges key gives KambiFixtures with
        // edges null.
        return KambiFixtures(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            edges = edges,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KambiFixtures) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("edges")
        // This is the same wrapper chain fromJson uses; changing only one side breaks the round
        // trip.
        Adapters.nullable(Adapters.list(Adapters.nullable(
            Adapters.obj(NodeResponseAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }
}
