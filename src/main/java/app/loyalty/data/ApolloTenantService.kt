package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Takes a client and tenant header helper; declares no members yet.
 */
class ApolloTenantService(

    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
