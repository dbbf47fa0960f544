/*
 * Gathers the Subscription schema type, an EnumObjectAdapter built from 15 and 0, and thirteen o_2
 * argument objects. Four of those objects share the name subscriptionId and four share tenant, so
 * only the property holding each one tells them apart. Getters under other names return these same
 * objects, not copies made per call.
 */
package app.graphql.types

import j4.U_2
import j4.o_2

object SubscriptionType {
  val adapter: EnumObjectAdapter = EnumObjectAdapter(15, 0)

  /**
   * Every argument is built the same way: o_2(0), then apply sets d to the argument name and b and
   * c to false, so d is the only value that differs among the thirteen.
   */
  val fixtureIdArgument: o_2 = o_2(0).apply {
    d = "fixtureId"
    b = false
    c = false
  }
  /**
   * This is the first of four objects named subscriptionId; fixturesSubscriptionIdArgument,
   * marketsSubscriptionIdArgument and userParlaysSubscriptionIdArgument repeat the name as
   * separate instances.
   */
  val fixtureSubscriptionIdArgument: o_2 = o_2(0).apply {
    d = "subscriptionId"
    b = false
    c = false
  }
  /**
   * This is the first of four objects named tenant, alongside fixturesTenantArgument,
   * marketsTenantArgument and userParlaysTenantArgument.
   */
  val fixtureTenantArgument: o_2 = o_2(0).apply {
    d = "tenant"
    b = false
    c = false
  }
  val fixtureIdsArgument: o_2 = o_2(0).apply {
    d = "fixtureIds"
    b = false
    c = false
  }
  val fixturesSubscriptionIdArgument: o_2 = o_2(0).apply {
    d = "subscriptionId"
    b = false
    c = false
  }
  val fixturesTenantArgument: o_2 = o_2(0).apply {
    d = "tenant"
    b = false
    c = false
  }
  val marketIdsArgument: o_2 = o_2(0).apply {
    d = "marketIds"
    b = false
    c = false
  }
  val marketsSubscriptionIdArgument: o_2 = o_2(0).apply {
    d = "subscriptionId"
    b = false
    c = false
  }
  val marketsTenantArgument: o_2 = o_2(0).apply {
    d = "tenant"
    b = false
    c = false
  }
  val userParlaysSubscriptionIdArgument: o_2 = o_2(0).apply {
    d = "subscriptionId"
    b = false
    c = false
  }
  val userParlaysTenantArgument: o_2 = o_2(0).apply {
    d = "tenant"
    b = false
    c = false
  }
  val userParlaysArgument: o_2 = o_2(0).apply {
    d = "userParlays"
    b = false
    c = false
  }
  val routingKeyArgument: o_2 = o_2(0).apply {
    d = "routingKey"
    b = false
    c = false
  }

  val type = U_2("Subscription", emptyList(), emptyList(), emptyList())

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
    val fixtureIdField get() = fixtureIdArgument
    val fixtureIdsField get() = fixtureIdsArgument
    /**
     * Alias names do not match the argument names one to one: the fixtureUpdates getters return
     * the fixtures arguments, while subscriptionIdField and tenantField return the fixture ones.
     */
    val fixtureUpdatesSubscriptionIdField get() = fixturesSubscriptionIdArgument
    val fixtureUpdatesTenantField get() = fixturesTenantArgument
    /**
     * The fourth getters return the userParlays arguments, and the third getters return the
     * markets arguments.
     */
    val fourthSubscriptionIdField get() = userParlaysSubscriptionIdArgument
    val fourthTenantField get() = userParlaysTenantArgument
    val marketIdsField get() = marketIdsArgument
    val routingKeyField get() = routingKeyArgument
    val subscriptionIdField get() = fixtureSubscriptionIdArgument
    val tenantField get() = fixtureTenantArgument
    val thirdSubscriptionIdField get() = marketsSubscriptionIdArgument
    val thirdTenantField get() = marketsTenantArgument
    /**
     * Returns the same U_2 instance held in type on every call.
     */
    fun type() = type
    val userParlaysField get() = userParlaysArgument
}
