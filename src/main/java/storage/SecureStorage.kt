package storage

/**
 * Key-value storage for sensitive app state (implemented by PrefsValueCodec).
 */
interface SecureStorage
