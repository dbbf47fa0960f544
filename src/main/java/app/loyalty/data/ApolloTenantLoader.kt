package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

/**
 * The client and the tenant helper that adds the tenant header to each call (the fixture
 * repositories build their calls with them).
 */
class ApolloTenantLoader(
    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
