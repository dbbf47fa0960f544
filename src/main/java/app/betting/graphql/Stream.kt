/*
 * Bundles a StreamProvider and a StreamProxyProvider with providerStreamDetails, a list whose
 * entries are typed Any? and may be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider

data class Stream(val __typename: String, val provider: StreamProvider, val proxyProvider: StreamProxyProvider, val providerStreamDetails: List<Any?>)
