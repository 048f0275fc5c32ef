/*
 * Maps an integer id to one of many small callbacks, all packed into a single Function1 so one
 * class serves many call sites. Ids 0 to 17 take a (String) -> Unit sink and feed it table names,
 * the form deleteByUuid passes to notifyQueries. Ids 18 to 21 turn preference keys and map entries
 * into names or NamedEntry values, and the rest return constants, an animation transform or a
 * route serializer. The expected input type depends wholly on id, so a wrong pairing throws
 * ClassCastException.
 */
package app.folder.store

import animation.FadeTransitions
import java.util.Locale
import keys.NamedKeys
import maps.NamedEntry
import androidx.datastore.preferences.core.Preferences.Key
import motion.AnimationSpecs
import reflection.ReflectionSupport
import app.reflect.Route
import app.trail.RouteHelpers
import serialization.ReflectRouteSerializer
import kotlinx.serialization.KSerializer
import serializers.SerializerHelpers
import transitions.ContentTransforms

/**
 * Shared callbacks selected by [id]: table-name emitters for query notifications,
 * map entry converters, UI helpers and serializer lookups.
 */
public class TableNameEmitter(public val id: Int) : Function1<Any?, Any?> {
  override fun `invoke`(input: Any?): Any? = when(id) {
            0, 2 -> (input as (String) -> Unit).invoke("DBFolderComment")
            1 -> (input as (String) -> Unit).invoke("DBFolderCommentsRead")
            3, 4, 5, 6, 7 -> (input as (String) -> Unit).invoke("DBFolderEntry")
            8, 9, 10, 11 -> (input as (String) -> Unit).invoke("DBFolderMember")
            // Used after deleting a folder: every folder table is emitted, in this order, so
            // listeners on any of them are told.
            12 -> {
              val emit = input as (String) -> Unit
              emit("DBFolder")
              emit("DBFolderComment")
              emit("DBFolderCommentsRead")
              emit("DBFolderEntry")
              emit("DBFolderMember")
            }
            13, 14, 15 -> (input as (String) -> Unit).invoke("DBFolder")
            16, 17 -> (input as (String) -> Unit).invoke("DBOfflineAction")
            18 -> {
              val entry = input as Map.Entry<*, *>
              NamedEntry(0, (entry.key as Key<*>).name, entry.value)
            }
            19 -> {
              val entry = input as Map.Entry<*, *>
              NamedEntry(0, NamedKeys.toNamedKey(entry.key as String), entry.value)
            }
            20 -> (input as Key<*>).name
            21 -> NamedKeys.toNamedKey(input as String)
            22, 23 -> Unit
            24 -> 1
            25 -> ContentTransforms.combine(
              FadeTransitions.fadeIn(AnimationSpecs.durationSpec(300)),
              FadeTransitions.fadeOut(AnimationSpecs.durationSpec(500)),
            )
            // First character upper-cased, or an empty string for empty input.
            26 -> (input as String).firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            27 -> Unit
            28 -> {
              val route = input as Route
              val serializer: KSerializer<*>? = RouteHelpers.findSerializer(route)
                ?: if (ReflectionSupport.isInterface(route)) ReflectRouteSerializer(route) else null
              serializer
            }
            else -> {
              val route = input as Route
              val serializer: KSerializer<*>? = RouteHelpers.findSerializer(route)
                ?: if (ReflectionSupport.isInterface(route)) ReflectRouteSerializer(route) else null
              // Same lookup as 28, but a found serializer is wrapped by
              // SerializerHelpers.nullable, and null stays null.
              if (serializer != null) SerializerHelpers.nullable(serializer) else null
            }
        }
  }
