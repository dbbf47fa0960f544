package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Takes the client and tenant helper privately; the body declares nothing.
 */
class ApolloTenantUpdater(
    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
