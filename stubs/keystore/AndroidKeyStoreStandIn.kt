// Stands in for Android's "AndroidKeyStore" JCA provider, which Robolectric does not have. It
// holds the keys that MasterKey (androidx.security.crypto) and Tink's AndroidKeystoreKmsClient
// create, in memory, as plain AES keys; encryption itself is done by the JDK's own AES/GCM, so
// EncryptedSharedPreferences keeps encrypting its keys and values exactly as on a device.
// A host without the provider calls install() once before the first encrypted store is opened.
package keystore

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
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android keystore") {

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** Keys by alias, shared by every KeyStore instance of this provider. */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys are not supported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates are not supported")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    /**
     * Generates an AES key of the size a KeyGenParameterSpec asks for and keeps it under the
     * spec's alias, as the Android keystore does.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random: SecureRandom? = null

        override fun engineInit(random: SecureRandom?) {
            this.random = random
        }

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Read by name, so a spec class from another class loader works too.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            val keySize = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            if (keySize > 0) size = keySize
            this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
            this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            if (random != null) generator.init(size, random) else generator.init(size)
            val key = generator.generateKey()
            alias?.let { keys[it] = key }
            return key
        }
    }

    companion object {
        private val keys = ConcurrentHashMap<String, Key>()

        /** Registers the stand-in unless a provider named AndroidKeyStore is already there. */
        @JvmStatic
        fun install() {
            val present = Security.getProvider("AndroidKeyStore")
            if (present is AndroidKeyStoreStandIn) return
            if (present != null && present.javaClass.name != AndroidKeyStoreStandIn::class.java.name) return
            // A copy from another class loader (a new test sandbox) is replaced by this one.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
