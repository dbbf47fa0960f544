/*
 * Defines the fixtureUpdates subscription, whose three constructor fields are its variables and
 * are written out by d. The other overrides return a fixed id and name, a value built from
 * FixtureUpdatesAdapter, and a root data field over the subscription type that uses
 * FixtureUpdatesSelections. c returns a string from the companion's versionProvider, so all
 * instances share that one provider, which is created with the numbers 11 and 0.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.FixtureUpdatesAdapter
import app.graphql.types.SubscriptionType
import app.matchday.query.FixtureUpdatesSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b_2
import j4.c0_2
import j4.r_2
import m4.e_2

public data class FixtureUpdatesSubscription(
  public val fixtureIds: List<String>,
  public val tenant: String,
  public val subscriptionId: Optional<String?>,
) : c0_2<FixtureUpdatesData> {
  public override fun b(): T_2<FixtureUpdatesData> = b_2.c(FixtureUpdatesAdapter,
      false)

  public override fun a(): r_2 = r_2(
        "data",
        SubscriptionType.type,
        null,
        emptyList(),
        emptyList(),
        FixtureUpdatesSelections.fixtureUpdatesField,
      )

  /**
   * Gives the same result for every instance, because versionProvider lives in the companion and
   * not in the instance.
   */
  public override fun c(): String = versionProvider.value()

  /**
   * Writes fixtureIds and tenant with no checks, so an empty list or empty tenant is still sent,
   * and in that order.
   */
  public override fun d(writer: e_2,
      customScalarAdapters: A_2) {
    writer.p0("fixtureIds")
    b_2.a(b_2.a).c(writer, customScalarAdapters, fixtureIds)
    writer.p0("tenant")
    b_2.a.i(writer, customScalarAdapters, tenant)
    // Only a present value is written.
    if (subscriptionId is Y_2) {
      writer.p0("subscriptionId")
      b_2.d(b_2.e).b(writer, customScalarAdapters, subscriptionId)
    }
  }

  public override fun id(): String = "b01741553c7de622e6a8561a1a1dd506684d5d891d7937f3a4be80641a33569e"

  public override fun name(): String = "fixtureUpdates"

  public companion object {
    public val versionProvider: LiveStreamOperationCompanion = LiveStreamOperationCompanion(11, 0)
  }
}
