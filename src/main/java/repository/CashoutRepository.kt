package repository

import app.error.resource.DomainCashout
import app.graphql.types.CashoutRequest

/** Cashes out a bet (implemented by cyvatra.repositories.CashoutRepository). */
interface CashoutRepository {
    suspend fun cashout(cashout: CashoutRequest, token: String): DomainCashout
}
