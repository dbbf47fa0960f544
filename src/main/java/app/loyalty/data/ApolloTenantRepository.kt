/*
 * Pairs an Apollo client with the helper that adds tenant headers to calls.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantRepository(

    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
