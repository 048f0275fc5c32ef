/*
 * A no-argument factory whose result depends on kind. It gives Unit for several kinds, null for
 * 12, a random UUID, new empty maps and lists, default OkHttp clients, a Ktor logger, or kotlinx
 * serializers for enums, sealed hierarchies and singleton objects. Kinds 19 and 20 throw
 * IllegalStateException. The constructing branches build a new object on every call.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import app.core.ComposeUtils
import app.core.EmptyState
import com.cyralor.app.MainHomeScreenNavArgs
import com.cyralor.app.ui.folder.DBFolderMemberAdapter
import com.cyralor.app.ui.map.MapScreenArgs
import folder.entities.AccessType
import folder.entities.Brush
import folder.entities.CuratedRoute
import folder.entities.CuratedRouteBuilder
import folder.entities.CuratedRouteBuilderSerializer
import folder.entities.CuratedRouteSerializer
import folder.entities.Category
import folder.entities.Fill as FolderEntryItem
import folder.entities.MemberRole
import folder.entities.RecordedTrack
import folder.entities.RecordedTrackSerializer
import folder.entities.ScoutRoute
import folder.entities.ScoutRouteBuilder
import folder.entities.ScoutRouteBuilderSerializer
import folder.entities.ScoutRouteSerializer
import folder.entities.TileStyle
import folder.entities.Trail
import folder.entities.TrailStatus
import folder.entities.TrailSerializer
import folder.entities.Waypoint
import folder.entities.WaypointSerializer
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogcatLogger
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import okhttp3.OkHttpClient
import org.slf4j.LoggerFactory
import org.slf4j.helpers.NOPLoggerFactory
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Any kind without its own branch, such as a negative value or one above 28, returns a new
 * ArrayList like kind 28.
 */
class DefaultValueFactory(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> UUID.randomUUID()
            // Serial names are paired with Category.values() by position, so reordering the
            // constants changes which name each one gets; no constant carries annotations.
            3 -> createAnnotatedEnumSerializer(
                "com.cyralor.sync.folder.entities.Folder.Category",
                Category.values(),
                arrayOf<String?>("FAVORITES", "COMPLETED", "BUCKET", "ITINERARY"),
                arrayOf<Array<Annotation>?>(null, null, null, null), null
            )
            // Subclasses and serializers pair up by index and must stay in the same order.
            // JsonClassDiscriminator makes the JSON property product_type name the subtype.
            4 -> SealedClassSerializer(
                "com.cyralor.sync.folder.entities.FolderEntryItem",
                FolderEntryItem::class,
                arrayOf<KClass<out FolderEntryItem>>(
                    Trail::class,
                    Waypoint::class,
                    CuratedRoute::class,
                    ScoutRoute::class,
                    RecordedTrack::class
                ),
                arrayOf<KSerializer<out FolderEntryItem>>(
                    TrailSerializer,
                    WaypointSerializer,
                    CuratedRouteSerializer,
                    ScoutRouteSerializer,
                    RecordedTrackSerializer
                ),
                arrayOf<Annotation>(JsonClassDiscriminator("product_type"))
            )
            // Four wire names, matched to the AccessType constants by position.
            5 -> createAnnotatedEnumSerializer(
                "com.cyralor.sync.folder.entities.FolderEntryItem.AccessType",
                AccessType.values(),
                arrayOf<String?>("all_access", "limited", "preview", "scout"),
                arrayOf<Array<Annotation>?>(null, null, null, null), null
            )
            // Covers the two builder types under Brush, told apart by the __internal_kt_id
            // property.
            6 -> SealedClassSerializer(
                "com.cyralor.sync.folder.entities.FolderEntryItem.Builder",
                Brush::class,
                arrayOf<KClass<out Brush>>(CuratedRouteBuilder::class, ScoutRouteBuilder::class),
                arrayOf<KSerializer<out Brush>>(
                    CuratedRouteBuilderSerializer,
                    ScoutRouteBuilderSerializer
                ),
                arrayOf<Annotation>(JsonClassDiscriminator("__internal_kt_id"))
            )
            // CuratedRoute and its serializer are cast to the TileStyle types so both routes fit
            // this hierarchy, which shares the product_type discriminator.
            7 -> SealedClassSerializer(
                "com.cyralor.sync.folder.entities.FolderEntryItem.Route",
                TileStyle::class,
                arrayOf<KClass<out TileStyle>>(CuratedRoute::class as KClass<out TileStyle>, ScoutRoute::class),
                arrayOf<KSerializer<out TileStyle>>(CuratedRouteSerializer as KSerializer<out TileStyle>, ScoutRouteSerializer),
                arrayOf<Annotation>(JsonClassDiscriminator("product_type"))
            )
            // Seven wire names, some with spaces, matched to the TrailStatus constants by
            // position, each with a null annotation entry.
            8 -> createAnnotatedEnumSerializer(
                "com.cyralor.sync.folder.entities.FolderEntryItem.Status",
                TrailStatus.values(),
                arrayOf<String?>(
                    "Open", "Partially Open", "Permanently Closed", "Temporary Closure",
                    "Seasonal Closure", "Impassable", "Not Reported"
                ),
                arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null), null
            )
            // Three role names, matched by position in MemberRole.values().
            9 -> createAnnotatedEnumSerializer(
                "com.cyralor.sync.folder.entities.FolderMember.Role",
                MemberRole.values(),
                arrayOf<String?>("PENDING", "VIEW", "EDIT"),
                arrayOf<Array<Annotation>?>(null, null, null), null
            )
            10 -> le.i_2()
            11 -> OkHttpClient()
            12 -> null
            13 -> kotlin.collections.H_2.a
            // Like kind 11, this yields an OkHttpClient with default settings, here built through
            // the builder.
            14 -> OkHttpClient.Builder().build()
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> Unit
            // These two kinds throw instead of returning a value.
            19 -> throw IllegalStateException("status not initialized")
            20 -> throw IllegalStateException("No user configured")
            21 -> {
                val logger = Logger.DEFAULT
                // Without android.util.Log on the classpath, invoke returns at once with a
                // length-limiting wrapper around Logger.DEFAULT.
                val logClass = try {
                    Class.forName("android.util.Log")
                } catch (e: ClassNotFoundException) {
                    return MessageLengthLimitingLogger(delegate = logger)
                }
                // Logcat is used only when no SLF4J backend is bound
                if (LoggerFactory.getILoggerFactory() !is NOPLoggerFactory) {
                    MessageLengthLimitingLogger(delegate = logger)
                } else {
                    // Here LogcatLogger is given the loaded Log class and Logger.DEFAULT, and the
                    // result is length-limited as well.
                    MessageLengthLimitingLogger(delegate = LogcatLogger(logClass, logger))
                }
            }
            22 -> LinkedHashMap<Any?, Any?>()
            // Serializes the None navigation argument as a singleton object with no annotations,
            // so decoding yields the same INSTANCE.
            23 -> ObjectSerializer(
                "com.cyralor.app.MainHomeScreenNavArgs.None",
                com.cyralor.app.NoneOption.INSTANCE,
                arrayOf<Annotation>()
            )
            24 -> ComposeUtils.createState(DBFolderMemberAdapter.PERSONAL, EmptyState)
            25 -> Unit
            26 -> Unit
            27 -> ObjectSerializer(
                "com.cyralor.app.ui.map.MapScreenArgs.None",
                com.cyralor.app.ui.map.NoneState.INSTANCE,
                arrayOf<Annotation>()
            )
            28 -> ArrayList<Any?>()
            else -> ArrayList<Any?>()
        }
    }
}
