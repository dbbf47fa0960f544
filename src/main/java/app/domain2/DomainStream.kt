/*
 * Describes one stream by provider, proxy provider and a list of name/value details. All three are
 * nullable, so callers must handle each being absent.
 */
package app.domain2

import com.pritebex.ballysports.models.domain.event.DomainStreamProvider
import com.pritebex.ballysports.models.domain.event.DomainStreamProxyProvider

data class DomainStream(
    val provider: DomainStreamProvider?,
    val proxyProvider: DomainStreamProxyProvider?,
    val providerStreamDetails: List<DomainProviderStreamDetail>?,
)
