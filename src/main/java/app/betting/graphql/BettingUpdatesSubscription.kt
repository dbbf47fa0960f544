/*
 * Defines the bettingUpdates subscription for one routingKey. It names the root "data" field with
 * BettingUpdateSelections.betFields, parses results with BettingUpdatesAdapter and takes its
 * document text from the shared companion operation. It writes routingKey as its only variable,
 * and equality and hashing use routingKey alone.
 */
package app.betting.graphql

import app.graphql.adapter.BettingUpdatesAdapter
import j4.A_2
import j4.T_2
import j4.b_2
import j4.c0_2
import j4.r_2
import m4.e_2
import app.casino.presentation.LiveStreamOperationCompanion
import app.matchday.query.BettingUpdateSelections
import app.graphql.types.SubscriptionType

class BettingUpdatesSubscription(val routingKey: String) : c0_2<BettingUpdatesData> {

  // Root field "data" of the subscription type, carrying the update selections
  override fun a(): r_2 =
    r_2(
      "data",
      SubscriptionType.type,
      null,
      listOf<Any>(),
      listOf<Any>(),
      BettingUpdateSelections.betFields
    )

  override fun b(): T_2<BettingUpdatesData> =
    b_2.c(BettingUpdatesAdapter, false)

  override fun c(): String = operation.document()

  /**
   * Writes the variable name routingKey first, then passes its value and the given adapters to
   * b_2.a.i.
   */
  override fun d(writer: e_2, customScalarAdapters: A_2) {
    writer.p0("routingKey")
    b_2.a.i(writer, customScalarAdapters, routingKey)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    
    if (other !is BettingUpdatesSubscription) { 
      return false
    }
    
    if(
      this.routingKey != other.routingKey) {
      return false
    }
    
    return true
  }

  /**
   * Starting at 0, (0 * 31) + routingKey.hashCode() is just the key's own hash, which keeps it
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var hash = 0
    hash = (hash * 31) + routingKey.hashCode()
    return hash
  }

  override fun toString(): String = "BettingUpdatesSubscription(routingKey=$routingKey)"
    
  override fun name(): String = "bettingUpdates"
  
  /**
   * Returns the same constant for every instance, whatever its routingKey.
   */
  override fun id(): String = OPERATION_ID
  
  companion object {
    @JvmField
    val operation: LiveStreamOperationCompanion = LiveStreamOperationCompanion(6, 0)
    
    private val OPERATION_ID: String = "67e7755efd89151b34fa0cc7df56aa1f33337aed753801ad9d8f2085ed4f0d02"
  }
}
