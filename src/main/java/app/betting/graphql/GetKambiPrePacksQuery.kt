/*
 * Describes the getKambiPrePacks GraphQL query, which takes a required fixture filter and two
 * optional variables. The id() and name() methods return fixed strings, c() returns the query text
 * from the companion's shared operation, and d() writes the variables: fixtureFilter on every
 * call, then marketFilter and first only when they pass the type check shown. As a data class, two
 * queries with equal arguments compare equal.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.compose.helpers.lazyToAdapter
import app.graphql.adapter.ViewHolderAdapter
import app.graphql.types.QueryArguments
import app.graphql.types.ViewQueryFixtureFilter
import app.matchday.query.MatchdayFieldSets
import cyvatra.adapter.CombinedMarketsAdapter
import cyvatra.adapter.ParticipantFixturesAdapter
import com.apollographql.apollo.api.Optional

/**
 * first defaults to absent, so a caller who sets only marketFilter sends no value for
 * first.
 */
data class GetKambiPrePacksQuery(
    val fixtureFilter: ViewQueryFixtureFilter,
    val marketFilter: Optional<Any?> = Optional.Absent,
    val first: Optional<Any?> = Optional.Absent
) : j4.b0_2<ViewData3> {
    override fun id(): String {
      return "c8f6b96d62631ccddb27f8ace2576e5cf2fbb1977d01d1d6568b4cf0d368be5a"
    }

    override fun name(): String {
      return "getKambiPrePacks"
    }

    override fun c(): String {
      // The text comes from the single companion operation, so every instance returns the same
      // document whatever its arguments.
      return operation.document()
    }

    override fun b(): j4.T_2<ViewData3> {
      return j4.b_2.c(ViewHolderAdapter, false)
    }

    override fun a(): j4.r_2 {
      val arguments = lazyToAdapter(
          QueryArguments.filterTypeAdapter,
          "data",
          "name",
          "type"
      )
      val conditions = emptyList<Any>()
      val boundedTypes = emptyList<Any>()
      val selectionSets = emptyList<Any>()
      val fields = MatchdayFieldSets.marketCategoryGroupFields
      val viewFields = MatchdayFieldSets.viewFields
      // The result is built under the key "data" from the filter argument adapter, a null slot,
      // two empty lists and the view field set.
      return j4.r_2("data", arguments,
          null, conditions, boundedTypes, viewFields)
    }

    override fun d(writer: m4.e_2,
        customScalarAdapters: j4.A_2) {
      writer.p0("fixtureFilter")
      // fixtureFilter is non-null, so it is written on every call and always before either
      // optional variable.
      j4.b_2.c(ParticipantFixturesAdapter, false).i(writer, customScalarAdapters, fixtureFilter)

      // Optional variables are only written when present
      if (marketFilter is j4.Y_2) {
        writer.p0("marketFilter")
        j4.b_2.d(j4.b_2.b(j4.b_2.c(CombinedMarketsAdapter, false))).b(writer, customScalarAdapters, marketFilter)
      }
      if (first is j4.Y_2) {
        writer.p0("first")
        j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, first)
      }
    }

    companion object {
      /**
       * Created once for the class and shared by all instances; c() reads its document.
       */
      private val operation = LiveStreamOperationCompanion(22, 0)
    }

}
