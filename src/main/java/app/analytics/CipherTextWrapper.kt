/*
 * Holds cipher bytes together with the initialization vector that travels with them.
 */
package app.analytics

data class CipherTextWrapper(
    val cipherText: ByteArray,
    val initializationVector: ByteArray
)
