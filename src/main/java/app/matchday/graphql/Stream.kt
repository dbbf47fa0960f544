/*
 * Pairs a required provider and proxy provider with a non-null list of NameValue details.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider

data class Stream(
    val __typename: String,
    val provider: StreamProvider,
    val proxyProvider: StreamProxyProvider,
    val providerStreamDetails: List<NameValue>,
)
