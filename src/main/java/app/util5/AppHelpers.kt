/*
 * Provides static helpers for HTTP response and body logging into a StringBuilder, stream and
 * resource copying to files, kotlinx.serialization serializer lookup, a least-squares polynomial
 * fit, WorkManager setup over a WorkDatabase, navigation graph assembly, Mapbox layer visibility
 * and pointer velocity sampling. The remaining functions are composables written directly against
 * Composer. Each one opens a restart group and folds the per-argument change bits into a dirty
 * mask. It then either skips or emits its nodes, and finally stores a restart block that
 * re-invokes it with the same arguments. NavHostContent drives navigation: it resolves its
 * defaults, calls registerNavGraph to record the graph for its NavController in the shared
 * NavRegistry.graphs map, and then hands a remembered graph builder to the nav host.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.util5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import kotlinx.io.Source
import app.dialog.DeferredAction as LayerFactory
import app.dialog.ComposableRestartLambda as RestartLambda
import charsets.ContentCharsets
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.cyralor.app.ui.faq.FaqTextContent
import com.cyralor.app.ui.folder.access.NavDestination
import com.cyralor.app.ui.home.HomeSectionContent
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import com.cyralor.app.ui.profile.ProfileComposables
import com.cyralor.app.ui.profile.ProfileComposeWrapper as ProfileComposables2
import com.cyralor.app.ui.profile.subscriptionCardContent as ProfileSectionContent
import com.cyralor.app.ui.profile.stickySectionHeader as ProfileSectionContent
import com.cyralor.app.ui.profile.ProfileSubscriptionAction
import com.cyralor.app.ui.profile.ProfileViewModel
import com.cyralor.app.ui.profile.StoreTypeMapping
import hd.c_2 as DestinationStyleBase
import common.LazyColumns
import androidx.compose.runtime.internal.ComposableLambda
import composelambdas.ComposableLambdas
import androidx.work.impl.constraints.trackers.Trackers
import core.NavHosts
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor as TaskExecutor
import app.model2.StoreType
import app.model2.SubscriptionResponse
import defaults.DefaultCallback
import deps.DependencyBlock
import app.nav.dest.FolderAccessDestination as DefaultStyles
import app.nav.dest.RouteNavigator as DestinationSpec
import app.nav.dest.ComposeDestination2 as DestinationStyle
import app.nav.dest.RouteTarget as Direction
import app.nav.dest.RouteProvider as RouteEntry
import app.nav.dest.NavGraph as RouteNavigator
import app.nav.dest.RouteProvider as RouteSpec
import destinations.ScreenContentLambda
import app.nav.NavHostContentLambda
import app.nav.NavHostConfig as NavHostEngine
import engine.NavHostRestart
import errors.Errors
import extras.EmptyExtras
import androidx.compose.ui.geometry.Rect
import androidx.work.impl.background.greedy.GreedyScheduler
import animation.TransitionSpec as HostTransitions
import http.BodyContentType
import http.UrlCodec
import http.ValuesBuilder
import androidx.work.impl.background.systemjob.SystemJobScheduler
import keyhash.KeyHashUpdater
import layout.Arrangements
import layout.Boxes
import layout.ColumnWeights
import layout.Columns
import layout.Rows
import layout.Spacers
import lazylist.GroupScope
import listlambdas.ListContentLambda
import app.callback.MultiLambda as ProfileEventLambda
import logging.HeaderNameComparator
import io.ktor.client.plugins.logging.LogLevel
import lookup.Lookups
import calls.ComposableCallRegistry as ScoutRouteDao
import app.map.route.RouteLayerStyler as LayerBuilder
import material.Buttons
import material.ColorSchemeLocals
import androidx.compose.material3.ColorScheme
import material.ListItems
import material.ProgressIndicators
import material.Texts
import material.TypographyLocals
import androidx.compose.material3.Typography
import mixed.MixedFunctions
import nav.Navigators
import navcompose.ComposeDestinationBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavGraph as FolderAccessDestination
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder as NavGraph
import androidx.navigation.Navigator
import navigation.NavigatorNames
import packets.PacketText
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerChanges
import app.settings.ProfileState as ProfileUiState
import queryexec.RowMapper
import remembering.Remembering
import request.RequestBuilder
import response.ClientResponse
import roomdb.DatabaseBuilder
import routecollect.RouteCollector
import app.navigation3.NavGraphRegistry
import app.navigation3.NavRegistry
import app.map.layers.MapLayer
import androidx.compose.runtime.Composer
import runtime.EmptySlot
import runtime.MutableStateValue
import runtime.RuntimeFunctions
import runtime.Slots
import saveable.SaveableHolder
import saveable.SaveableHolderFactory
import saveable.SaveableLocals
import androidx.compose.runtime.saveable.SaveableStateRegistry
import screens.Scaffolds
import kotlinx.serialization.KSerializer
import serializers.ArraySerializer
import serializers.BuiltinSerializers
import serializers.CollectionSerializer
import serializers.KeyValueSerializer
import serializers.MapSerializer
import serializers.PlatformSerializers
import serializers.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import shared.SharedHolder
import sharedlambdas.ContentLambda
import app.ui.content.ComposeActionLambda as GroupRestartLambda
import shrink.Unreachable
import sqlquery.Query
import sqliteopen.OpenHelperFactory
import statelambdas.StateSetter
import statelambdas.SubmitLambda
import support.DatabaseBuilders
import com.mapbox.mapboxsdk.style.layers.PropertyFactory as LayerProperties
import app.common.AppUtils
import textfields.TextFields
import tooling.InspectionLocals
import ui.Alignments
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import ui.UiModifier
import uinode.NodeOps
import velocity.PointerVelocityTracker
import viewmodelowner.LocalOwners
import viewmodels.ViewModels
import vmfactory.ViewModelFactories
import androidx.work.Configuration as WorkConfiguration
import androidx.work.Logger as WorkLogger
import androidx.work.impl.utils.PackageManagerHelper as PackageManagers
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import runtime.*
import material.*
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl

object AppHelpers {

	@JvmField
	var sharedState: SharedHolder? = null

	/**
	 * Appends the response summary and headers to log according to two independent level flags.
	 * Each line ends with a line break, so the caller can keep appending after it.
	 */
	@JvmStatic
	fun logResponse(log: StringBuilder, response: ClientResponse, level: LogLevel, sanitizedHeaders: ArrayList<Any>) {
		if (level.info) {
			log.append("RESPONSE: ${response.status()}").appendLine()
			log.append("METHOD: ${response.call().request().method()}").appendLine()
			log.append("FROM: ${response.call().request().url}").appendLine()
		}
		// Header output does not depend on the info flag, so a level with only headers set
		// produces the header block without the status, method and URL lines.
		if (level.headers) {
			log.append("COMMON HEADERS").appendLine()
			appendHeaders(log, response.headers.entries(), sanitizedHeaders)
		}
	}

	/**
	 * Writes one "-> name: values" line per header entry, with the entries ordered by
	 * HeaderNameComparator rather than in the server's order.
	 */
	@JvmStatic
	fun appendHeaders(builder: StringBuilder, headers: Set<Map.Entry<String, List<String>>>, sanitizedHeaders: ArrayList<Any>) {
		for ((headerName, headerValues) in headers.toList().sortedWith(HeaderNameComparator())) {
			// a non-empty sanitizer list is rejected
			val iterator = sanitizedHeaders.iterator()
			if (iterator.hasNext()) {
				throw Unreachable.fromIterator(iterator)
			}
			// A header carrying several values becomes a single line, for example Accept with
			// ["a", "b"] gives "-> Accept: a; b".
			appendHeaderLine(builder, headerName, headerValues.joinToString("; "))
		}
	}

	/**
	 * Closes the receiver and swallows only IOException; any other exception still propagates, and
	 * a null receiver does nothing.
	 */
	@JvmStatic
	fun Closeable?.closeQuietly() {
		try {
			this?.close()
		} catch (ignored: IOException) {
		}
	}

	@JvmStatic
	fun appendHeaderLine(builder: StringBuilder, key: String, value: String) {
		builder.append("-> $key: $value").appendLine()
	}

	/**
	 * Copies the whole input stream into file, replacing its previous contents, and reports
	 * success as a Boolean. The input stream is left open, so the caller owns closing it, as
	 * copyRawResource does.
	 */
	@JvmStatic
	fun copyStreamToFile(file: File, istream: InputStream): Boolean {
		// Disk writes are allowed for the current thread for the duration of the copy, and the
		// previous policy is restored in the finally block on every path, including the early
		// false return.
		val oldPolicy = StrictMode.allowThreadDiskWrites()
		var ostream: FileOutputStream? = null
		try {
			ostream = FileOutputStream(file, false)
			val buffer = ByteArray(1024)
			var readLen: Int
			// Reads in 1024-byte chunks and writes exactly the number of bytes each read returned,
			// so the last short chunk is copied without trailing garbage.
			while (istream.read(buffer).also { readLen = it } != -1) {
				ostream.write(buffer, 0, readLen)
			}
		} catch (e: IOException) {
			Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}")
			return false
		} finally {
			// The output stream is closed before the thread policy is restored, so the close
			// itself still runs under the relaxed policy.
			ostream.closeQuietly()
			StrictMode.setThreadPolicy(oldPolicy)
		}
		return true
	}

	/**
	 * Adds one lazy-list item whose content is built from the route and click action. The item is
	 * wrapped in a ComposableLambda under a fixed key so that recompositions keep the same slot
	 * identity.
	 */
	@JvmStatic
	fun addScreenItem(
		scope: GroupScope,
		route: String,
		onClick: Function0<*>,
	) {
		val content = ContentLambda(20, onClick, route)
		GroupScope.item(scope, ComposableLambda(1210622605, content, true))
	}

	@JvmStatic
	fun GroupScope.addCardItem(
		title: String,
		checked: Boolean,
		onChange: Function1<*, *>,
	) {
		// The unchecked cast means onChange must really accept a Boolean; a lambda of another
		// input type fails only when it is invoked, not here.
		val content = HomeSectionContent(onChange as (Boolean) -> Unit, checked, title)
		GroupScope.item(this, ComposableLambda(-1760953110, content, true))
	}

	/**
	 * Builds a serializer for a generic standard-library type from serializers already resolved
	 * for its type arguments, in declaration order. It falls back to the platform lookup for any
	 * other class.
	 */
	@JvmStatic
	fun createSerializer(
		type: KClass<*>,
		typeParams: ArrayList<KSerializer<*>>,
		getElementClassifierIfArraySerializer: () -> Any?
	): KSerializer<*>? {
		val serializer: KSerializer<*>? = when (type) {
			Collection::class,
			List::class,
			MutableList::class,
			ArrayList::class,
			-> CollectionSerializer(typeParams[0], 0)

			HashSet::class -> CollectionSerializer(typeParams[0], 1)
			Set::class, MutableSet::class, LinkedHashSet::class -> CollectionSerializer(typeParams[0], 2)
			HashMap::class -> MapSerializer(typeParams[0], typeParams[1], 0)
			Map::class, MutableMap::class, LinkedHashMap::class -> MapSerializer(typeParams[0], typeParams[1], 1)
			Map.Entry::class -> KeyValueSerializer(typeParams[0], typeParams[1], 0)
			Pair::class -> KeyValueSerializer(typeParams[0], typeParams[1], 1)
			// Each branch indexes typeParams directly, so the list must hold one serializer per
			// type argument; Triple needs three, and Map or Pair need two.
			Triple::class -> TripleSerializer(typeParams[0], typeParams[1], typeParams[2])
			else -> if (type.java.isArray) {
				// For array classes the element class comes from the caller's callback rather than
				// from typeParams, which supplies only the element serializer.
				val elementKClass = getElementClassifierIfArraySerializer() as KClass<Any>
				ArraySerializer(elementKClass, typeParams[0])
			} else {
				null
			}
		}
		// A null from every branch above, meaning a non-standard, non-array class, defers to the
		// class's own serializer taking the argument serializers.
		return serializer ?: PlatformSerializers.compiledSerializerWithArgs(type, *typeParams.toTypedArray())
	}

	/**
	 * Non-null form of serializerOrNull. When nothing is found, it reports the class to
	 * PlatformSerializers.serializerNotRegistered instead of returning null.
	 */
	@JvmStatic
	fun serializer(type: KClass<*>): KSerializer<*> {
		val serializer = serializerOrNull(type)
		if (serializer == null) {
			PlatformSerializers.serializerNotRegistered(type)
			throw NullPointerException()
		}
		return serializer
	}

	@JvmStatic
	fun serializerOrNull(type: KClass<*>): KSerializer<*>? {
		// The class's own serializer takes precedence; BuiltinSerializers.map is consulted only
		// when that lookup gives null.
		var serializer = PlatformSerializers.compiledSerializer(type)
		if (serializer == null) {
			serializer = BuiltinSerializers.map[type] as KSerializer<*>?
		}
		return serializer
	}

	@JvmStatic
	fun typeSerializerOrNull(module: SerializersModule, type: KType): KSerializer<*>? {
		return Lookups.serializerByType(module, type, false)
	}

	/**
	 * Resolves one serializer per type argument, keeping their order. With failOnMissing false the
	 * first unresolved type makes the whole result null rather than a partial list, e.g. [Int,
	 * Foo] with no serializer for Foo returns null.
	 */
	@JvmStatic
	fun serializersForParameters(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<*>>? {
		val result = ArrayList<KSerializer<*>>(typeArguments.size)
		if (!failOnMissing) {
			for (type in typeArguments) {
				val serializer = typeSerializerOrNull(module, type) ?: return null
				result.add(serializer)
			}
		} else {
			for (type in typeArguments) {
				// In the strict mode, the lookup is asked with its flag set to true, and an
				// unresolved type is reported through its KClass rather than skipped.
				val serializer = Lookups.serializerByType(module, type, true)
				if (serializer == null) {
					PlatformSerializers.serializerNotRegistered(PlatformSerializers.kclassFor(type))
					throw NullPointerException()
				}
				result.add(serializer)
			}
		}
		return result
	}

	/**
	 * Maps the content behind uri read-only into memory and returns the buffer. It returns null
	 * when the resolver gives no descriptor or any IOException occurs.
	 */
	@JvmStatic
	fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
		try {
			context.contentResolver.openFileDescriptor(uri, "r", null)?.use { parcelFileDescriptor ->
				FileInputStream(parcelFileDescriptor.fileDescriptor).use { inputStream ->
					val fileChannel = inputStream.channel
					// The mapping covers the file from offset 0 to its current size. A NIO mapping
					// stays usable after the stream and descriptor are closed by the surrounding
					// use blocks.
					val buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
					return buffer
				}
			}
		} catch (e: IOException) {
			return null
		}
		return null
	}

	/**
	 * Opens a raw resource and copies it into file through copyStreamToFile. The resource stream
	 * is always closed here, even when opening or copying throws.
	 */
	@JvmStatic
	fun copyRawResource(file: File, res: Resources, resourceId: Int): Boolean {
		var istream: InputStream? = null
		try {
			istream = res.openRawResource(resourceId)
			return copyStreamToFile(file, istream)
		} finally {
			istream.closeQuietly()
		}
	}

	/**
	 * Fits a polynomial of degree up to 2 to the first nPoints samples by least squares, using QR
	 * decomposition of the Vandermonde matrix. The result is written into coefficients with the
	 * constant term first, so that array needs at least order + 1 slots.
	 */
	@JvmStatic
	fun solvePolynomialFit(
		inputs: FloatArray,
		labels: FloatArray,
		nPoints: Int,
		coefficients: FloatArray
	) {
		// An empty sample set is reported through Errors.illegalArgument before any matrix is
		// built.
		if (nPoints == 0) {
			Errors.illegalArgument("At least one point must be provided")
			throw NullPointerException()
		}

		// The degree is capped by the sample count: 1 point fits a constant, 2 points a line, and
		// 3 or more points a parabola.
		val order = minOf(2, nPoints - 1)

		// Build Vandermonde matrix: V[i][j] = inputs[j]^i
		// Rows = order+1 (one per power), columns = nPoints (one per sample)
		val rows = order + 1

		// Vandermonde matrix: v[power][sample]
		val v = Array(rows) { FloatArray(nPoints) }

		// Each column holds the successive powers of one input, so for input 3 and order 2 the
		// column is [1, 3, 9].
		for (j in 0 until nPoints) {
			v[0][j] = 1.0f
			for (i in 1 until rows) {
				v[i][j] = v[i - 1][j] * inputs[j]
			}
		}

		// QR decomposition via Gram-Schmidt
		// q[i] = orthogonal rows (same dimensions as v)
		val q = Array(rows) { FloatArray(nPoints) }
		// r = rows x rows upper triangular
		val r = Array(rows) { FloatArray(rows) }

		// Gram–Schmidt over the rows: each row of v is made orthogonal to the earlier q rows and
		// then normalised. The projection uses the already-reduced q[i], so each step removes what
		// remains after the previous subtraction.
		for (i in 0 until rows) {
			// Copy row i of v into q[i]
			System.arraycopy(v[i], 0, q[i], 0, nPoints)

			// Subtract projections onto previous orthonormal rows
			for (k in 0 until i) {
				// Dot product of q[k] and current q[i]
				val dot = dotProduct(q[i], q[k])
				for (j in 0 until nPoints) {
					q[i][j] -= dot * q[k][j]
				}
			}

			// Normalize
			val magnitude = sqrt(dotProduct(q[i], q[i]))
			// A near-zero magnitude, as when repeated inputs make two power rows dependent, is
			// clamped to 1e-6 so the scale factor stays finite instead of dividing by zero.
			val normalizationFactor =
				1.0f / (if (magnitude < 1.0e-6f) 1.0e-6f else magnitude)

			for (j in 0 until nPoints) {
				q[i][j] *= normalizationFactor
			}

			// Fill r[i] — only populate j >= i (upper triangular)
			for (j in 0 until rows) {
				// R[i][j] is the component of power row j along orthonormal row i; entries below
				// the diagonal are zero by construction. Worked example: inputs [0, 1] give R =
				// [[√2, 1/√2], [0, 1/√2]].
				r[i][j] = if (j < i) 0.0f else dotProduct(q[i], v[j])
			}
		}

		// Back-substitution: solve R * coefficients = Q * labels
		for (i in order downTo 0) {
			// Solves R·c = Qᵀ·labels from the highest power down, subtracting the already-known
			// higher coefficients. With inputs [0, 1] and labels [1, 3], c1 = 1.4142 / 0.7071 = 2,
			// then c0 = (2.8284 − 0.7071·2) / 1.4142 = 1, giving y = 1 + 2x.
			var rhs = dotProduct(q[i], labels)
			val ri = r[i]
			for (j in order downTo i + 1) {
				rhs -= ri[j] * coefficients[j]
			}
			coefficients[i] = rhs / ri[i]
		}
	}


	/**
	 * Sums over the length of a only, so b must be at least as long as a; the fit relies on this
	 * when it dots q rows of length nPoints with the labels array.
	 */
	@JvmStatic
	fun dotProduct(a: FloatArray, b: FloatArray): Float {
		var result = 0f
		for (i in a.indices) {
			result += a[i] * b[i]
		}
		return result
	}

	/**
	 * Runs the query with a single-result row mapper, suspends until it completes, and turns a
	 * null result into a NullPointerException that names the query.
	 */
	@JvmStatic
	suspend fun queryAsync(query: Query): Any {
		val result = query.execute(RowMapper(query, 1)).await()
		if (result == null) {
			throw NullPointerException("ResultSet returned null for $query")
		}
		return result
	}

	/**
	 * Searches below v for a view with the given id and returns the first match in child order. v
	 * itself is never tested, so a non-ViewGroup returns null even when its own id matches.
	 */
	@JvmStatic
	fun findViewByIdRecursive(v: View, id: Int): View? {
		if (v !is ViewGroup) return null

		for (i in 0 until v.childCount) {

			// findViewById on each child covers that child and its whole subtree, so the loop only
			// has to walk the direct children.
			val message = v.getChildAt(i)
				.findViewById<View>(id)

			if (message != null) {
				return message
			}
		}
		return null
	}

	/**
	 * Creates an empty, uniquely named file in the cache directory and returns it. It returns null
	 * when there is no cache directory or all 100 candidate names fail.
	 */
	@JvmStatic
	fun createTempFontFile(context: Context): File? {
		val dir = context.cacheDir ?: return null
		// The process and thread ids in the prefix keep concurrent callers apart; names look like
		// ".font<pid>-<tid>-0" up to "-99".
		val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
		for (i in 0..99) {
			val file = File(dir, prefix + i)
			try {
				// createNewFile succeeds only for a name that did not exist, so a false result or
				// an IOException simply moves on to the next suffix.
				if (file.createNewFile()) {
					return file
				}
			} catch (ex: IOException) {
				// fall through
			}
		}
		return null
	}

	/**
	 * Builds a WorkManagerImpl with its task executor, work database, trackers, processor and two
	 * schedulers. All of these share one configuration and one task executor.
	 */
	@JvmStatic
	fun createWorkManager(context: Context, configuration: WorkConfiguration): WorkManagerImpl {
		val executor = configuration.executor
		val taskExecutor = TaskExecutor(executor)
		val applicationContext = context.applicationContext
		val serialExecutor = taskExecutor.serialTaskExecutor as SerialExecutor
		// A boolean resource chooses between an in-memory database and the named on-disk one.
		val useInMemoryDatabase = context.resources.getBoolean(2131034119)
		val clock = configuration.clock
		val builder: DatabaseBuilder
		if (useInMemoryDatabase) {
			builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
			// The in-memory database has no name and also allows queries on the main thread.
			builder.allowMainThreadQueries = true
		} else {
			builder = DatabaseBuilders.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
			builder.openHelperFactory = OpenHelperFactory(applicationContext)
		}
		// Database queries run on the task executor's serial executor, so they execute one at a
		// time.
		builder.queryExecutor = serialExecutor
		// The prune callback receives the configuration's clock, so its time-based work follows
		// the same clock as the rest of WorkManager.
		val callback = PruneCallback(clock)
		builder.callbacks.add(callback)
		// Migrations are registered in schema order; the RescheduleMigration entries take the
		// application context in addition to their version range.
		builder.addMigrations(Migrations.migration1To2)
		builder.addMigrations(RescheduleMigration(applicationContext, 2, 3))
		builder.addMigrations(Migrations.migration3To4)
		builder.addMigrations(Migrations.migration4To5)
		builder.addMigrations(RescheduleMigration(applicationContext, 5, 6))
		builder.addMigrations(Migrations.migration6To7)
		builder.addMigrations(Migrations.migration7To8)
		builder.addMigrations(Migrations.migration8To9)
		builder.addMigrations(RescheduleMigration(applicationContext))
		builder.addMigrations(RescheduleMigration(applicationContext, 10, 11))
		builder.addMigrations(Migrations.migration11To12)
		builder.addMigrations(Migrations.migration12To13)
		builder.addMigrations(Migrations.migration15To16)
		builder.addMigrations(Migrations.migration16To17)
		builder.addMigrations(RescheduleMigration(applicationContext, 21, 22))
		// Missing migration paths are not treated as errors, and a downgrade destroys and
		// recreates the database instead of failing.
		builder.requireMigration = false
		builder.allowDestructiveMigrationOnDowngrade = true
		val database = builder.build() as WorkDatabase
		val trackers = Trackers(context.applicationContext, taskExecutor)
		val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
		val jobScheduler = SystemJobScheduler(context, database, configuration)
		// The job service component is enabled before the job scheduler is put into use, and the
		// debug line records this under the Schedulers tag.
		PackageManagers.setComponentEnabled(context, SystemJobService::class.java, true)
		WorkLogger.get().debug(Schedulers.tag, "Created SystemJobScheduler and enabled SystemJobService")
		// Schedulers are listed with the system job scheduler first and the greedy in-process
		// scheduler second. The greedy scheduler shares the processor, trackers and executor with
		// the returned WorkManagerImpl.
		val schedulers = listOf<Scheduler>(
			jobScheduler,
			GreedyScheduler(context, configuration, trackers, processor, WorkLauncherImpl(processor, taskExecutor), taskExecutor)
		)
		return WorkManagerImpl(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
	}

	/**
	 * Tests the point against the rectangle with every edge inclusive, so for a rectangle from (0,
	 * 0) to (10, 10) the corner (10, 10) counts as inside.
	 */
	@JvmStatic
	fun Rect.containsPoint(x: Float, y: Float): Boolean {
		val left = this.left
		return x <= this.right && left <= x && y <= this.bottom && this.top <= y
	}


	/**
	 * Adds every direct destination of navigator to navGraph, then adds every nested graph as its
	 * own sub-graph. A route's entry in getDerivedTransitions.routeStyles overrides that entry's
	 * default transitions.
	 */
	@JvmStatic
	fun addDestinations(
		navGraph: NavGraph,
		componentsRegistry: NavHostEngine,
		navigator: RouteNavigator,
		folderArgs: NavController,
		holder: DependencyBlock,
		getDerivedTransitions: ScoutRouteDao
	) {

		val destinations = navigator.destinations.iterator()
		var styles: LinkedHashMap<*, *>
		while (true) {
			val hasNext = destinations.hasNext()
			// The styles map is read before the exit test so that it is assigned on every path;
			// the nested-graph loop below depends on that value after the loop ends.
			styles = getDerivedTransitions.routeStyles as LinkedHashMap<*, *>
			if (!hasNext) break
			val destination = destinations.next() as DestinationSpec
			val route = destination.route
			// A route with no entry in the map falls back to DefaultStyles, so every destination
			// is added through some style.
			val style: DestinationStyleBase = (styles[route] as DestinationStyle?) ?: DefaultStyles
			style.addComposable(navGraph, destination, folderArgs, holder, getDerivedTransitions)
		}

		// Each nested graph gets its own NavDestination builder. That builder fills the sub-graph
		// when buildNavDestination calls it with the same registry, controller and dependencies.
		for (nestedNavGraph in navigator.nestedNavGraphs) {
			val folderDetails = NavDestination(
				componentsRegistry,
				nestedNavGraph,
				folderArgs,
				holder,
				getDerivedTransitions,
				6
			)
			val route = nestedNavGraph.route
			// The per-route style wins over the nested graph's own default transitions; only when
			// both are null are the transitions left unset.
			var style = styles[route] as DestinationStyle?
			if (style == null) {
				style = nestedNavGraph.defaultTransitions
			}
			if (style != null) {
				buildNavDestination(
					navGraph,
					nestedNavGraph.startRoute.route,
					nestedNavGraph.route,
					nestedNavGraph.arguments,
					with(AppUtils) { nestedNavGraph.allDeepLinks(getDerivedTransitions) },
					style.getEnterTransition(),
					style.getExitTransition(),
					style.getPopEnterTransition(),
					style.getPopExitTransition(),
					null,
					folderDetails
				)
				continue
			}
			// Same sub-graph without any transitions, so the nav host's own defaults apply to it.
			buildNavDestination(
				navGraph,
				nestedNavGraph.startRoute.route,
				nestedNavGraph.route,
				nestedNavGraph.arguments,
				with(AppUtils) { nestedNavGraph.allDeepLinks(getDerivedTransitions) },
				null,
				null,
				null,
				null,
				null,
				folderDetails
			)
		}

	}

	/**
	 * Builds a compose destination for startRoute from the ComposeNavigator registered in the
	 * graph's provider. It copies the arguments and deep links onto the destination and adds the
	 * built destination to navGraph.
	 */
	@JvmStatic
	fun addComposeDestination(
		navGraph: NavGraph,
		startRoute: String,
		arguments: List<NamedNavArgument>,
		deepLinks: List<NavDeepLink>,
		destinationBuilder: Function1<*, *>?,
		parentEntryDestinationBuilder: Function1<*, *>?,
		targetNestedParentEntryDestinationBuilder: Function1<*, *>?,
		initialParentEntryDestinationBuilder: Function1<*, *>?,
		targetParentEntryDestinationBuilder: Function1<*, *>?,
		content: ComposableLambda
	) {
		// The navigator is looked up by its registered name, so the provider must already contain
		// a ComposeNavigator or the cast fails.
		val provider = navGraph.provider.getNavigator(NavigatorNames.nameOf(ComposeNavigator::class.java)) as ComposeNavigator
		val destination = ComposeDestinationBuilder(
			provider,
			startRoute,
			content
		)

		arguments.forEachIndexed { _, arg ->
			val name = arg.name
			val argument = arg.argument
			destination.arguments.put(name, argument)
		}
		deepLinks.forEach { link ->
			destination.deepLinks.add(link)
		}
		// The five builder parameters map in order to enter, exit, pop-enter and pop-exit
		// transitions and the size transform; passing null leaves that one unset.
		destination.enterTransition = destinationBuilder
		destination.exitTransition = parentEntryDestinationBuilder
		destination.popEnterTransition = targetNestedParentEntryDestinationBuilder
		destination.popExitTransition = initialParentEntryDestinationBuilder
		destination.sizeTransform = targetParentEntryDestinationBuilder
		navGraph.destinations.add(destination.build())
	}

	/**
	 * Shows or hides the map layer whose id is route.title. Enabling adds the layer on first use;
	 * disabling only hides it and never removes it.
	 */
	@JvmStatic
	fun updateRouteLayer(style: Style, source: LayerBuilder, route: MapLayer, enabled: Boolean) {

		val layerId = route.title
		// The factory is built on every call but invoked only when a new layer has to be added.
		val layerFactory = LayerFactory(26, source, route)
		val existingLayer = style.getLayer(layerId)
		if (enabled) {
			if (existingLayer == null) {
				style.addLayer(layerFactory.invoke() as Layer)
			} else {
				existingLayer.setProperties(LayerProperties.visibility("visible"))
			}
		} else {
			// Disabling a layer that has not yet been added is a no-op.
			existingLayer?.setProperties(LayerProperties.visibility("none"))
		}
	}

	/**
	 * Feeds one pointer change into the velocity tracker and keeps lastTimestamp as the time of
	 * the latest change.
	 */
	@JvmStatic
	fun appendSegments(compressor: PointerVelocityTracker, segment: PointerInputChange) {
		val offlineAreaSyncState = segment.uptimeMillis

		// A new press starts a fresh gesture, so samples from an earlier gesture never mix into
		// this one.
		if (PointerChanges.changedToDown(segment)) compressor.resetTracking()

		// For any event other than a release, the batched historical samples are added oldest
		// first and then the current position, which keeps the timestamps increasing.
		if (!PointerChanges.changedToUp(segment)) {
			val input = segment.historical
			val offlineAreaSyncStateInternal = input ?: emptyList()
			val offlineAreaSyncStateInternalSize = offlineAreaSyncStateInternal.size
			var index = 0
			while (index < offlineAreaSyncStateInternalSize) {
				val rawSegment = offlineAreaSyncStateInternal[index]
				compressor.addPosition(rawSegment.uptimeMillis, rawSegment.position)
				++index
			}
			compressor.addPosition(offlineAreaSyncState, segment.position)
		}

		// The gap is measured against the previous event before lastTimestamp is overwritten. For
		// example, a last move at 1000 ms and a release at 1050 ms gives 50 > 40, so the samples
		// are cleared.
		if (PointerChanges.changedToUp(segment) && offlineAreaSyncState - compressor.lastTimestamp > 40L) compressor.resetTracking()
		compressor.lastTimestamp = offlineAreaSyncState
	}

	/**
	 * Resolves a theme attribute, following references, and returns the TypedValue. The Boolean
	 * from resolveAttribute is dropped, so an unresolved attribute comes back as an unfilled
	 * TypedValue rather than as null.
	 */
	@JvmStatic
	fun resolveThemeAttribute(context: Context, key: Int): TypedValue {
		val theme = context.theme
		return TypedValue()
			.also {
				theme.resolveAttribute(key, it, true)
			}
	}

	/**
	 * Emits the profile scaffold with its top bar and content built from state, onEvent and the
	 * hosting activity. It is skipped when both arguments are reported unchanged.
	 */
	@JvmStatic
	fun ActivityScreen(
		state: ProfileUiState,
		onEvent: Function1<*, *>,
		composer: Composer,
		changed: Int
	) {
		composer.startRestartGroup(1078310642)
		// Each argument has a 3-bit slot in changed, starting at bit 1. When the caller left a
		// slot undecided, the composer compares the value and records 2 for unchanged or 4 for
		// changed, shifted into that slot.
		val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
		val dirty2 = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty
		// 0x13 tests the force bit and the low bit of both slots. The value 18 = 2 + 16 means both
		// arguments are unchanged and no forced recomposition is pending, so the whole body can be
		// skipped.
		if ((dirty2 and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val localContext = LocalContext
			composer.startReplaceGroup(1003552129)
			// These two replace groups are closed separately: one right after the context walk,
			// and the outer one in whichever branch below picks the activity.
			composer.startReplaceGroup(1757007992)
			// walks the context wrappers up to the hosting activity
			val found = runCatching {
				var context = composer.consume(localContext) as Context
				var activity: Activity? = null
				while (context is ContextWrapper) {
					if (context is Activity) {
						activity = context
						break
					}
					context = context.baseContext
				}
				activity ?: throw IllegalStateException("No activity found for " + "Activity")
			}
			// Closes the inner group on every path, whether the activity was found or not.
			composer.end(false)
			val activity: Activity
			// Only in inspection mode is a missing activity tolerated. There a bare Activity is
			// created by reflection so that previews can render; otherwise getOrThrow rethrows the
			// IllegalStateException from the walk.
			if (composer.consume(InspectionLocals.localInspectionMode) as Boolean) {
				if (found.isFailure) {
					activity = Activity::class.java.getDeclaredConstructor().newInstance()
					composer.end(false)
				} else {
					activity = found.getOrThrow()
					composer.end(false)
				}
			} else {
				activity = found.getOrThrow()
				composer.end(false)
			}
			// The content lambda is remembered under a fixed key and captures state, onEvent and
			// the resolved activity.
			Scaffolds.scaffold(
				null, ProfileComposables.topBar, null, null, null, 0, 0L, 0L, null, null,
				ComposableLambdas.remember(-1041098209, composer, ScreenContentLambda(state, onEvent, activity, 4)),
				composer, 48, 6, 1021
			)
		}
		// A non-null scope means this call read observable state. The stored block re-runs it with
		// the same arguments and change bits when that state changes.
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ProfileComposables2(state, changed, 2, onEvent)
		}
	}

	/**
	 * Emits a full-width button whose look and action depend on whether the subscription is
	 * active, together with a bottom sheet driven by a remembered Boolean.
	 */
	@JvmStatic
	fun ProfileStatusCard(
		profileId: SubscriptionResponse?,
		modifier: Function1<*, *>,
		composer: Composer,
		entityService: Int
	) {
		composer.startRestartGroup(580527892)
		var dirty = if ((entityService and 6) == 0) (if (composer.changedInstance(profileId)) 4 else 2) or entityService else entityService
		if ((entityService and 0x30) == 0) {
			dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
		}
		if ((dirty and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val context = composer.consume(LocalContext) as Context
			composer.startReplaceGroup(287258792)
			// The sheet flag is created once, starting false, and then reused, so it survives
			// recomposition until this call leaves the composition.
			var stored = composer.rememberedValue()
			val empty = Slots.empty
			if (stored === empty) {
				stored = RuntimeFunctions.mutableStateOf(false, EmptySlot.structuralPolicy)
				composer.updateRememberedValue(stored)
			}
			val showSheet = stored as MutableStateValue
			composer.end(false)
			// A null subscription counts as inactive.
			val active = profileId != null && profileId.isActive()
			val cardModifier = androidx.compose.foundation.layout.a_2.k(
				androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f),
				16f
			)
			composer.startReplaceGroup(287265359)
			var colors = Buttons.defaultColors(composer)
			composer.startReplaceGroup(287266775)
			// For an inactive subscription the container and content colours switch to the theme's
			// primary and onPrimary, while the disabled colours stay as they were.
			if (!active) {
				val colorScheme = ColorSchemeLocals.localColorScheme
				colors = colors.copyWith(
					(composer.consume(colorScheme) as ColorScheme).primary,
					(composer.consume(colorScheme) as ColorScheme).onPrimary,
					colors.disabledContainerColor,
					colors.disabledContentColor
				)
			}
			composer.end(false)
			composer.end(false)
			composer.startReplaceGroup(287273524)
			// The click action is rebuilt when the active flag, the second argument (its slot
			// equal to 32, meaning changed), the context or the subscription changes. Otherwise
			// the remembered instance is reused, so the button does not see a new lambda on every
			// pass.
			val invalid = composer.changed(active) or ((dirty and 0x70) == 32) or composer.changedInstance(context) or
				composer.changedInstance(profileId)
			var onClick = composer.rememberedValue()
			if (invalid || onClick === empty) {
				val action = ProfileSubscriptionAction(active, modifier, context, profileId, showSheet)
				composer.updateRememberedValue(action)
				onClick = action
			}
			val click = onClick as Function0<*>
			composer.end(false)
			Buttons.button(
				click, cardModifier, false, null, colors, null, null, null,
				ComposableLambdas.remember(-80365749, composer, ProfileSectionContent(active, profileId)),
				composer, 100663344, 236
			)
			// The sheet reads the same showSheet state the click action received, which ties
			// opening the sheet from the button to this call.
			MixedFunctions.bottomSheet(
				showSheet, false,
				ComposableLambdas.remember(1954329235, composer, ContentLambda(18, profileId, showSheet)),
				composer, 390, 2
			)
		}
		// The restart block captures the original change bits so that a re-run compares the
		// arguments exactly as the first call did.
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ProfileComposables2(profileId, entityService, 1, modifier)
		}
	}

	/**
	 * Emits a column holding a title, a divider, a message and a right-aligned OK button. Title
	 * and message are chosen from the subscription's store type.
	 */
	@JvmStatic
	fun ConfirmDialog(
		item: SubscriptionResponse?,
		onOk: Function0<*>,
		composer: Composer,
		changed: Int
	) {
		composer.startRestartGroup(1525913294)
		val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(item)) 4 else 2) or changed else changed
		val dirty4 = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onOk)) 32 else 16) else dirty
		if ((dirty4 and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val storeType: StoreType? = item?.storeType()
			// The store type goes through StoreTypeMapping's table: a mapped value of 3 picks the
			// first title value and anything else the second. A null item or store type maps to -1
			// and so gets the second.
			val titleRes = if ((if (storeType == null) -1 else StoreTypeMapping.`$EnumSwitchMapping$0`[storeType.ordinal]) == 3)
				2131952425 else 2131952339
			var mapped = -1
			val storeType2: StoreType? = item?.storeType()
			if (storeType2 != null) {
				mapped = StoreTypeMapping.`$EnumSwitchMapping$0`[storeType2.ordinal]
			}
			// The message uses three cases: mapped value 3 gives the last value, 4 gives the
			// middle one, and any other value, including -1 for null, gives the first.
			val messageRes = if (mapped != 3) (if (mapped != 4) 2131952391 else 2131952338) else 2131952236
			val modifier = ModifierCompanion.instance
			val spacing = 16f
			val columnModifier = androidx.compose.foundation.layout.c_2.d(
				androidx.compose.foundation.layout.a_2.k(modifier, spacing),
				1.0f
			)
			val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.startHorizontal, composer, 6)
			val keyHash = composer.compoundKeyHash
			val localMap = composer.currentLocalMap()
			val materialized = ModifierMaterializer.materialize(columnModifier, composer)
			val factory = NodeOps.nodeFactory
			// Each layout node is opened by creating it on first insertion or reusing it
			// afterwards. Measure policy, locals and modifier are then written through updaterSet,
			// and the key hash is written only when inserting or when it differs from the stored
			// one.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			RuntimeFunctions.updaterSet(columnPolicy, setMeasurePolicy, composer)
			val setLocalMap = NodeOps.setLocalMap
			RuntimeFunctions.updaterSet(localMap, setLocalMap, composer)
			val setKeyHash = NodeOps.setKeyHash
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
			}
			val setModifier = NodeOps.setModifier
			RuntimeFunctions.updaterSet(materialized, setModifier, composer)
			Texts.text(
				android.support.v4.media.session.b.q(titleRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, (composer.consume(TypographyLocals.localTypography) as Typography).titleStyle,
				composer, 0, 0, 65534
			)
			Buttons.divider(null, 1f, 0L, composer, 48, 5)
			Texts.text(
				android.support.v4.media.session.b.q(messageRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
				false, 0, 0, null, null, composer, 0, 0, 131070
			)
			Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
			val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
			val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedByAligned(8f, Alignments.endHorizontal), Alignments.topVertical, composer, 6)
			val rowKeyHash = composer.compoundKeyHash
			val rowLocalMap = composer.currentLocalMap()
			val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			RuntimeFunctions.updaterSet(rowPolicy, setMeasurePolicy, composer)
			RuntimeFunctions.updaterSet(rowLocalMap, setLocalMap, composer)
			if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
				KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
			}
			RuntimeFunctions.updaterSet(rowMaterialized, setModifier, composer)
			// The OK button's change bits come from onOk's slot moved down to the first slot, e.g.
			// unchanged gives 16 shr 3 and 0xe = 2.
			Buttons.textButton(
				onOk, null, false, null, null, null, null, null, null, ProfileComposables.okLabel,
				composer, ((dirty4 shr 3) and 0xe) or 0x30000000, 510
			)
			// The two node closes pair with the row and column opened above, innermost first.
			composer.end(true)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ProfileComposables2(item, changed, 0, onOk)
		}
	}

	/**
	 * Emits an editable dialog with a title naming item, a text field seeded from initialValue, a
	 * Cancel button and a Save button.
	 */
	@JvmStatic
	fun UpdateDialog(
		item: String,
		initialValue: String,
		onCancel: Function0<*>,
		onSave: Function1<*, *>,
		composer: Composer,
		changed: Int
	) {
		composer.startRestartGroup(-1714751854)
		var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(initialValue)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInstance(onCancel)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInstance(onSave)) 2048 else 1024)
		}
		// With four arguments the skip mask 0x493 covers the force bit and the low bit of each
		// slot, and 1170 = 2 + 16 + 128 + 1024 means all four are unchanged.
		if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			composer.startReplaceGroup(1989672594)
			var stored = composer.rememberedValue()
			val empty = Slots.empty
			// The text state is seeded only when first remembered, so later changes to
			// initialValue do not reset what the user has typed.
			if (stored === empty) {
				stored = RuntimeFunctions.mutableStateOf(initialValue, EmptySlot.structuralPolicy)
				composer.updateRememberedValue(stored)
			}
			val text = stored as MutableStateValue
			composer.end(false)
			val modifier = ModifierCompanion.instance
			val spacing = 16f
			val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
			val columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.startHorizontal, composer, 6)
			val keyHash = composer.compoundKeyHash
			val localMap = composer.currentLocalMap()
			val materialized = ModifierMaterializer.materialize(columnModifier, composer)
			val factory = NodeOps.nodeFactory
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			RuntimeFunctions.updaterSet(columnPolicy, setMeasurePolicy, composer)
			val setLocalMap = NodeOps.setLocalMap
			RuntimeFunctions.updaterSet(localMap, setLocalMap, composer)
			val setKeyHash = NodeOps.setKeyHash
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
			}
			val setModifier = NodeOps.setModifier
			RuntimeFunctions.updaterSet(materialized, setModifier, composer)
			Texts.text(
				"Update $item", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				(composer.consume(TypographyLocals.localTypography) as Typography).titleStyle, composer, 0, 0, 65534
			)
			val fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
			val value = text.value as String
			composer.startReplaceGroup(233474560)
			var setter = composer.rememberedValue()
			val textState: MutableStateValue
			// The setter is remembered once with no invalidation check; this holds because it
			// writes into the text state, which is itself remembered once.
			if (setter === empty) {
				textState = text
				setter = StateSetter(textState, 13)
				composer.updateRememberedValue(setter)
			} else {
				textState = text
			}
			val onValueChange = setter as Function1<*, *>
			composer.end(false)
			TextFields.outlinedTextField(
				value, onValueChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, false, null,
				null, null, false, 0, 0, null, null, null, null, composer, 432, 0, 0, 16777208
			)
			val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
			val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedByAligned(12f, Alignments.endHorizontal), Alignments.centerVertical, composer, 54)
			val rowKeyHash = composer.compoundKeyHash
			val rowLocalMap = composer.currentLocalMap()
			val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			RuntimeFunctions.updaterSet(rowPolicy, setMeasurePolicy, composer)
			RuntimeFunctions.updaterSet(rowLocalMap, setLocalMap, composer)
			if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
				KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
			}
			RuntimeFunctions.updaterSet(rowMaterialized, setModifier, composer)
			// Cancel receives onCancel's slot, bits 7 to 9, shifted down to the first slot.
			Buttons.outlinedButton(
				onCancel, null, false, null, null, null, null, null, null, ProfileComposables.cancelLabel,
				composer, ((dirty shr 6) and 0xe) or 0x30000000, 510
			)
			composer.startReplaceGroup(-451506068)
			// 0x1c00 isolates onSave's slot. Equality with 2048 means onSave changed, which forces
			// a new submit lambda so that Save never calls a stale callback.
			val saveChanged = (dirty and 0x1c00) == 2048
			var submit = composer.rememberedValue()
			val submitState: MutableStateValue
			if (!saveChanged && submit !== empty) {
				submitState = textState
			} else {
				submitState = textState
				submit = SubmitLambda(4, onSave, submitState)
				composer.updateRememberedValue(submit)
			}
			val onSubmit = submit as Function0<*>
			composer.end(false)
			// The enabled flag reads the text state during composition, so typing recomposes the
			// button. Blank input such as "  " keeps Save disabled.
			Buttons.textButton(
				onSubmit, null, !(submitState.value as CharSequence).isBlank(), null, null, null, null, null, null,
				ProfileComposables.saveLabel, composer, 805306368, 506
			)
			composer.end(true)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = GroupRestartLambda(item, initialValue, onCancel, onSave, changed, 8)
		}
	}

	/**
	 * Records the route set of startDestination for folderArgs the first time this controller is
	 * seen, then registers a disposable effect keyed on the controller.
	 */
	@JvmStatic
	fun registerNavGraph(startDestination: RouteNavigator, folderArgs: NavController, composer: Composer, changed: Int) {

		composer.startRestartGroup(-1682816389)

		// When bit 8 of changed is clear the graph is compared with changed; when it is set, with
		// changedInstance.
		val dirty = if ((changed and 6) == 0) {
			val result = if ((changed and 8) == 0) {
				composer.changed(startDestination)
			} else {
				composer.changedInstance(startDestination)
			}
			(if (result) 4 else 2) or changed
		} else {
			changed
		}
		val dirty2 = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(folderArgs)) 32 else 16) else dirty

		if ((dirty2 and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val value = NavRegistry.graphs as MutableMap<Any?, Any?>

			// NavRegistry.graphs is keyed by NavController, so the route collection and duplicate
			// check run once per controller and later compositions reuse the stored registry.
			if (!value.containsKey(folderArgs)) {
				val associatedRoutes = LinkedHashSet<Any?>()

				val routesToVisit = ArrayList<Any?>()

				RouteCollector.collectRoutes(startDestination, routesToVisit)

				val routeIterator = routesToVisit.iterator()

				while (routeIterator.hasNext()) {

					val entry: RouteEntry = routeIterator.next() as RouteSpec

					// Routes must be unique within the collected tree; a second "home", for
					// example, throws "Duplicate route found 'home'. Routes must be unique!"
					// before anything is stored.
					if (!associatedRoutes.add(entry.route)) {
						throw IllegalStateException("Duplicate route found '" + entry.route + "'. Routes must be unique!")
					}
				}

				val map = NavGraphRegistry()

				map.register(startDestination)

				// The registry is stored only after the whole duplicate scan passes, so a failing
				// graph leaves no entry behind.
				value.put(folderArgs, map)
			}

			composer.startReplaceGroup(-291370672)
			val invalid = composer.changedInstance(folderArgs)

			var contentHolder: Any? = composer.rememberedValue()

			// The effect callback is rebuilt only when the controller instance changes; the
			// disposable effect is keyed on the same controller, so a new controller disposes the
			// old effect.
			if (invalid || contentHolder === Slots.empty) {
				contentHolder = UpgradeCallbackRouter(folderArgs, 26)
				composer.updateRememberedValue(contentHolder)
			}

			val next = contentHolder as Function1<*, *>
			composer.end(false)
			RuntimeFunctions.disposableEffect(folderArgs, next, composer)
		}

		val endRestartGroup = composer.endRestartGroup()

		if (endRestartGroup != null) {

			endRestartGroup.block = ProfileComposables2(startDestination, folderArgs, changed)
		}
	}

	/**
	 * Builds a nested navigation graph with startDestination and route, lets builder fill it with
	 * child destinations, then adds the arguments, deep links and transitions before attaching it
	 * to navGraph. As addDestinations calls it, the parameters named arguments, exitTransition,
	 * popEnterTransition and popExitTransition carry the four transitions, and content carries the
	 * size transform.
	 */
	@JvmStatic
	fun buildNavDestination(
		navGraph: NavGraph,
		startDestination: String,
		route: String,
		destinations: List<NamedNavArgument>,
		deepLinks: List<NavDeepLink>,
		arguments: Function1<*, *>?,
		exitTransition: Function1<*, *>?,
		popEnterTransition: Function1<*, *>?,
		popExitTransition: Function1<*, *>?,
		content: Function1<*, *>?,
		builder: NavDestination
	) {
		val navDestination = NavGraph(
			navGraph.provider,
			startDestination,
			route
		)
		// The child destinations are added before build, so the built graph already contains them
		// when its arguments and deep links are attached.
		builder(navDestination)
		val decorator = navDestination.build()
		destinations.forEachIndexed { _, arg ->
			val name = arg.name
			val argument = arg.argument
			decorator.addArgument(name, argument)
		}
		// Process deep links
		deepLinks.forEach { link ->
			decorator.addDeepLink(link)
		}
		// Transitions are assigned only when the built result is a FolderAccessDestination;
		// otherwise it is added without them.
		if (decorator is FolderAccessDestination) {
			decorator.enterTransition = arguments
			decorator.exitTransition = exitTransition
			decorator.popEnterTransition = popEnterTransition
			decorator.popExitTransition = popExitTransition
			decorator.sizeTransform = content
		}
		navGraph.destinations.add(decorator)
	}


	/**
	 * Emits a column with a list item (label as headline, importance as supporting text) above a
	 * weighted lazy column whose items come from icon.
	 */
	@JvmStatic
	fun ContentSection(
		label: String,
		importance: String,
		icon: List<*>,
		contentDescription: Function1<*, *>,
		composer: Composer,
		symbolIds: Int,
	) {
		composer.startRestartGroup(-742026785)
		var dirty = if ((symbolIds and 6) == 0) (if (composer.changed(label)) 4 else 2) or symbolIds else symbolIds
		if ((symbolIds and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(importance)) 32 else 16)
		}
		if ((symbolIds and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInstance(icon)) 256 else 128)
		}
		val dirty4 = if ((symbolIds and 0xc00) == 0) dirty or (if (composer.changedInstance(contentDescription)) 2048 else 1024) else dirty
		// The skip test is the same four-slot check as elsewhere: 1170 means label, importance,
		// icon and contentDescription are all unchanged.
		if ((dirty4 and 0x493) == 1170 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = ModifierCompanion.instance
			val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.startHorizontal, composer, 0)
			val keyHash = composer.compoundKeyHash
			val localMap = composer.currentLocalMap()
			val materialized = ModifierMaterializer.materialize(modifier, composer)
			val factory = NodeOps.nodeFactory
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			RuntimeFunctions.updaterSet(columnPolicy, NodeOps.setMeasurePolicy, composer)
			RuntimeFunctions.updaterSet(localMap, NodeOps.setLocalMap, composer)
			val setKeyHash = NodeOps.setKeyHash
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
			}
			RuntimeFunctions.updaterSet(materialized, NodeOps.setModifier, composer)
			// Both text slots are remembered lambdas under fixed keys, so they are not rebuilt on
			// every pass.
			ListItems.listItem(
				ComposableLambdas.remember(-929202165, composer, FaqTextContent(label, 3)), null, null,
				ComposableLambdas.remember(-20539992, composer, FaqTextContent(importance, 4)), null, null, null, 0.0f, 0.0f,
				composer, 3078, 502
			)
			val listModifier = ColumnWeights.weight(modifier, 1.0f)
			composer.startReplaceGroup(1541209806)
			// The items builder depends on icon, contentDescription and importance; a label change
			// does not rebuild it because label is not captured.
			val invalid = composer.changedInstance(icon) or ((dirty4 and 0x1c00) == 2048) or ((dirty4 and 0x70) == 32)
			var stored = composer.rememberedValue()
			if (invalid || stored === Slots.empty) {
				stored = ListContentLambda(icon, contentDescription, importance, 6)
				composer.updateRememberedValue(stored)
			}
			val itemsBuilder = stored as Function1<*, *>
			composer.end(false)
			// The weight of 1 makes the list take the column's remaining height below the list
			// item.
			LazyColumns.lazyColumn(listModifier, null, null, false, null, null, null, false, itemsBuilder, composer, 0, 254)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = GroupRestartLambda(label, importance, icon, contentDescription, symbolIds, 7)
		}
	}

	/**
	 * Emits a column with a full-width linear progress bar above a centred "Loading..." text in a
	 * box sized through the item scope.
	 */
	@JvmStatic
	fun LoadingItem(itemScope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
		composer.startRestartGroup(253812407)
		val dirty = if ((changed and 6) == 0) (if (composer.changed(itemScope)) 4 else 2) or changed else changed
		// With a single argument the skip mask is 3: the force bit clear and the slot equal to 2,
		// meaning unchanged.
		if ((dirty and 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = ModifierCompanion.instance
			val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.startHorizontal, composer, 0)
			val keyHash = composer.compoundKeyHash
			val localMap = composer.currentLocalMap()
			val materialized = ModifierMaterializer.materialize(modifier, composer)
			val factory = NodeOps.nodeFactory
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeOps.setMeasurePolicy
			RuntimeFunctions.updaterSet(columnPolicy, setMeasurePolicy, composer)
			val setLocalMap = NodeOps.setLocalMap
			RuntimeFunctions.updaterSet(localMap, setLocalMap, composer)
			val setKeyHash = NodeOps.setKeyHash
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
			}
			val setModifier = NodeOps.setModifier
			RuntimeFunctions.updaterSet(materialized, setModifier, composer)
			ProgressIndicators.linearProgress(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6)
			// The box's modifier is built from the item scope passed in with the fraction 0.2, so
			// the scope must come from the lazy item this is emitted in.
			val boxModifier = itemScope.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.2f)
			val boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false)
			val boxKeyHash = composer.compoundKeyHash
			val boxLocalMap = composer.currentLocalMap()
			val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			RuntimeFunctions.updaterSet(boxPolicy, setMeasurePolicy, composer)
			RuntimeFunctions.updaterSet(boxLocalMap, setLocalMap, composer)
			if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
				KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
			}
			RuntimeFunctions.updaterSet(boxMaterialized, setModifier, composer)
			Texts.text(
				"Loading...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
				0, 131070
			)
			// The two closes end the box and then the column.
			composer.end(true)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = RestartLambda(itemScope, changed, 11)
		}
	}

	/**
	 * Sticky section header followed by the section's items
	 */
	@JvmStatic
	fun addContentItem(
		scope: GroupScope,
		title: String,
		expanded: Boolean,
		onClick: (GroupScope) -> Unit
	) {
		// The header is registered before onClick runs, so the items that onClick adds to the same
		// scope follow it and scroll under it.
		val header = ProfileSectionContent(title, expanded)
		GroupScope.stickyHeader(scope, ComposableLambda(1856144245, header, true))
		// onClick receives the scope itself, which lets the caller append the section's items
		// directly after the header.
		onClick.invoke(scope)
	}

	/**
	 * Appends the content type, a start marker, the body text and an end marker to log. The last
	 * line has no trailing line break.
	 */
	@JvmStatic
	suspend fun logBody(
		log: StringBuilder,
		body: BodyContentType?,
		channel: io.ktor.utils.io.n,
	): Any? {
		log.append("BODY Content-Type: $body").appendLine()
		log.append("BODY START").appendLine()

		// Without a content type, or when it names no charset, the body is decoded as UTF-8.
		val charset = body?.let { ContentCharsets.charset(it) } ?: Charsets.UTF_8

		// any failure while reading the body leaves it out of the log
		val l0: String? = try {
			// Reading consumes all the remaining bytes of the channel, so the body cannot be read
			// from this channel again afterwards.
			val packet = MixedFunctions.readRemaining(channel)
			PacketText.readText(packet as Source, charset, 2)
		} catch (_: Throwable) {
			null
		}

		log.append(l0 ?: "[response body omitted]").appendLine()
		// Returns Unit as an Any? so the suspend call can be used where a value is expected.
		log.append("BODY END")
		return Unit
	}

	/**
	 * Sets the visibility of the layer whose id is route.title. Unlike updateRouteLayer, it never
	 * creates the layer, so a missing layer is left alone.
	 */
	@JvmStatic
	fun setLayerVisibility(
		style: Style,
		route: MapLayer,
		enabled: Boolean
	) {

		val key = route.title
		val layerId = style.getLayer(key)
		if (layerId != null) {
			val str = if (enabled) "visible" else "none"
			layerId.setProperties(LayerProperties.visibility(str))
		}

	}

	/**
	 * Appends a since query parameter carrying size to the request URL, for example 42 becomes
	 * since=42. Both name and value are URL-encoded.
	 */
	@JvmStatic
	fun setSinceParameter(
		range: RequestBuilder,
		size: Long?
	) {
		val parameters = range.url.encodedParameters
		// size must not be null; the non-null assertion throws before the URL is touched.
		val value = size!!.toString()
		val encodedName = UrlCodec.encode("since", false)
		// The value is appended, not set, so calling this twice leaves two since parameters.
		val encodedValue = UrlCodec.encode(value, true)
		(parameters.values as ValuesBuilder).append(encodedName, encodedValue)
	}

	/**
	 * Obtains the profile view model from the local ViewModelStoreOwner, collects its UI state,
	 * and emits ActivityScreen followed by the navigation host.
	 */
	@JvmStatic
	fun ProfileScreen(
		viewModel: ProfileViewModel?,
		composer: Composer,
		changed: Int
	) {
		var model = viewModel
		composer.startRestartGroup(1495876283)
		// The view model slot is never compared: an undecided slot is simply marked as unchanged.
		val dirty = if ((changed and 6) == 0) changed or 2 else changed
		if ((dirty and 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			composer.startDefaults()
			// When the defaults were already computed on an earlier pass and are still valid they
			// are skipped; otherwise the model is fetched from the owner, replacing the viewModel
			// argument.
			if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
				composer.skipToGroupEnd()
			} else {
				composer.startReplaceableGroup(1890788296)
				val owner = LocalOwners.current(composer)
					?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
				val factory = ViewModelFactories.factoryFor(owner, composer)
				composer.startReplaceableGroup(1729797275)
				// Owners with a default factory supply their own creation extras; any other owner
				// gets the empty extras.
				val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.instance
				val created: ViewModel = ViewModels.get(ProfileViewModel::class.java, owner, factory, extras, composer)
				composer.end(false)
				composer.end(false)
				model = created as ProfileViewModel
			}
			composer.endDefaults()
			// The state is collected as Compose state, so each new value from uiState recomposes
			// this call.
			val uiState = RuntimeFunctions.collectAsState(model!!.uiState, composer, 0)
			val navigator = Navigators.rememberNavigator(composer)
			val value = uiState.value as ProfileUiState
			composer.startReplaceGroup(195156987)
			// The event handler is rebuilt when the navigator or the model changes, which keeps it
			// bound to the current pair.
			val invalid = composer.changed(navigator) or composer.changedInstance(model)
			var stored = composer.rememberedValue()
			if (invalid || stored === Slots.empty) {
				stored = ProfileEventLambda(23, navigator, model)
				composer.updateRememberedValue(stored)
			}
			val onEvent = stored as Function1<*, *>
			composer.end(false)
			// Passing 0 leaves every slot undecided, so ActivityScreen compares both arguments
			// itself.
			ActivityScreen(value, onEvent, composer, 0)
			Navigators.navigationHost(navigator, null, null, null, composer, 0)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = RestartLambda(model, changed, 10)
		}
	}

	/**
	 * Returns a saveable holder that survives recreation through rememberSaveable with no inputs,
	 * so it is created only once per slot.
	 */
	@JvmStatic
	fun rememberStateHolder(composer: Composer): SaveableHolder {
		composer.startReplaceGroup(-796080049)
		val doubleSpringSolver = Remembering.rememberSaveable(
			arrayOf<Any>(),
			SaveableHolder.saver,
			SaveableHolderFactory.instance,
			composer,
			3072,
			4
		) as SaveableHolder
		// The parent registry is reassigned on every pass, so the holder always follows the
		// registry currently provided by the composition.
		doubleSpringSolver.parentRegistry = composer.consume(SaveableLocals.localRegistry) as SaveableStateRegistry?
		composer.end(false)
		return doubleSpringSolver
	}

	/**
	 * Resolves defaulted arguments, registers the graph's routes for the controller, remembers a
	 * graph builder, and emits the nav host with the start route and transitions. Bits 2, 4, 8 and
	 * 0x20 of defaults mark modifier, start, defaultTransitions and navController as omitted.
	 */
	@JvmStatic
	fun NavHostContent(
		navGraph: RouteNavigator,
		modifier: UiModifier?,
		start: Direction?,
		defaultTransitions: HostTransitions?,
		engine: NavHostEngine?,
		navController: NavController?,
		dependenciesContainerBuilder: DependencyBlock?,
		manualComposableCallsBuilder: Function1<*, *>?,
		composer: Composer,
		changed: Int,
		defaults: Int,
	) {
		var start1 = start
		composer.startRestartGroup(605005710)
		// Slots run from bit 1 in three-bit steps: navGraph, modifier, start, transitions, engine,
		// controller, dependencies and builder.
		var dirty = if ((changed and 6) == 0) {
			val graphChanged = if ((changed and 8) == 0) composer.changed(navGraph) else composer.changedInstance(navGraph)
			(if (graphChanged) 4 else 2) or changed
		} else {
			changed
		}
		val modifierDefault = defaults and 2
		var modifier1 = modifier
		// An omitted modifier is marked with both low bits of its slot, so it never triggers a
		// comparison.
		if (modifierDefault != 0) {
			dirty = dirty or 0x30
		} else if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if ((defaults and 4) == 0 &&
				(if ((changed and 0x200) == 0) composer.changed(start) else composer.changedInstance(start))) 256 else 128)
		}
		var transitions1 = defaultTransitions
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if ((defaults and 8) == 0 && composer.changed(defaultTransitions)) 2048 else 1024)
		}
		// The engine slot is set to unchanged without comparing the passed engine.
		if ((changed and 0x6000) == 0) {
			dirty = dirty or 0x2000
		}
		var navController1 = navController
		if ((0x30000 and changed) == 0) {
			dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedInstance(navController)) 131072 else 65536)
		}
		// OR-ing 0xd80000 fills the dependencies and builder slots. The skip test 0x492493 against
		// 0x492492 then passes only when the force bit is clear and all eight slots have their low
		// bit set.
		var dirty6 = dirty or 0xd80000
		val builder1: Function1<*, *>?
		val engine1: NavHostEngine?
		val deps1: DependencyBlock?
		if ((0x492493 and dirty6) == 4793490 && composer.isSkipping()) {
			composer.skipToGroupEnd()
			builder1 = manualComposableCallsBuilder
			engine1 = engine
			deps1 = dependenciesContainerBuilder
		} else {
			composer.startDefaults()
			val empty = Slots.empty
			var dirty7: Int
			// On a defaults-skipping pass the passed values are kept as they are, and the slots of
			// the defaulted arguments are cleared so they are not treated as reported.
			if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
				composer.skipToGroupEnd()
				if ((defaults and 4) != 0) {
					dirty6 = dirty6 and 0x380.inv()
				}
				if ((defaults and 8) != 0) {
					dirty6 = dirty6 and 0x1c00.inv()
				}
				dirty7 = dirty6 and 0xe000.inv()
				if ((defaults and 0x20) != 0) {
					dirty7 = dirty6 and 0x7e000.inv()
				}
				engine1 = engine
				deps1 = dependenciesContainerBuilder
				builder1 = manualComposableCallsBuilder
			} else {
				// When defaults are computed, an omitted start falls back to the graph's default
				// start direction, omitted transitions to the graph's fallbacks, and an omitted
				// controller to a remembered one.
				if (modifierDefault != 0) {
					modifier1 = ModifierCompanion.instance
				}
				if ((defaults and 4) != 0) {
					start1 = navGraph.defaultStartDirection
					dirty6 = dirty6 and 0x380.inv()
				}
				if ((defaults and 8) != 0) {
					transitions1 = navGraph.fallbackTransitions
					dirty6 = dirty6 and 0x1c00.inv()
				}
				composer.startReplaceGroup(-34827970)
				val center = Alignments.center
				composer.startReplaceGroup(-522660770)
				val centerChanged = composer.changed(center)
				var storedEngine = composer.rememberedValue()
				// The engine is replaced on this path by a remembered NavHostEngine built around
				// the centre alignment, and it is rebuilt only if that alignment changes.
				if (centerChanged || storedEngine === empty) {
					storedEngine = NavHostEngine(center)
					composer.updateRememberedValue(storedEngine)
				}
				engine1 = storedEngine as NavHostEngine
				composer.end(false)
				composer.end(false)
				dirty7 = dirty6 and 0xe000.inv()
				// Clearing 0x7e000 drops both the engine slot and the controller slot once a
				// remembered controller replaces the omitted one.
				if ((defaults and 0x20) != 0) {
					val navigators = arrayOf<Navigator<*>>()
					composer.startReplaceGroup(1218297258)
					navController1 = Lookups.rememberNavController(navigators.copyOf(), composer)
					composer.end(false)
					dirty7 = dirty6 and 0x7e000.inv()
				}
				val defaultDeps = NavHostContentLambda
				composer.startReplaceGroup(-1354590362)
				var storedCallback = composer.rememberedValue()
				// The default builder callback is created once and reused for the lifetime of this
				// slot.
				if (storedCallback === empty) {
					storedCallback = DefaultCallback(2)
					composer.updateRememberedValue(storedCallback)
				}
				builder1 = storedCallback as Function1<*, *>
				composer.end(false)
				deps1 = defaultDeps
			}
			composer.endDefaults()
			val graphBits = dirty7 and 0xe
			// The controller's slot, bits 16 to 18, is shifted down to bits 4 to 6, the second
			// slot of registerNavGraph, and combined with navGraph's slot.
			registerNavGraph(navGraph, navController1!!, composer, ((dirty7 shr 12) and 0x70) or graphBits)
			val route = navGraph.route
			composer.startReplaceGroup(-1354581718)
			val engineChanged = composer.changedInstance(engine1)
			// The graph builder is rebuilt when the graph is reported changed (slot value 4) or
			// differs by instance, or when the engine or controller instance changes.
			val invalid = (graphBits == 4 || (dirty7 and 8) != 0 && composer.changedInstance(navGraph)) or engineChanged or
				composer.changedInstance(navController1) or ((0x380000 and dirty7) == 1048576) or
				((0x1c00000 and dirty7) == 8388608)
			var storedBuilder = composer.rememberedValue()
			if (invalid || storedBuilder === empty) {
				storedBuilder = NavDestination(engine1, navGraph, navController1, deps1, builder1)
				composer.updateRememberedValue(storedBuilder)
			}
			val graphBuilder = storedBuilder as Function1<*, *>
			composer.end(false)
			val shifted = dirty7 shr 3
			// Repacks the slots for the host call: the controller moves from bits 16 to 18 down to
			// 13 to 15, the modifier from 4 to 6 down to 1 to 3, while start and transitions stay
			// in place.
			val flags = (shifted and 0xe000) or ((shifted and 0xe) or (dirty7 and 0x380) or (dirty7 and 0x1c00))
			val hostModifier = modifier1!!
			composer.startReplaceGroup(803586475)
			// start, transitions, modifier and navController must be non-null at this point,
			// either passed in or filled by the defaults above.
			val startRoute = start1!!.route
			val enterTransition = transitions1!!.enterTransition()
			val exitTransition = transitions1.exitTransition()
			val popEnterTransition = transitions1.popEnterTransition()
			val popExitTransition = transitions1.popExitTransition()
			// The final flags put the controller into the host's first slot and the modifier into
			// its third. For example, an unchanged controller (65536) ends up as 2.
			NavHosts.navHost(
				navController1, startRoute, hostModifier, engine1!!.alignment, route, enterTransition, exitTransition,
				popEnterTransition, popExitTransition, null, graphBuilder, composer,
				((flags shr 12) and 0xe) or ((flags shl 6) and 0x380), 0
			)
			composer.end(false)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// The restart block captures the resolved values together with the original changed
			// and defaults masks, so a re-run resolves defaults the same way.
			scope.block = NavHostRestart(
				navGraph, modifier1, start1, transitions1, engine1, navController1, deps1, builder1, changed, defaults
			)
		}
	}


}
