package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Both constructor dependencies stay private; the class body declares nothing further.
 */
class ApolloTenantRepository(

    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
