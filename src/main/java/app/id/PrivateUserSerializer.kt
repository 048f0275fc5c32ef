/*
 * Converts Private to and from an 18-element structured form, one element index per constructor
 * property. The descriptor fixes each index's serial name and optional flag, childSerializers
 * gives the serializer per index, and deserialize and serialize switch on the same indices, so
 * these and Private.serializers must keep one order. Decoding gathers fields into locals plus a
 * bit per seen index and checks the required bits before building Private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.id

import pf.a_2
import tf.D_2
import tf.K_2
import tf.c0_2
import tf.e0
import tf.r0_2

object PrivateUserSerializer : D_2<Private> {
  /**
   * The count 18 must match the k calls below and the length of Private.serializers; each k's flag
   * is true exactly for the properties that default to null.
   */
  override val descriptor: rf.g_2 =
    e0("com.cyralor.sync.core.entities.User.Private", this, 18).apply {
      // Index 0 is named uuid but carries the id property via IdV2Serializer, and index 1, named
      // id, carries legacyId via IdV1Serializer; these names are the keys in the encoded form.
      k("uuid", false)
      k("id", false)
      k("name", false)
      k("email", false)
      k("location", false)
      k("access_type", false)
      k("is_official_crew", false)
      k("stats", true)
      k("zip_code", true)
      k("bio", true)
      // Serial name photo_file_name maps to the photo property.
      k("photo_file_name", true)
      k("year_started", true)
      k("vehicle_make", true)
      k("state_name", true)
      k("affiliate_origin", true)
      k("yt_channel_id", true)
      k("ig_channel_id", true)
      k("fb_channel_id", true)
    }

  /**
   * Position i must hold element i's serializer. Slot 5 reads Private.serializers[5], so the !!
   * needs that slot non-null; slots 7 to 17, the nullable properties, go through M4.c_2.B.
   */
  override fun childSerializers(): Array<a_2<*>> {
    return (Private.serializers.run {
      arrayOf(
        IdV2Serializer,
        IdV1Serializer,
        r0_2.a,
        r0_2.a,
        r0_2.a,
        this[5]!!,
        tf.g_2.a,
        M4.c_2.B(StatsSerializer),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(K_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
        M4.c_2.B(r0_2.a),
      )
    })
  }

  /**
   * Elements are taken in whatever order the decoder yields indices until it returns -1; any index
   * other than -1 and 0 to 17 throws pf.l_2 carrying that index.
   */
  override fun deserialize(decoder: sf.c_2): Private {
    var id: Id? = null
    var legacyId: LegacyId? = null
    var name: String? = null
    var email: String? = null
    var location: String? = null
    var accessType: AccessType? = null
    // Unlike the other required fields this starts as false, not null, so only bit 0x40 shows
    // whether it was read.
    var isOfficialCrew = false
    var stats: Stats? = null
    var zipCode: String? = null
    var bio: String? = null
    var photo: String? = null
    var yearStarted: Int? = null
    var vehicleMake: String? = null
    var stateName: String? = null
    var affiliateOrigin: String? = null
    var ytChannelId: String? = null
    var igChannelId: String? = null
    var fbChannelId: String? = null
    // Bit n marks element n as read; 18 elements use bits up to 0x20000.
    var bitMask0 = 0
    decoder.a(descriptor).run {
      val serializers = Private.serializers
      loop@ while (true) {
        when (val elementIndex = k(descriptor)) {
          -1 -> break@loop
          0 -> {
            id = l(descriptor, elementIndex, IdV2Serializer, id)
            bitMask0 = bitMask0 or 0x1
          }
          1 -> {
            legacyId = l(descriptor, elementIndex, IdV1Serializer, legacyId)
            bitMask0 = bitMask0 or 0x2
          }
          2 -> {
            name = D(descriptor, elementIndex)
            bitMask0 = bitMask0 or 0x4
          }
          3 -> {
            email = D(descriptor, elementIndex)
            bitMask0 = bitMask0 or 0x8
          }
          4 -> {
            location = D(descriptor, elementIndex)
            bitMask0 = bitMask0 or 0x10
          }
          5 -> {
            accessType = l(descriptor, elementIndex, serializers[elementIndex]!!, accessType) as AccessType
            bitMask0 = bitMask0 or 0x20
          }
          6 -> {
            isOfficialCrew = m(descriptor, elementIndex)
            bitMask0 = bitMask0 or 0x40
          }
          7 -> {
            stats = e(descriptor, elementIndex, StatsSerializer, stats)
            bitMask0 = bitMask0 or 0x80
          }
          8 -> {
            zipCode = e(descriptor, elementIndex, r0_2.a, zipCode)
            bitMask0 = bitMask0 or 0x100
          }
          9 -> {
            bio = e(descriptor, elementIndex, r0_2.a, bio)
            bitMask0 = bitMask0 or 0x200
          }
          10 -> {
            photo = e(descriptor, elementIndex, r0_2.a, photo)
            bitMask0 = bitMask0 or 0x400
          }
          11 -> {
            yearStarted = e(descriptor, elementIndex, K_2.a, yearStarted)
            bitMask0 = bitMask0 or 0x800
          }
          12 -> {
            vehicleMake = e(descriptor, elementIndex, r0_2.a, vehicleMake)
            bitMask0 = bitMask0 or 0x1000
          }
          13 -> {
            stateName = e(descriptor, elementIndex, r0_2.a, stateName)
            bitMask0 = bitMask0 or 0x2000
          }
          14 -> {
            affiliateOrigin = e(descriptor, elementIndex, r0_2.a, affiliateOrigin)
            bitMask0 = bitMask0 or 0x4000
          }
          15 -> {
            ytChannelId = e(descriptor, elementIndex, r0_2.a, ytChannelId)
            bitMask0 = bitMask0 or 0x8000
          }
          16 -> {
            igChannelId = e(descriptor, elementIndex, r0_2.a, igChannelId)
            bitMask0 = bitMask0 or 0x10000
          }
          17 -> {
            fbChannelId = e(descriptor, elementIndex, r0_2.a, fbChannelId)
            bitMask0 = bitMask0 or 0x20000
          }
          else -> throw pf.l_2(elementIndex)
        }
      }
      c(descriptor)
      // The first seven elements (uuid through is_official_crew) are required
      if ((bitMask0 and 0x7f) != 0x7f) {
        // Example: input lacking only is_official_crew leaves bitMask0 at 0x3f, and 0x3f and 0x7f
        // gives 0x3f, not 0x7f, so this call gets the mask and 0x7f; optional bits like bio's
        // 0x200 lie outside 0x7f and never affect the test.
        c0_2.l(bitMask0, 0x7f, descriptor)
      }
      // If a required field is still null here, its !! throws NullPointerException; absent
      // optional fields stay null, the same as their constructor defaults.
      return Private(
        id = id!!,
        legacyId = legacyId!!,
        name = name!!,
        email = email!!,
        location = location!!,
        accessType = accessType!!,
        isOfficialCrew = isOfficialCrew,
        stats = stats,
        zipCode = zipCode,
        bio = bio,
        photo = photo,
        yearStarted = yearStarted,
        vehicleMake = vehicleMake,
        stateName = stateName,
        affiliateOrigin = affiliateOrigin,
        ytChannelId = ytChannelId,
        igChannelId = igChannelId,
        fbChannelId = fbChannelId,
      )
    }
  }

  override fun serialize(encoder: sf.d_2, value: Private) {
    encoder.a(descriptor).run {
      w(descriptor, 0, IdV2Serializer, value.id)
      w(descriptor, 1, IdV1Serializer, value.legacyId)
      B(descriptor, 2, value.name)
      B(descriptor, 3, value.email)
      B(descriptor, 4, value.location)
      // The unchecked cast relies on slot 5 of Private.serializers holding
      // AccessType.serializer().
      w(descriptor, 5, Private.serializers[5] as a_2<AccessType>, value.accessType)
      g(descriptor, 6, value.isOfficialCrew)
      // Each of elements 7 to 17 is skipped when null unless m(descriptor) returns true, in which
      // case x receives the null; non-null values are always written.
      if (m(descriptor) || value.stats != null) {
        x(descriptor, 7, StatsSerializer, value.stats)
      }
      if (m(descriptor) || value.zipCode != null) {
        x(descriptor, 8, r0_2.a, value.zipCode)
      }
      if (m(descriptor) || value.bio != null) {
        x(descriptor, 9, r0_2.a, value.bio)
      }
      if (m(descriptor) || value.photo != null) {
        x(descriptor, 10, r0_2.a, value.photo)
      }
      if (m(descriptor) || value.yearStarted != null) {
        x(descriptor, 11, K_2.a, value.yearStarted)
      }
      if (m(descriptor) || value.vehicleMake != null) {
        x(descriptor, 12, r0_2.a, value.vehicleMake)
      }
      if (m(descriptor) || value.stateName != null) {
        x(descriptor, 13, r0_2.a, value.stateName)
      }
      if (m(descriptor) || value.affiliateOrigin != null) {
        x(descriptor, 14, r0_2.a, value.affiliateOrigin)
      }
      if (m(descriptor) || value.ytChannelId != null) {
        x(descriptor, 15, r0_2.a, value.ytChannelId)
      }
      if (m(descriptor) || value.igChannelId != null) {
        x(descriptor, 16, r0_2.a, value.igChannelId)
      }
      if (m(descriptor) || value.fbChannelId != null) {
        x(descriptor, 17, r0_2.a, value.fbChannelId)
      }
      c(descriptor)
    }
  }

  /**
   * Private has no type parameters; the shared c0_2.b is returned.
   */
  override fun typeParametersSerializers(): Array<a_2<*>> {
    return c0_2.b
  }
}
