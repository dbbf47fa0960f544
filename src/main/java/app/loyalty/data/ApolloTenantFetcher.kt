package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Takes the client and tenant helper; the body is empty.
 */
class ApolloTenantFetcher(
    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
