/*
 * Carries the Apollo client alongside the tenant header helper for callers.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantService(

    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
