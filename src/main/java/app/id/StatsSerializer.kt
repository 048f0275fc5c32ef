/*
 * Converts Stats to and from a one-element form whose only element, total_points, is required.
 * deserialize reads by index until the decoder returns -1, records in elementsRead whether the
 * element was seen, and checks that flag before building Stats; serialize always writes the value
 * at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.id

import pf.a_2
import tf.D_2
import tf.K_2
import tf.c0_2
import tf.e0

object StatsSerializer : D_2<Stats> {
  override val descriptor: rf.g_2 =
    e0("com.cyralor.sync.core.entities.User.Stats", this, 1).apply {
      k("total_points", false)
    }

  override fun childSerializers(): Array<a_2<*>> {
    return arrayOf(K_2.a)
  }

  override fun deserialize(decoder: sf.c_2): Stats {
    var totalPoints = 0
    decoder.a(descriptor).run {
      var elementsRead = 0
      loop@ while (true) {
        when (val elementIndex = k(descriptor)) {
          0 -> {
            totalPoints = y(descriptor, 0)
            // Assigned rather than ORed, since only bit 0 exists; a repeated total_points keeps
            // the last value read.
            elementsRead = 1
          }
          -1 -> break@loop
          else -> throw pf.l_2(elementIndex)
        }
      }
      c(descriptor)
      // total_points is required
      if ((elementsRead and 1) != 1) {
        c0_2.l(elementsRead, 1, descriptor)
      }
      return Stats(
        totalPoints = totalPoints
      )
    }
  }

  override fun serialize(encoder: sf.d_2, value: Stats) {
    encoder.a(descriptor).run {
      s(0, value.totalPoints, descriptor)
      c(descriptor)
    }
  }

  override fun typeParametersSerializers(): Array<a_2<*>> {
    return c0_2.b
  }
}
