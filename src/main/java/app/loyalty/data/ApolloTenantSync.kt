/*
 * Bundles the Apollo client with the helper that adds tenant headers.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantSync(

    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
