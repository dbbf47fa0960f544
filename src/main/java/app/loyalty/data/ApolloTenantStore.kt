/*
 * Holds the Apollo client and the tenant header helper as public values.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantStore(
    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
