// Stands in for library members that app.tasks.TaskFunction calls under their compiled (minified) names:
// Coil 2's ImageSource (`e` = source, `c` = metadata), ResourceMetadata (`a` = density), Options (`a` context,
// `b` config, `c` colorSpace, `d` size, `e` scale, `f` allowInexactSize, `g` allowRgb565, `h`
// premultipliedAlpha), Size (`a` width, `b_2` height, `c` ORIGINAL) and AsyncImagePainter (`D` = its request
// as a State); okio's BufferedSource (`e` = peek); ExifInterface (`c` = orientation); Room's RoomDatabase (`b`
// assertNotSuspendingTransaction, `c` beginTransaction, `p` setTransactionSuccessful, `j` endTransaction) and
// SharedSQLiteStatement (`a` acquire, `j` release); WorkManager's WorkDatabase (`w` = workSpecDao) and
// WorkSpecDao_Impl (`a` = its database, `l` = its reset-scheduled-state statement, private there and read by
// reflection); kotlinx.coroutines' ReadonlyStateFlow (`a`); Fragment (`m` = getActivity); Dialog (`window_2` =
// getWindow); Compose's FocusOwner (`a(focusDirection, force, refreshFocusEvents)` = clearFocus(force));
// kotlinx-serialization's PolymorphicSerializer (`a` = baseClass) and buildSerialDescriptor (`Wc.c_2.n`);
// Fragment's requireActivity (`T`); kotlinx.coroutines' launch (`Te.H_2.z`, with its defaults mask).
@file:Suppress("DEPRECATION")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.tasks

import android.app.Dialog
import android.view.Window
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.exifinterface.media.ExifInterface
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpecDao
import coil.compose.AsyncImagePainter
import coil.decode.ImageSource
import coil.decode.ResourceMetadata
import coil.request.ImageRequest
import coil.request.Options
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okio.BufferedSource

fun ImageSource.e(): BufferedSource = source()

fun ImageSource.c(): ImageSource.Metadata? = metadata

val ResourceMetadata.a: Int get() = density

val Options.a get() = context
val Options.b get() = config
val Options.c get() = colorSpace
val Options.d get() = size
val Options.e get() = scale
val Options.f get() = allowInexactSize
val Options.g get() = allowRgb565
val Options.h get() = premultipliedAlpha

val Size.a: Dimension get() = width
val Size.b_2: Dimension get() = height
val Size.Companion.c: Size get() = Size.ORIGINAL

val AsyncImagePainter.D: State<ImageRequest>
    get() = object : State<ImageRequest> {
        override val value: ImageRequest get() = this@D.request
    }

fun BufferedSource.e(): BufferedSource = peek()

fun ExifInterface.c(): Int = getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

fun RoomDatabase.b() = assertNotSuspendingTransaction()
fun RoomDatabase.c() = beginTransaction()
fun RoomDatabase.p() = setTransactionSuccessful()
fun RoomDatabase.j() = endTransaction()

fun SharedSQLiteStatement.a(): SupportSQLiteStatement = acquire()
fun SharedSQLiteStatement.j(statement: SupportSQLiteStatement) = release(statement)

fun WorkDatabase.w(): WorkSpecDao = workSpecDao()

private fun WorkSpecDao.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val WorkSpecDao.a: RoomDatabase get() = field("__db") as RoomDatabase
val WorkSpecDao.l: SharedSQLiteStatement get() = field("__preparedStmtOfResetScheduledState") as SharedSQLiteStatement

/**
 * kotlinx.coroutines' ReadonlyStateFlow `a` = the flow it wraps. The wrapper reads through to that flow, so the
 * flow answers for itself.
 */
val StateFlow<*>.a: StateFlow<*> get() = this

/** AndroidX Fragment's getActivity under its compiled name. */
fun Fragment.m(): FragmentActivity? = activity

fun Fragment.T(): FragmentActivity = requireActivity()

val Dialog.window_2: Window? get() = window

/** Clears focus from the focused node; [focusDirection] and [refreshFocusEvents] keep their defaults. */
fun FocusManager.a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

val kotlinx.serialization.PolymorphicSerializer<*>.a: kotlin.reflect.KClass<*> get() = baseClass

/** buildSerialDescriptor(serialName, kind, typeParameters) with the builder lambda run on its builder. */
@Suppress("UNCHECKED_CAST")
fun Wc.c_2.n(
    serialName: String,
    kind: kotlinx.serialization.descriptors.SerialKind,
    typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
    builder: Function1<*, *>,
): kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) {
        (builder as (Any?) -> Any?).invoke(this)
    }

/** launch(context, start, block) on [scope]; a null context or start takes the default. */
fun Te.H_2.z(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: kotlinx.coroutines.CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    defaults: Int,
): kotlinx.coroutines.Job =
    scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)
