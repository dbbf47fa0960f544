package loginapi

/** The login API: the WAF network client (its network client and WAF token holder). */
typealias LoginApiImpl = app.waf.WafNetworkClient
