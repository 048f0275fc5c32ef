/*
 * Gathers unrelated helpers in one companion object: map style property builders, a cache folder
 * for instrument reports with file helpers, logging, persistence of PersistedEvents, PKCE code
 * challenges, system-UI layout flags, a sign-in option bundle, Compose widgets, text-selection
 * anchors, Room dispatchers and a sign-in chain. The file helpers go through getInstrumentDir,
 * which creates the folder on demand and yields null if it cannot, and the callers then do
 * nothing. loadPersistedEvents deletes the events file after reading it, so stored events are
 * returned by one load only. sendSignInRequest falls back on the abstract fetchTask when the
 * reCAPTCHA branch is not taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.common

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import com.google.android.gms.internal.firebase_auth_api.zzagm
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.mapbox.mapboxsdk.style.layers.Layer
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asCoroutineDispatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.action.FolderEntryAction as ActionItem
import app.trail.RouteTag
import color.ColorFormat
import concurrent.CallbackFuture
import continuation.TaskContinuation
import expression.StyleExpression
import app.common.LenientFormat
import futures.CallbackFutures
import http.ValuesBuilder
import listenable.ObservableFuture
import mapstyle.LayoutProperty
import mapstyle.PaintProperty
import app.action.GroupedActions
import requests.ApiRequest
import requests.SignInFallback
import resolve.FutureResolver
import sdk.AccessTokenHolder
import sdk.FacebookException
import sdk.ResponseCallback
import androidx.compose.foundation.text.selection.SelectableInfo
import selection.AnchorForLayout
import selection.AnchorInfo
import androidx.compose.foundation.text.selection.BoundaryFunction
import selection.LineForOffset
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import utility.JsonArrayUtils
import windowcompat.DecorFitsCompat

/**
 * Abstract only so that a subclass supplies fetchTask for sendSignInRequest; every other member
 * sits on the companion and needs no instance.
 */
abstract class EventUtils {
    companion object {
        /**
         * Each builder below pairs a value or a StyleExpression with a fixed style property name,
         * so callers never spell those names themselves.
         */
        fun lineCap(value: String): LayoutProperty = LayoutProperty(value, "line-cap")
        fun lineJoin(value: String): LayoutProperty = LayoutProperty(value, "line-join")
        /**
         * Converts the packed Int color with ColorFormat.toRgbaString before wrapping it, while
         * the expression overload passes its argument unchanged.
         */
        fun lineColor(value: Int): PaintProperty = PaintProperty(ColorFormat.toRgbaString(value), "line-color")
        fun lineColor(expression: StyleExpression): PaintProperty = PaintProperty(expression, "line-color")
        /**
         * The nullable Float is wrapped as given, null included.
         */
        fun lineWidth(value: Float?): PaintProperty = PaintProperty(value, "line-width")
        fun lineWidth(expression: StyleExpression): PaintProperty = PaintProperty(expression, "line-width")
        fun iconRotate(expression: StyleExpression): LayoutProperty = LayoutProperty(expression, "icon-rotate")
        fun iconSize(expression: StyleExpression): LayoutProperty = LayoutProperty(expression, "icon-size")
        /**
         * These two take no argument and set true; nothing here builds the false form.
         */
        fun iconIgnorePlacement(): LayoutProperty = LayoutProperty(true, "icon-ignore-placement")
        fun iconAllowOverlap(): LayoutProperty = LayoutProperty(true, "icon-allow-overlap")
        fun visibility(expression: String): LayoutProperty = LayoutProperty(expression, "visibility")

        /**
         * Creates the instrument folder under the app cache directory on first use and returns it
         * on later calls.
         */
        fun getInstrumentDir(): File? {
            val cacheDir = AccessTokenHolder.getApplicationContext().cacheDir
            val instrumentDir = File(cacheDir, "instrument")
            // mkdirs runs only when the folder is missing, and null comes back only when that
            // attempt fails.
            return if (!instrumentDir.exists() && !instrumentDir.mkdirs()) {
                null
            } else {
                instrumentDir
            }
        }


        /**
         * Does not run block itself: the executor, tag and block go to a FutureResolver, and the
         * returned CallbackFuture comes from CallbackFutures.getFuture.
         */
        fun executeAsFuture(executor: Executor, debugTag: String, block: Function0<Unit>): CallbackFuture {
            return CallbackFutures.getFuture(FutureResolver(executor, debugTag, block, 11))
        }

        fun launchAsFuture(
            context: CoroutineContext,
            block: suspend CoroutineScope.() -> Any?
        ): CallbackFuture {
            // The start mode is passed explicitly because this FutureResolver constructor takes it
            // as an argument alongside the context and block.
            val start = CoroutineStart.DEFAULT
            return CallbackFutures.getFuture(FutureResolver(context, start, block))
        }

        /**
         * Sends nothing for an empty array; otherwise posts one JSON body holding the array, under
         * eventName, plus every extra request param, to the instruments path of the application
         * id.
         */
        fun postInstrumentReports(eventName: String?, jsonArr: JSONArray, callback: ResponseCallback?) {
            if (jsonArr.length() == 0) {
                return
            } else {
                val postParam = JSONObject()

                try {
                    // The array goes in as its string form, not as a nested JSON array.
                    postParam.put(eventName, jsonArr.toString())
                    val metadata = JsonArrayUtils.getExtraRequestParams()
                    if (metadata != null) {
                        val keys = metadata.keys()

                        while(keys.hasNext()) {
                            val key = keys.next()
                            // Extra params are copied after the event entry, so a key equal to
                            // eventName replaces the events.
                            postParam.put(key, metadata[key])
                        }
                    }
                } catch (e: JSONException) {
                    // Any JSON failure drops the whole report and returns without calling callback
                    // or sending a request.
                    return
                }

                // The path is the application id followed by /instruments, built with
                // String.format.
                val requ = ApiRequest.newPostRequest(
                    null, String.format("%s/instruments", *arrayOf<Any>(
                        AccessTokenHolder.getApplicationId()
                    )), postParam, callback)
                requ.executeAsync()
            }
        }

        /**
         * Writes contents as UTF-8, replacing any file of that name; a null name, null contents or
         * missing folder skip the write, and I/O errors are swallowed, so callers cannot tell a
         * failed write.
         */
        fun writeCacheFile(filename: String?, contents: String?) {
            val dir = getInstrumentDir()
            if (dir != null && filename != null && contents != null) {
                val outputFile = File(dir, filename)

                try {
                    val out = FileOutputStream(outputFile)
                    // use closes the stream even when write throws.
                    out.use { it.write(contents.toByteArray(charset("UTF-8"))) }
                } catch (e: Exception) {
                }

            }
        }

        /**
         * The result of delete is ignored, so a missing file is not reported.
         */
        fun deleteCacheFile(filename: String?) {
            val dir = getInstrumentDir()
            if (dir != null && filename != null) {
                val outputFile = File(dir, filename)
                outputFile.delete()
            }
        }

        /**
         * Returns the parsed object, or null when the folder, name or file is missing or the
         * content is not valid JSON.
         */
        fun readJsonFromCache(filename: String?): JSONObject? {
            val dir = getInstrumentDir()
            var deprecationJson: JSONObject? = null
            if (dir != null && filename != null) {
                val outputFile = File(dir, filename)

                try {
                    val jsonStr = JsonArrayUtils.readStreamToString(FileInputStream(outputFile))
                    deprecationJson = JSONObject(jsonStr)
                } catch (e: Exception) {
                    // A file that cannot be read or parsed is deleted so a later read does not
                    // trip on it again.
                    deleteCacheFile(filename)
                }

            }
            return deprecationJson
        }

        /**
         * Below API 26 tags over 23 characters are cut, since Log.isLoggable throws for longer
         * tags there; e.g. tag SchedulerFactory gives TRuntime.SchedulerFactory, 25 characters,
         * cut to TRuntime.SchedulerFacto.
         */
        fun buildLogTag(tag: String): String {
            return if (Build.VERSION.SDK_INT < 26) {
                val fullLength = "TRuntime.".plus(tag)
                if (fullLength.length > 23) fullLength.substring(0, 23) else fullLength
            } else {
                "TRuntime.".plus(tag)
            }
        }

        /**
         * Formats only when DEBUG is loggable for the built tag, so disabled logging skips the
         * formatting; msg takes the single arg, and more than one placeholder would throw.
         */
        fun logDebug(arg: Any?, tag: String, msg: String) {
            val fmt = buildLogTag(tag)
            if (Log.isLoggable(fmt, Log.DEBUG)) {
                Log.d(fmt, String.format(msg, arg))
            }
        }

        /**
         * Logs msg as is, unformatted, with the throwable attached, gated on ERROR for the built
         * tag.
         */
        fun logError(throwable: Exception, tag: String, msg: String) {
            val fmt = buildLogTag(tag)
            if (Log.isLoggable(fmt, Log.ERROR)) {
                Log.e(fmt, msg, throwable)
            }
        }

        /**
         * Serializes the whole object into the app-private file, replacing it (mode 0 is
         * MODE_PRIVATE); on any failure the file is deleted so a load does not read a partial
         * stream.
         */
        fun savePersistedEvents(x: PersistedEvents?) {
            val context = AccessTokenHolder.getApplicationContext()
            var obs: ObjectOutputStream? = null

            try {
                obs =
                    ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0)))
                obs.writeObject(x)
            } catch (e: Throwable) {
                Log.w("K4.h", "Got unexpected exception while persisting events: ", e)
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (deleteError: Exception) {
                }
            } finally {
                // obs stays null when opening the file failed; the stream is closed after the
                // error path's delete.
                JsonArrayUtils.closeQuietly(obs)
            }

        }

        /**
         * Synchronized on the companion, so two loads cannot both read the file before one deletes
         * it.
         */
        @Synchronized
        fun loadPersistedEvents(): PersistedEvents {
            var result: PersistedEvents? = null
            val context = AccessTokenHolder.getApplicationContext()
            var ois: ObjectInputStream? = null

            try {
                val ins = context.openFileInput("AppEventsLogger.persistedevents")
                ois = PersistedEventsInputStream(BufferedInputStream(ins))
                // A cast failure falls into the generic catch, so a file holding another type
                // yields an empty result.
                result = ois.readObject() as PersistedEvents
            } catch (e: FileNotFoundException) {
                // Nothing has been persisted yet.
            } catch (e: Exception) {
                Log.w("K4.h", "Got unexpected exception while reading events: ", e)
            } finally {
                JsonArrayUtils.closeQuietly(ois)

                try {
                    // The delete is tried in every case, after success or a read error, so events
                    // are handed out once and a broken file is discarded.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w("K4.h", "Got unexpected exception when removing events file: ", e)
                }

            }

            // A missing file or any read failure gives a new empty PersistedEvents, never null.
            return result ?: PersistedEvents()
        }

        /**
         * Builds the PKCE S256 challenge: SHA-256 of the verifier's ASCII bytes, encoded as
         * URL-safe Base64 with no padding or line breaks, so the 32 digest bytes give 43
         * characters.
         */
        fun createCodeChallenge(codeVerifier: String): String {
            if (!isValidCodeVerifier(codeVerifier)) {
                // An invalid verifier throws before any hashing.
                throw FacebookException("Invalid Code Verifier.")
            } else {
                try {
                    val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(bytes, 0, bytes.size)
                    val digestBytes = messageDigest.digest()
                    return Base64.encodeToString(digestBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                } catch (e: Exception) {
                    // Digest or encoding errors are rethrown wrapped in the same exception type as
                    // the validation failure.
                    throw FacebookException(e)
                }

            }
        }


        /**
         * Accepts 43 to 128 characters made only of letters, digits and - . _ ~; e.g. a
         * 42-character string fails the length test before the regex runs, and null or empty give
         * false.
         */
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier != null && codeVerifier.length != 0) {
                if (codeVerifier.length >= 43 && codeVerifier.length <= 128) {
                    val PKCE_REGEX_PATTERN = "^[-._~A-Za-z0-9]+$"
                    // The regex is compiled anew on each call.
                    val regex = Regex(PKCE_REGEX_PATTERN)
                    return regex.matches(codeVerifier)
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        /**
         * Picks the path by API level: 35 and up and 30 and up each use their own DecorFitsCompat
         * variant, and older releases edit systemUiVisibility.
         */
        fun setSystemUiHidden(activityWindow: Window, doHide: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                DecorFitsCompat.setDecorFitsApi35(activityWindow, doHide)
            } else if (Build.VERSION.SDK_INT >= 30) {
                DecorFitsCompat.setDecorFitsApi30(activityWindow, doHide)
            } else {
                // Older releases toggle the layout flags on the decor view directly.
                activityWindow.decorView.let { view ->
                    var flags = view.systemUiVisibility
                    // doHide true clears the three layout flags and false sets them; all other
                    // bits of flags are kept either way.
                    flags = if (doHide) {
                        (flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv())
                    } else {
                        (flags
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                    view.systemUiVisibility = flags
                }
            }
        }

        /**
         * Builds the option bundle for a Google ID credential request: the server client id set,
         * nonce, linked service id and token deposition scopes null, and account filtering,
         * phone-number request and auto-select off.
         */
        fun buildGoogleIdOptionBundle(): Bundle {
            val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            val bundle = Bundle()
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false)
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
            bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
            return bundle
        }


        /**
         * Reads two font sizes from the current MaterialTheme typography, bodyMedium then
         * bodySmall, so it must run inside composition.
         */
        @Composable
        fun themeColorsList(): List<TextUnit> {
            val content = listOf(
                MaterialTheme.typography.bodyMedium.fontSize, MaterialTheme.typography.bodySmall.fontSize
            )
            return content
        }

        /**
         * Draws a pill for a RouteTag: its color as the background, its icon tinted white at 16
         * dp, and its label in white bodyMedium text.
         */
        @Composable
        fun ImageCard(
            itemData: RouteTag
        ) {
            // clip comes before background so the fill takes the circle shape; padding last keeps
            // the fill under the padded area.
            Row(
                horizontalArrangement = spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(itemData.color)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // contentDescription is null, so accessibility services skip the icon and rely on
                // the label.
                Image(
                    painter = painterResource(itemData.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Text(text = itemData.label,
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color.White))

            }
        }

        /**
         * Lays out one SuggestionChip per category, wrapping into new rows with 8 dp gaps both
         * ways; onClick is empty, so the chips only display.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun CategoryChips(
            categories: List<String>,
            modifier: Modifier = Modifier
        ) {
            FlowRow(
                modifier = modifier,
                horizontalArrangement = spacedBy(8.dp),
                verticalArrangement = spacedBy(8.dp)
            ) {
                categories.forEach { category ->
                    SuggestionChip(
                        onClick = {},
                        label = { Text(category,  textAlign = TextAlign.Center) },
                        shape = RoundedCornerShape(24.dp),
                        border = BorderStroke(1.dp, Color.Gray),
                        colors = SuggestionChipDefaults.suggestionChipColors(
                            labelColor = Color.Black,
                            containerColor = Color(0xFFFDFCF5) // light off-white
                        )
                    )
                }
            }
        }

        /**
         * Expands nested GroupedActions depth-first and keeps leaf order, leaving the groups
         * themselves out; e.g. children [a, group[b, c], d] give [a, b, c, d].
         */
        fun flattenEntries(actions: GroupedActions): List<ActionItem> {
            return buildList<ActionItem> {
                for (element in actions.children) {
                    when (element) {
                        is GroupedActions -> addAll(flattenEntries(element))
                        else -> add(element)
                    }
                }
            }
        }

        /**
         * True when any frame passes isSdkStackFrame, unless its class is in one of the two
         * excluded subpackages and its method starts with onClick, onItemClick or onTouch; a null
         * stack trace gives false through the == true check.
         */
        fun hasSdkCaller(thread: Thread): Boolean {
            return thread.stackTrace?.any {
                it.isSdkStackFrame()
                        && ((!it.className.startsWith("com.facebook.appevents.codeless")
                        && !it.className.startsWith("com.facebook.appevents.suggestedevents"))
                        || (!it.methodName.startsWith("onClick")
                        && !it.methodName.startsWith("onItemClick")
                        && !it.methodName.startsWith("onTouch")))
            } == true
        }

        /**
         * Matches by class-name prefix only, so any class under either package root counts.
         */
        fun StackTraceElement.isSdkStackFrame(): Boolean {
            return className.startsWith("com.facebook")
                    || className.startsWith("com.meta")
        }


        /**
         * Returns early when h yields non-null for layer.b(); otherwise the layer goes to b alone
         * when beforeId is null, or to e with beforeId.
         */
        fun addLayerIfAbsent(mapOnline: com.mapbox.mapboxsdk.maps.M_2, layer: Layer, beforeId: String?) {
            val existingLayer = mapOnline.h(layer.b())
            if (existingLayer != null) return

            if (beforeId == null) {
                mapOnline.b(layer)
            } else {
                mapOnline.e(layer, beforeId)
            }
        }

        /**
         * check throws IllegalStateException unless the future is done; the value from get is
         * discarded, and an ExecutionException propagates.
         */
        @Throws(ExecutionException::class)
        fun ObservableFuture<*>.getUninterruptibly() {
            check(isDone) { LenientFormat.formatLenient("Future was expected to be done: %s", this) }
            var interrupted = false
            try {
                while (true) {
                    try {
                        this.get()
                        return
                    } catch (e: InterruptedException) {
                        // get is retried after each interrupt, and the flag is restored in finally
                        // so callers still see the interrupt.
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * The first call wraps queryExecutor and stores the dispatcher in backingFieldMap; later
         * calls for the same database reuse the stored one.
         */
        fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = database.backingFieldMap
            return backingFieldMap.getOrPut("QueryDispatcher") {
                database.queryExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        }

        /**
         * Same caching under a separate key, wrapping transactionExecutor, so query and
         * transaction dispatchers stay distinct.
         */
        fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
            val backingFieldMap = database.backingFieldMap
            return backingFieldMap.getOrPut("TransactionDispatcher") {
                database.transactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher
        }

        /**
         * Builds a Selection from two computeOffset calls, start handle first, both on
         * textLayout's currentInfo with one isRtl flag, true only when crossStatus returns 1.
         */
        fun getSelectionBounds(
            textLayout: SelectionLayout,
            offsetMapping: BoundaryFunction
        ): Selection {
            val isRtl = textLayout.crossStatus() == 1
            val rawContent = textLayout.currentInfo as SelectableInfo
            val isStart = true
            val isEnd = false
            return Selection(
                computeOffset(
                    rawContent,
                    isRtl,
                    isStart,
                    offsetMapping
                ),
                computeOffset(
                    rawContent,
                    isRtl,
                    isEnd,
                    offsetMapping
                ),
                isRtl
            )
        }

        /**
         * Resolves the anchor of one selection handle from the boundary that [offsetMapping]
         * returns for that handle's offset.
         */
        fun computeOffset(
            textLayoutResult: SelectableInfo,
            isRtl: Boolean,
            isStart: Boolean,
            offsetMapping: BoundaryFunction
        ): AnchorInfo {
            val range = offsetMapping.getBoundary(
                if (isStart) textLayoutResult.startOffset else textLayoutResult.endOffset,
                textLayoutResult
            )

            // Takes range.start when exactly one of isRtl and isStart holds, else range.end; e.g.
            // isRtl false with isStart true takes start, and with isStart false takes end.
            val offset = if (isRtl xor isStart) range.start else range.end

            return textLayoutResult.anchorForOffset(offset)
        }

        /**
         * Returns lastLine's anchor when oldLayoutRange's selectableId is not 1, the old anchor
         * when the offset has not moved, and otherwise chooses from line, direction and word
         * boundaries.
         */
        fun computeScrollPosition(
            textLayout: SelectionLayout,
            rawContent: SelectableInfo,
            oldLayoutRange: AnchorInfo,
        ): AnchorInfo {

            val isRtl = textLayout.isStartHandle
            // isStartHandle decides which offset moves: true makes startOffset firstOffset, false
            // makes endOffset firstOffset.
            val firstOffset = if (isRtl) rawContent.startOffset else rawContent.endOffset
            val lastOffset = if (isRtl) rawContent.endOffset else rawContent.startOffset
            // Both lazies use NONE because they are read only within this call; lastLine is built
            // only on branches that read it, and firstLine is handed to its initializer.
            val firstLine = lazy(LazyThreadSafetyMode.NONE, LineForOffset(firstOffset, rawContent))
            val lastLine = lazy(
                LazyThreadSafetyMode.NONE,
                AnchorForLayout(rawContent, firstOffset, lastOffset, textLayout, firstLine)
            )
            val layoutRange = 1L

            return when {
                layoutRange != oldLayoutRange.selectableId -> lastLine.value

                // The offset did not move, so the previous anchor still holds.
                firstOffset == rawContent.previousOffset -> oldLayoutRange

                else -> {
                    val previousLayout = rawContent.textLayoutResult as TextLayoutResult
                    // Line of the previous offset; if firstOffset sits on another line, lastLine's
                    // anchor is taken.
                    val lastBaseline = previousLayout.getLineForOffset(rawContent.previousOffset)

                    if (firstLine.value != lastBaseline) {
                        lastLine.value
                    } else {
                        val selectionBoundaries = oldLayoutRange.offset
                        // Word boundary around the old anchor's offset, used to test whether that
                        // anchor lay strictly inside a word.
                        val boundariesRange = previousLayout.getWordBoundary(selectionBoundaries)
                        // isReversed is true exactly when startOffset exceeds endOffset.
                        val isReversed = rawContent.startOffset >= rawContent.endOffset &&
                                rawContent.startOffset > rawContent.endOffset

                        // -1 means there is no previous offset.
                        if (rawContent.previousOffset == -1 || firstOffset != rawContent.previousOffset &&
                            (if (isRtl xor isReversed) firstOffset < rawContent.previousOffset
                            else firstOffset > rawContent.previousOffset)
                        ) {
                            // An old anchor strictly inside a word gives an anchor at firstOffset;
                            // one on a word edge gives lastLine's anchor.
                            if (selectionBoundaries != boundariesRange.start && selectionBoundaries != boundariesRange.end) {
                                rawContent.anchorForOffset(firstOffset)
                            } else {
                                lastLine.value
                            }
                        } else {
                            // A handle moving back gets an anchor at its own offset.
                            rawContent.anchorForOffset(firstOffset)
                        }
                    }
                }
            }
        }

        /**
         * Keeps the anchor's selectableId, sets the new offset and takes the direction from the
         * bidi run at newOffset, so direction follows the text at the new position.
         */
        fun changeOffset(anchor: AnchorInfo, info: SelectableInfo, newOffset: Int): AnchorInfo {
            val direction = (info.textLayoutResult as TextLayoutResult).getBidiRunDirection(newOffset)
            val selectableId = anchor.selectableId
            return AnchorInfo(direction, newOffset, selectableId)
        }

        /**
         * Copies each entry of fromBuilder into buffer through appendAll, key by key in entries
         * order.
         */
        fun appendAllTo(buffer: ValuesBuilder, fromBuilder: ValuesBuilder) {
            for ((key, values) in fromBuilder.entries()) {
                buffer.appendAll(key, values)
            }
        }
    }
    /**
     * Uses the reCAPTCHA branch when auth.j is non-null and zzc returns true for
     * EMAIL_PASSWORD_PROVIDER; otherwise chains a SignInFallback onto fetchTask(null), carrying
     * the action, auth, email and the same TaskContinuation.
     */
    fun sendSignInRequest(
        auth: FirebaseAuth,
        email: String?,
        recaptchaAction: RecaptchaAction?
    ): Task<*> {
        val factorId: String? = null
        val taskFailureLogger = TaskContinuation(5, false)
        taskFailureLogger.owner = this

        // j is read while holding auth's lock, and c while holding the lock of
        // recaptchaProvider.a.
        val recaptchaProvider = synchronized(auth) { auth.j }
        if (recaptchaProvider != null) {
            val isEnrolled = synchronized(recaptchaProvider.a) {
                // A null config or a false zzc result falls through to the fetchTask path.
                val config = recaptchaProvider.c as zzagm?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (isEnrolled) {
                val task = recaptchaProvider.z(email, java.lang.Boolean.FALSE, recaptchaAction)
                val afterToken = com.google.firebase.messaging.s_2(email, recaptchaProvider, recaptchaAction, taskFailureLogger)
                // taskFailureLogger continues z's task first, then afterToken continues the
                // result.
                return task.continueWithTask(taskFailureLogger).continueWithTask(afterToken)
            }
        }

        // factorId is null here, so fetchTask always receives null from this method.
        val fetchResult = fetchTask(factorId)
        val enterpriseFlow = SignInFallback(0).apply {
            action = recaptchaAction
            this.auth = auth
            this.email = email
            continuation = taskFailureLogger
        }
        return fetchResult.continueWithTask(enterpriseFlow)
    }

    /**
     * Supplies the first task of the fallback path in sendSignInRequest.
     */
    abstract fun fetchTask(s: String?): Task<Any?>
}
