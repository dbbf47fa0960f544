package com.pritebex.ballysports.account

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's keystore (a device part Robolectric does not have): a JCA provider named
 * "AndroidKeyStore" offering the keystore ("KeyStore.AndroidKeyStore") and its AES key generator, as the device's
 * provider does. The keys are real AES keys that it keeps by alias (the KeyGenParameterSpec's); the app's ciphers
 * (AES/GCM from the JDK) do the real encryption with them. It does not tie a key to a biometric unlock.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "stand-in for the device's keystore") {
    private val kept = Collections.synchronizedMap(LinkedHashMap<String, SecretKey>())

    init {
        putService(object : Provider.Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
            override fun newInstance(parameter: Any?): Any = Store()
        })
        putService(object : Provider.Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
            override fun newInstance(parameter: Any?): Any = Generator()
        })
    }

    inner class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = kept[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            kept[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { kept.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(kept.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = kept.containsKey(alias)
        override fun engineSize(): Int = kept.size
        override fun engineIsKeyEntry(alias: String): Boolean = kept.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Generates an AES key of the spec's size and keeps it under the spec's alias (KeyGenParameterSpec). */
    inner class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as android.security.keystore.KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { key -> alias?.let { kept[it] = key } }
    }

    companion object {
        /** Puts a new stand-in (with no keys) in place of any earlier one, as a new device has. */
        fun install() {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
