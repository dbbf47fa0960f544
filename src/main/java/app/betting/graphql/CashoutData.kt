/*
 * Wraps a cashout mutation's result; toString prints it under the label Data.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Mutation

data class CashoutData(
    val cashout: CashoutResult
) : Mutation.Data {
    override fun toString(): String = "Data(cashout=$cashout)"
}
