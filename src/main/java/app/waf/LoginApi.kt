package app.waf

/**
 * The login API as the WAF network client sees it.
 */
interface LoginApi
