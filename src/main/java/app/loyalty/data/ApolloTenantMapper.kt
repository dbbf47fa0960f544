package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Holds the client and tenant helper privately; no members declared.
 */
class ApolloTenantMapper(

    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
