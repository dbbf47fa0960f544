package header

/**
 * Response-header parser handed to NetworkRequestFactoryImpl; it calls no member of it.
 */
interface HeaderParser
