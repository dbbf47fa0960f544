package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Keeps the client and tenant helper private, with no members.
 */
class ApolloTenantLoader(
    private val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
