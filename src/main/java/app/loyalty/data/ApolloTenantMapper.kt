package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * Holds the client and tenant helper privately; no members declared.
 */
class ApolloTenantMapper(

    val apolloClient: ApolloClient, private val tenantProvider: TenantHeaderHelper
) {

}
