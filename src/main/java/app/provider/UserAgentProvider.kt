package app.provider

/**
 * Implemented by app/useragent/UserAgentHolder.kt; declares the members its implementations provide.
 */
interface UserAgentProvider
