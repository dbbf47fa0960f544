package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Holds both dependencies privately and declares no members of its own.
 */
class ApolloTenantSync(

    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
