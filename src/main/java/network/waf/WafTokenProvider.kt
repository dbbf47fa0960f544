package network.waf

/**
 * The forgot-password API (password/start-reset), which sends the WAF token; implemented by
 * WafTokenRepository, which holds the network client and the token holder.
 */
interface WafTokenProvider
