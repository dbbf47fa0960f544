package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Client and tenant helper are private; no members are declared here.
 */
class ApolloTenantCache(
    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
