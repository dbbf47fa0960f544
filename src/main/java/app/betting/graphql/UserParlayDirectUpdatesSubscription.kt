/*
 * Describes the userParlayDirectUpdates subscription, which takes a list of user parlays, a tenant
 * and an optional subscription id. The id() and name() methods return fixed strings, c() reads the
 * document from the companion's shared operation, and d() writes userParlays and then tenant on
 * every call, with subscriptionId following only when it passes the type check shown.
 */
package app.betting.graphql

import app.graphql.types.BetInput
import app.graphql.adapter.UserParlayDirectUpdatesAdapter
import app.graphql.types.SubscriptionType
import app.matchday.query.UserParlayUpdateSelections
import cyvatra.adapter.BetInputAdapter
import com.apollographql.apollo.api.Optional

data class UserParlayDirectUpdatesSubscription(
    val userParlays: List<app.graphql.types.UserParlay>,
    val tenant: String,
    val subscriptionId: Optional<Any?>
) : j4.c0_2<Data4> {
    override fun id(): String {
      return "b1e2b0e7f9d42931e648cab1733f42c4bb91e6c2d40e725aa3c4e5f87be0eb21"
    }

    override fun name(): String {
      return "userParlayDirectUpdates"
    }

    override fun c(): String {
      return operation.document()
    }

    override fun b(): j4.T_2<Data4> {
      return j4.b_2.c(UserParlayDirectUpdatesAdapter, false)
    }

    override fun a(): j4.r_2 {
      val arguments = SubscriptionType.adapter.type
      val conditions = emptyList<Any>()
      val boundedTypes = emptyList<Any>()
      val selectionSets = emptyList<Any>()
      val fields = UserParlayUpdateSelections.updatedUserParlaySelections
      val selections = UserParlayUpdateSelections.userParlayDirectUpdatesSelections
      // Unlike the pre-packs query, the arguments come from SubscriptionType's adapter type and
      // the selections from UserParlayUpdateSelections.
      return j4.r_2("data", arguments,
          null, conditions, boundedTypes, selections)
    }

    override fun d(writer: m4.e_2,
        customScalarAdapters: j4.A_2) {
      writer.p0("userParlays")
      // userParlays is non-null, so its name and list are written on every call, even when the
      // list is empty.
      j4.b_2.a(j4.b_2.c(BetInputAdapter, false)).c(writer, customScalarAdapters, userParlays)

      writer.p0("tenant")
      // tenant is a non-null String, written right after the parlays.
      j4.b_2.a.i(writer, customScalarAdapters, tenant)

      // Optional variable is only written when present
      if (subscriptionId is j4.Y_2) {
        writer.p0("subscriptionId")
        j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, subscriptionId)
      }
    }

    companion object {
      /**
       * One operation shared by every subscription instance; c() returns its document.
       */
      private val operation = PlaceCouponsOperationCompanion(8, 0)
    }
}
