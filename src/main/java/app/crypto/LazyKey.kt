package app.crypto

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.Serialization

/** Holds a Tink key that is parsed from its serialized form the first time it is needed. */
class LazyKey {
    var key: Key? = null

    fun parse(serialization: Serialization): Key =
        MutableSerializationRegistry.globalInstance().parseKey(serialization, InsecureSecretKeyAccess.get())
}
