package waf

/** The forgot-password API under the name ForgotPasswordRepository takes it (network.waf.WafTokenProvider). */
typealias WafTokenSource = network.waf.WafTokenProvider
