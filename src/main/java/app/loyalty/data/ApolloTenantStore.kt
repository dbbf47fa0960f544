package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Constructor keeps both dependencies private; the class adds no members.
 */
class ApolloTenantStore(
    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
