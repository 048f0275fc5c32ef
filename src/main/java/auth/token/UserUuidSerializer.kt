/*
 * Serializer for UserUuid with a single element named uuid, which is written and read through
 * IdV2Serializer. serialize opens a structure, writes element 0 from value.uuid and ends the
 * structure. deserialize loops and branches on each returned index: -1 stops the loop, 0 reads the
 * uuid, and any other index throws l_2. After the loop it ends the structure and builds the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package auth.token

import app.id.Id
import app.id.IdV2Serializer
import pf.a_2
import pf.l_2
import rf.g_2
import sf.c_2
import sf.d_2
import tf.D_2
import tf.c0_2
import tf.e0

object UserUuidSerializer : D_2<UserUuid> {

    override val descriptor: g_2

    init {
        val serialDescriptor = e0("com.cyralor.sync.core.entities.internal.UserUuid", this, 1)
        serialDescriptor.k("uuid", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<a_2<*>> {
        return arrayOf(IdV2Serializer)
    }

    override fun deserialize(decoder: c_2): UserUuid {
        val d = decoder.a(descriptor)

        var h = true
        var uuid: Id? = null

        while (h) {
            when (val i = d.k(descriptor)) {
                -1 -> {
                    h = false
                }

                0 -> {
                    uuid = d.l(descriptor, 0, IdV2Serializer, uuid)
                }

                else -> throw l_2(i)
            }
        }

        d.c(descriptor)

        // The !! throws if the input never supplied element 0.
        return UserUuid(uuid!!,)
    }

    override fun serialize(encoder: d_2, value: UserUuid) {
        val s = encoder.a(descriptor)
        s.w( descriptor, 0, IdV2Serializer, value.uuid)
        s.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<a_2<*>> {
        return c0_2.b
    }
}
