/*
 * Wraps a DomainCasinoConfig in a CasinoConfig2 subclass; domainConfig may be null, so readers
 * must handle a Success that carries no config.
 */
package xd

data class Success(
    val domainConfig: DomainCasinoConfig?
) : CasinoConfig2()
