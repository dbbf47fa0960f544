package app.mapping4

import com.apollographql.apollo.a_2
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder

class TenantHeaderHelper(val jurisdictionHolder: JurisdictionHolder) {

    fun a_2.addTenantHeader() {
        val tenantValue = getTenantValue()
        b.b("tenant", tenantValue)
    }

    /**
     * The header value is the jurisdiction's string form in lowercase.
     */
    fun getTenantValue(): String {
        return jurisdictionHolder.cachedJurisdiction.value.toString().lowercase()
    }
}
