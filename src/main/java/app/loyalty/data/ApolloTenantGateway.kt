package app.loyalty.data

import app.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Holds the client and tenant helper privately, with an empty body.
 */
class ApolloTenantGateway(

    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
