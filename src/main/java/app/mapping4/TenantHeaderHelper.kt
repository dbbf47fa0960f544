/*
 * Attaches a lowercased jurisdiction value as the "tenant" HTTP header on Apollo calls.
 */
package app.mapping4

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder

class TenantHeaderHelper(val jurisdictionHolder: JurisdictionHolder) {

    /**
     * Modifies the call in place, so it must run before the call executes.
     */
    fun <D : Operation.Data> addTenantHeader(call: ApolloCall<D>) {
        val tenantValue = getTenantValue()
        call.addHttpHeader("tenant", tenantValue)
    }

    fun getTenantValue(): String {
        return jurisdictionHolder.cachedJurisdiction.value.toString().lowercase()
    }
}
