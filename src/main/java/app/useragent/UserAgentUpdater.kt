package app.useragent

/** useragent.UserAgentUpdater under this package's name. */
typealias UserAgentUpdater = useragent.UserAgentUpdater
