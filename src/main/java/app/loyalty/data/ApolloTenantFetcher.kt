/*
 * Bundles an Apollo client and a tenant header helper; it declares no methods.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantFetcher(
    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
