package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Adapter used to read a [MarketView] from a JSON data structure, or write one to a JSON data
 * structure.
 */
object QueryAdapter : a_2<MarketView> {
	/**
	 * Reads a [MarketView] from the JSON data structure.
	 *
	 * @param reader the reader for the JSON data structure
	 * @param customScalarAdapters adapters for custom scalars in the graphql schema
	 * @return the decoded value
	 */
	override fun d(reader: d_2, customScalarAdapters: A_2): MarketView {
		var typeName: String? = null

		var activeCategoryGroups: List<String?>? = null

		// Required list whose elements are decoded by MatchDayFragmentAdapter with forceDecode
		// set. Unlike the nullable fields, it is not wrapped in b_2.b.
		var marketCategoryGroups: List<MarketCategoryGroup>? = null

		var fixtureSearch: FixtureSearch? = null

		loop@ while (true) {
			// Branch numbers are positions in fieldNames. Reordering that list without changing
			// these branches assigns values to the wrong fields.
			when (reader.selectName(fieldNames)) {
				0 -> typeName = b_2.a.d(reader, customScalarAdapters)

				1 -> activeCategoryGroups = b_2.b(b_2.a(b_2.e)).d(reader, customScalarAdapters)

				2 -> marketCategoryGroups = b_2.a(
					/* inner = */ b_2.c(
						/* responseAdapter = */ MatchDayFragmentAdapter,
						/* forceDecode = */ true
					)
				)
					.a(reader, customScalarAdapters)

				3 -> fixtureSearch = b_2.b(b_2.c(SelectionAdapter5, false)).d(reader, customScalarAdapters)

				else -> break@loop
			}
		}

		if (typeName == null) {
			f_2.s0(reader, "__typename")
		}

		// __typename and marketCategoryGroups are required. activeCategoryGroups and fixtureSearch
		// stay null when absent.
		if (marketCategoryGroups == null) {
			f_2.s0(reader, "marketCategoryGroups")
		}

		return MarketView(typeName!!, activeCategoryGroups, marketCategoryGroups!!, fixtureSearch)
	}

	/**
	 * Writes a [MarketView] to the JSON data structure.
	 *
	 * @param writer the writer for the JSON data structure
	 * @param customScalarAdapters adapters for custom scalars in the graphql schema
	 * @param value the value to write
	 */
	override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketView) {
		writer.p0("__typename")
		b_2.a.i(writer, customScalarAdapters, value.typeName)

		writer.p0("activeCategoryGroups")
		b_2.b(b_2.a(b_2.e))
			.i(writer, customScalarAdapters, value.activeCategoryGroups)

		// Written with c rather than i, matching the a call used when reading this field.
		writer.p0("marketCategoryGroups")
		b_2.a(
			/* inner = */ b_2.c(
				/* responseAdapter = */ MatchDayFragmentAdapter,
				/* forceDecode = */ true
			)
		)
			.c(writer, customScalarAdapters, value.marketCategoryGroups)

		writer.p0("fixtureSearch")
		b_2.b(b_2.c(SelectionAdapter5, false))
			.i(writer, customScalarAdapters, value.fixtureSearch)
	}

	val fieldNames = listOf(
		"__typename",
		"activeCategoryGroups",
		"marketCategoryGroups",
		"fixtureSearch"
	)
}
