/*
 * Wraps one MapStateSerializable as a SealedOption whose equality, hash and toString depend only
 * on that state. The companion holds a sealed-class serializer for the five map-state subclasses,
 * which MainHomeScreenNavArgsMapSerializer takes from index 0 to encode and decode actual.
 */
package com.cyralor.app

import com.cyralor.app.ui.map.NoneState
import com.cyralor.app.ui.map.OpenFolder
import com.cyralor.app.ui.map.OpenFolderSerializer
import com.cyralor.app.ui.map.OpenScout
import com.cyralor.app.ui.map.OpenScoutSerializer
import com.cyralor.app.ui.map.OpenTrail
import com.cyralor.app.ui.map.OpenTrailSerializer
import com.cyralor.app.ui.map.MapStateSerializable
import com.cyralor.app.ui.map.Zoom
import com.cyralor.app.ui.map.ZoomSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.SealedClassSerializer

@Serializable
public class MainHomeScreenNavArgsMap(
  public val actual: MapStateSerializable,
) : SealedOption {
  /**
   * Two instances are equal exactly when their actual states are equal, which keeps equals
   * consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MainHomeScreenNavArgsMap) return false
    if (actual != other.actual) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = actual.hashCode()
    return result
  }

  public override fun toString(): String = "Map(actual=$actual)"

  public companion object {
    /**
     * The subclass array and the serializer array pair up by position: NoneState uses the
     * ObjectSerializer and Zoom uses ZoomSerializer. A new subclass therefore needs an entry at
     * the same index in both arrays.
     */
    internal val serializers: Array<KSerializer<*>> = arrayOf(
        SealedClassSerializer<MapStateSerializable>("com.cyralor.app.ui.map.MapScreenArgs",
        MapStateSerializable::class, arrayOf(NoneState::class, OpenFolder::class, OpenScout::class, OpenTrail::class, Zoom::class),
        arrayOf(ObjectSerializer("com.cyralor.app.ui.map.MapScreenArgs.None", NoneState),
        OpenFolderSerializer, OpenScoutSerializer, OpenTrailSerializer, ZoomSerializer)),
    )
  }
}
