/*
 * Keeps the Apollo client and tenant header helper together as public properties.
 */
package app.loyalty.data

import com.apollographql.apollo.ApolloClient
import app.mapping4.TenantHeaderHelper

class ApolloTenantGateway(

    val apolloClient: ApolloClient, val tenantProvider: TenantHeaderHelper
) {

}
