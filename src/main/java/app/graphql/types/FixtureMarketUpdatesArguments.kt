package app.graphql.types

/** The fixtureMarketUpdates subscription field's arguments, as its selections name them (SubscriptionType's fixture arguments). */
object FixtureMarketUpdatesArguments {
    val fixtureId get() = SubscriptionType.fixtureIdArgument
    val subscriptionId get() = SubscriptionType.fixtureSubscriptionIdArgument
    val tenant get() = SubscriptionType.fixtureTenantArgument
}
