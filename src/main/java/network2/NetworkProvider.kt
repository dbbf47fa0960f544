package network2

/** The registration endpoints behind the WAF token (WafNetworkProvider). */
interface NetworkProvider
