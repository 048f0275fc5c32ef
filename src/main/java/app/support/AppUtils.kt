/*
 * Gathers unrelated helpers in one abstract class and its companion. It holds a one-dimensional
 * barcode renderer that subclasses finish by supplying a bar pattern, and view shims that fall
 * back when a newer platform method or a hidden field is missing. It also holds SQLite schema
 * readers, text encoding plus a hand-written UTF-8 decoder, a parser-structure concatenator and
 * simplifier, JSON builders and parsers, and Compose screens for a help section. The companion's
 * mutable fields are the only state; two of them cache capability checks for every instance. The
 * help UI runs from HelpScreen, which collects view-model state, into HelpContent, which sends
 * user actions back through onAction.
 */
package app.support

import android.database.Cursor
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import barcode.BarcodeWriter
import com.google.zxing.EncodeHintType
import bytes.ByteInput
import bytes.readUtf8
import com.cyralor.app.ui.faq.FaqViewModel
import com.cyralor.app.ui.faq.HelpList
import com.cyralor.app.ui.faq.HelpTopBar
import help.HelpSelection as HelpAction
import help.HelpHome
import compat.WindowListeners
import compat.decodeText
import components.AppScaffold
import com.google.android.material.shape.CornerTreatment
import dateformat.DateFormat
import dateformat.DateFormatBuilder
import dateformat.LocalDateFormat
import device.DeviceDetails
import edge.EdgeEffectApi21
import edge.EdgeEffectApi31
import encoding.encodeChars
import eventbinding.BindingMethod
import eventbinding.EventBinding
import eventbinding.EventType
import eventbinding.ParameterComponent
import eventbinding.PathComponent
import holders.Store
import holders.StoreFactory
import logging.SdkLog
import com.google.zxing.common.BitMatrix
import org.json.JSONException
import org.json.JSONObject
import parsing.NumberSpanOperation
import parsing.ParserOperation
import parsing.ParserStructure
import parsing.UnconditionalModification
import schema.ForeignKeyColumn
import androidx.room.util.TableInfo.Index as IndexInfo
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import shape.ThemedShapeDrawable
import sqldb.BaseTransacter
import sqldb.Transacter
import app.store.TransactionScope
import sqldriver.AndroidDriver
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import sqltx.DriverTransaction
import transition.TransitionAlphaApi29
import help.HelpState
import validation.Require
import windowhooks.WindowCallbackWrapper
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.util.EnumMap
import java.util.Locale
import java.util.TreeMap

/**
 * Subclasses supply only encodeToPattern and may override getDefaultMargin. The encode method
 * turns that pattern into a scaled, centred BitMatrix, and the view helpers work the same for
 * every subclass.
 */
abstract class AppUtils : BarcodeWriter {

    /**
     * Sets transition alpha through the API 29 helper while the companion flag allows it. After
     * the first NoSuchMethodError the flag stays false for the whole process, so later calls skip
     * the attempt and set plain View.alpha.
     */
    fun setAlphaCompat(view: View, alpha: Float) {
        if (alphaSupported) {
            try {
                TransitionAlphaApi29.setTransitionAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                // The flag lives in the companion, so one failure here also makes getViewAlpha
                // fall back.
                alphaSupported = false
            }
        }
        // Reached either because transition alpha was already known to be unavailable or because
        // the call above just failed.
        view.alpha = alpha
    }

    /**
     * Writes the view's private flags field through reflection. The field is looked up once per
     * process, and if it is absent every later call does nothing. The mask clears the old
     * visibility bits before viewFlags is ORed in, and an IllegalAccessException is swallowed,
     * leaving the view unchanged.
     */
    fun setViewFlagsCompat(view: View, viewFlags: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // Set even when the lookup failed, so a missing field is not searched for again on
            // each call.
            viewFlagsFieldFetched = true
        }
        // A null field means the lookup failed; nothing else can make it null once fetched.
        if (viewFlagsField != null) {
            try {
                val field = viewFlagsField
                val currentFlags = field!!.getInt(view)
                // Replaces only the visibility bits of the view flags
                field.setInt(view, currentFlags and 0xC.inv() or viewFlags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Renders the subclass pattern into a 200-pixel-high matrix at least 200 pixels wide. Each
     * pattern module becomes an equal-width column of bars, and the remaining width is split
     * evenly on both sides. Empty contents are rejected before any encoding is done.
     */
    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, Any>): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = getDefaultMargin()
        // A MARGIN hint may be any object; its string form must parse as an integer, or parseInt
        // throws NumberFormatException.
        val sidesMargin = if (hints.containsKey(EncodeHintType.MARGIN)) {
            Integer.parseInt(hints[EncodeHintType.MARGIN]!!.toString())
        } else {
            defaultMargin
        }
        val code = encodeToPattern(contents)
        val inputWidth = code.size
        // The margin is added once to the total width, not once per side.
        val fullWidth = inputWidth + sidesMargin
        // The minimum of 200 means short codes are widened and long ones keep their natural width.
        // A 95-module pattern with margin 10 gives fullWidth 105 and outputWidth 200, while 300
        // modules with margin 10 give 310.
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        // Integer division gives the pixel width of one module. Continuing the 95-module example,
        // 200 / 105 = 1, and for a 50-module pattern with margin 10, 200 / 60 = 3.
        val multiple = outputWidth / fullWidth
        // Centres the bars: for 95 modules at multiple 1, (200 - 95) / 2 = 52 pixels on the left.
        // For 50 modules at multiple 3, (200 - 150) / 2 = 25.
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Only dark modules are drawn; light ones just advance leftPadding, leaving those
                // columns clear.
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Used by encode only when the hints carry no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    /**
     * Reads transition alpha while the shared flag allows it and falls back to View.alpha after
     * the first NoSuchMethodError. It is the read-side counterpart of setAlphaCompat and uses the
     * same flag.
     */
    fun getViewAlpha(view: View): Float {
        if (alphaSupported) {
            try {
                return TransitionAlphaApi29.getTransitionAlpha(view)
            } catch (e: NoSuchMethodError) {
                alphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Returns the bar pattern for [contents], one entry per module.
     */
    abstract fun encodeToPattern(contents: String): BooleanArray

    companion object {

        /**
         * Starts true and only ever moves to false, once either alpha helper meets a
         * NoSuchMethodError.
         */
        @JvmField
        var alphaSupported = true

        /**
         * Cached reflective handle to the private view flags field; it stays null if the lookup
         * failed or has not run yet.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Records that the lookup ran, so a null viewFlagsField after this is final.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        /**
         * Volatile, so a value written by one thread is seen by readers on other threads without
         * extra locking.
         */
        @Volatile
        @JvmField
        var sharedStore: Store? = null

        @Volatile
        @JvmField
        var sharedStoreFactory: StoreFactory? = null

        @JvmStatic
        fun readIndex(database: SqlDatabase, name: String, unique: Boolean): IndexInfo? {
            // use closes the cursor on every path, including the early null return inside the
            // block.
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // getColumnIndex returns -1 for an absent column, and reading with -1 would fail,
                // so the method gives up instead.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // Keyed by seqno, so iterating values yields columns in their position within the
                // index whatever order the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        // Skips the row id and other hidden columns
                        continue
                    }
                    val seq = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Any positive desc value counts as descending; zero gives ascending.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                // Both lists come from maps with the same keys, so columns and orders stay aligned
                // index by index.
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                return IndexInfo(name, unique, columns, orders)
            }
        }

        /**
         * Decodes all remaining input. UTF-8 takes the dedicated readUtf8 path, and any other
         * charset uses a fresh decoder with no practical length limit (Int.MAX_VALUE).
         */
        @JvmStatic
        fun readText(input: ByteInput, charset: Charset = Charsets.UTF_8): String {
            return if (charset == Charsets.UTF_8) {
                readUtf8(input)
            } else {
                decodeText(charset.newDecoder(), input, Int.MAX_VALUE)
            }
        }

        /**
         * Formats a Compose color as a CSS rgba() string. Red, green and blue are scaled from 0..1
         * to 0..255, while alpha stays in 0..1 as CSS expects. Opaque red gives "rgba(255.0, 0.0,
         * 0.0, 1.0)", because float arithmetic keeps the decimal.
         */
        @JvmStatic
        fun toCssRgba(color: Color): String {
            val scale = 255f
            return "rgba(" + color.red * scale + ", " + color.green * scale + ", " + color.blue * scale + ", " + color.alpha + ")"
        }

        /**
         * Feeds the drawable the summed elevation of every ancestor view, but only when its
         * elevation overlay is enabled. With parents at elevations 4 and 2 the drawable gets 6.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ThemedShapeDrawable) {
            val overlayProvider = drawable.drawableState.overlayProvider
            if (overlayProvider != null && overlayProvider.enabled) {
                var absoluteElevation = 0f
                var parent = view.parent
                // The walk stops at the first parent that is not a View, which is the top of the
                // view hierarchy.
                while (parent is View) {
                    absoluteElevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                // Updating only on change keeps repeated calls during layout from redoing the
                // elevation work.
                if (state.parentElevation != absoluteElevation) {
                    state.parentElevation = absoluteElevation
                    drawable.updateElevation()
                }
            }
        }

        /**
         * Encodes the whole string. UTF-8 uses the standard library with throwOnInvalidSequence,
         * so malformed input such as an unpaired surrogate throws CharacterCodingException instead
         * of being replaced. Other charsets go through a fresh encoder.
         */
        @JvmStatic
        fun encodeText(text: String, charset: Charset): ByteArray {
            return if (charset == Charsets.UTF_8) {
                text.encodeToByteArray(0, text.length, throwOnInvalidSequence = true)
            } else {
                encodeChars(charset.newEncoder(), text, 0, text.length)
            }
        }

        /**
         * Runs body inside a new driver transaction and then hands the outcome to the transacter.
         * The transacter must be a BaseTransacter on an AndroidDriver, or the casts throw
         * ClassCastException. The transaction is marked successful only if body returns normally.
         */
        @JvmStatic
        fun runTransaction(transacter: Transacter, body: (TransactionScope) -> Any?) {
            val impl = transacter as BaseTransacter
            val transaction = (impl.driver as AndroidDriver).newTransaction().value as DriverTransaction
            // Captured before body runs, so finishTransaction gets the transaction that was
            // current when this one began.
            val enclosing = transaction.enclosingTransaction
            var thrown: Throwable? = null
            var returnValue: Any? = null
            try {
                returnValue = body(TransactionScope())
                transaction.successful = true
            } catch (e: Throwable) {
                thrown = e
            }
            // The transaction is ended before finishTransaction sees the result, whether body
            // succeeded or threw.
            transaction.endTransaction()
            impl.finishTransaction(transaction, enclosing, thrown, returnValue)
        }

        /**
         * Full-width section title drawn on the surfaceContainerHigh color, with 16 dp side and 8
         * dp vertical padding.
         */
        @Composable
        @JvmStatic
        fun HelpSectionHeader(title: String) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
        }

        /**
         * Clickable list row with a trailing arrow icon. The icon has no content description, so
         * accessibility services read only the title.
         */
        @Composable
        @JvmStatic
        fun HelpItem(title: String, onClick: () -> Unit) {
            ListItem(
                headlineContent = { Text(title) },
                modifier = Modifier.clickable(onClick = onClick),
                trailingContent = {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                },
                colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background)
            )
        }

        /**
         * Collects the view model's state and re-renders HelpContent on each new value. User
         * actions are routed to the view model's onAction.
         */
        @Composable
        @JvmStatic
        fun HelpScreen(viewModel: FaqViewModel = hiltViewModel()) {
            val state = viewModel.state.collectAsState().value
            HelpContent(state, viewModel::onAction)
        }

        /**
         * Draws the help screen from state alone and reports every user action through onAction.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun HelpContent(state: HelpState, onAction: (HelpAction) -> Unit) {
            // Back is intercepted only while an item is open, and it returns to the home list by
            // sending HelpHome. With nothing selected the press passes to the next back handler.
            BackHandler(enabled = state.selectedItem != null) {
                onAction(HelpHome)
            }
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            AppScaffold(
                topBar = { HelpTopBar(state, onAction) },
                scrollBehavior = scrollBehavior
            ) {
                HelpList(state, onAction)
            }
        }

        @Composable
        @JvmStatic
        fun HelpHtmlContent(content: String, modifier: Modifier) {
            // Both colors are read from the current theme and turned into CSS strings for the page
            // template below.
            val backgroundColor = toCssRgba(MaterialTheme.colorScheme.background)
            val textColor = toCssRgba(MaterialTheme.colorScheme.onBackground)
            // Wraps the HTML fragment in a page styled with the theme colors
            val html = remember(content) {
                ("\n            <!DOCTYPE html>\n            <html lang=\"en\">\n            <head>\n                <title></title>\n                <link href=\"https://fonts.googleapis.com/css2?family=Nunito+Sans:wght@400;700&display=swap\" rel=\"stylesheet\">\n                <style>\n                    img { max-width: 100%; height: auto; }\n                    body { \n                        background-color: " +
                    backgroundColor +
                    " !important; /* Enforces the background color */\n                        color: " +
                    textColor +
                    ";\n                        font-family: 'Nunito Sans', sans-serif;\n                        margin: 0; /* Removes default browser margins for consistency */\n                        padding: 0 16px; \n                        min-height: 100vh; /* Ensures the background covers the full viewport height */\n                    }\n                </style>\n            </head>\n            <body>\n                " +
                    content +
                    "\n            </body>\n            </html>\n            ").trimIndent()
            }
            // The WebView is created once by factory. The update lambda loads the wrapped page
            // with a null base URL and UTF-8 encoding, and a non-null onReset lets Compose reuse
            // the view.
            AndroidView(
                factory = { context -> WebView(context) },
                modifier = modifier,
                onReset = { },
                update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
            )
        }

        /**
         * Builds the device description JSON from details and moves two special keys out of
         * keyValues. It returns null only when JSONObject throws JSONException, which is logged.
         * keyValues is changed in place: for {"$android_id": "x", "plan": "pro"}, the output has a
         * top-level $android_id, key_values holds {"plan": "pro"}, and the caller's map keeps only
         * plan.
         */
        @JvmStatic
        fun buildDeviceJson(details: DeviceDetails, keyValues: HashMap<String, Any?>): JSONObject? {
            val sdkVersion: String = details.sdkVersion
            val device: String = details.deviceType
            val timezone: String = details.timezone
            val type: String = details.sdkType
            val language: String = details.language
            val build: String = details.build
            val version: String = details.version
            val osVersion: String = details.osVersion
            val name: String = details.name
            val udid: String = details.udid
            try {
                // The ten string fields are checked before any JSON is built, so a missing one
                // stops the method before a partial object exists.
                Require.notNull(udid, "udid == null")
                Require.notNull(name, "name == null")
                Require.notNull(osVersion, "osVersion == null")
                Require.notNull(version, "version == null")
                Require.notNull(build, "build == null")
                Require.notNull(language, "language == null")
                Require.notNull(type, "sdkType == null")
                Require.notNull(timezone, "timezone == null")
                Require.notNull(device, "device_type == null")
                Require.notNull(sdkVersion, "sdk_version == null")
                val deviceInfo = JSONObject()
                deviceInfo.put("udid", udid)
                deviceInfo.put("name", name)
                deviceInfo.put("os_version", osVersion)
                deviceInfo.put("version", version)
                deviceInfo.put("build", build)
                deviceInfo.put("language", language)
                deviceInfo.put("sdk_type", type)
                deviceInfo.put("timezone", timezone)
                deviceInfo.put("device_type", device)
                deviceInfo.put("sdk_version", sdkVersion)
                deviceInfo.put("total_storage_size", details.totalStorageSize)
                deviceInfo.put("total_storage_available", details.totalStorageAvailable)
                deviceInfo.put("firebase_test_lab", details.firebaseTestLab)
                // With an empty map, neither the special keys nor a key_values object are written.
                if (keyValues.isNotEmpty()) {
                    if (keyValues.containsKey("\$android_id")) {
                        // remove both returns the value for the top-level key and takes it out of
                        // the map, so it is not copied into key_values below.
                        deviceInfo.put("\$android_id", keyValues.remove("\$android_id"))
                    }
                    if (keyValues.containsKey("\$package_id")) {
                        deviceInfo.put("\$package_id", keyValues.remove("\$package_id"))
                    }
                    // Checked again because removing the two special keys may have emptied the
                    // map; key_values is written only when other entries remain.
                    if (keyValues.isNotEmpty()) {
                        val userInfo = JSONObject()
                        for (entry in keyValues.entries) {
                            userInfo.put(entry.key, entry.value)
                        }
                        deviceInfo.put("key_values", userInfo)
                    }
                }
                return deviceInfo
            } catch (ex: JSONException) {
                SdkLog.logException(ex)
                return null
            }
        }

        /**
         * Writes alternating runs of one color, starting with startColor, into target from pos and
         * returns the total number of modules written. Pattern [3, 1, 2] starting true at pos 0
         * writes T T T F T T and returns 6. target must have room for the sum of the pattern from
         * pos.
         */
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = pos
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                for (j in 0 until len) {
                    target[position++] = color
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        /**
         * Throws IllegalArgumentException with message when condition is false.
         */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Null fails with NullPointerException through this companion's checkNotNull, and an empty
         * string fails with IllegalArgumentException.
         */
        @JvmStatic
        fun checkNotEmpty(value: String?, message: String) {
            checkNotNull(value, message)
            checkArgument(message, !TextUtils.isEmpty(value))
        }

        /**
         * Called without a receiver inside the companion, this member is chosen over the standard
         * library function. Null therefore raises NullPointerException, not IllegalStateException.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * A null value passes, while a present but empty string fails with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkNotEmptyIfPresent(value: String?, message: String) {
            if (value != null) {
                checkNotEmpty(value, message)
            }
        }

        /**
         * Decodes bytes[beginIndex, endIndex) as UTF-8 and writes U+FFFD for each malformed,
         * overlong, surrogate, out-of-range or truncated sequence. One byte never yields more than
         * one char, and four bytes yield two, so a char array of the byte count always has room.
         * The bytes C3 A9 decode to 'é', and F0 9F 98 80 decode to the pair D83D DE00.
         */
        @JvmStatic
        fun decodeUtf8(bytes: ByteArray, beginIndex: Int, endIndex: Int): String {
            // Bounds are checked up front; an empty range with beginIndex == endIndex is allowed
            // and returns "".
            if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
                throw IndexOutOfBoundsException("size=" + bytes.size + " beginIndex=" + beginIndex + " endIndex=" + endIndex)
            }
            val chars = CharArray(endIndex - beginIndex)
            var length = 0
            var index = beginIndex
            while (index < endIndex) {
                val b0 = bytes[index].toInt()
                // Kotlin bytes are signed, so values 0..127 are exactly the ASCII bytes; every
                // lead byte from 0x80 up is negative.
                if (b0 >= 0) {
                    // Single-byte characters are copied as a run
                    chars[length++] = b0.toChar()
                    index++
                    while (index < endIndex && bytes[index] >= 0) {
                        chars[length++] = bytes[index++].toInt().toChar()
                    }
                } else if (b0 shr 5 == -2) {
                    // Two-byte sequence
                    if (endIndex <= index + 1) {
                        // The lead byte is the last in range, so the truncated sequence becomes
                        // U+FFFD and only that byte is consumed.
                        chars[length++] = '\ufffd'
                        index += 1
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        // A continuation byte has top bits 10.
                        if (b1 and 0xc0 == 0x80) {
                            // The shift and XOR remove the 110 lead marker and the 10 continuation
                            // marker from the sign-extended bytes. For C3 A9 this gives 0xE9.
                            val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                            // Values below 128 mean an overlong encoding of an ASCII character,
                            // such as C0 80, so they become U+FFFD.
                            chars[length++] = if (codePoint < 128) '\ufffd' else codePoint.toChar()
                            index += 2
                        } else {
                            // Only the lead byte is consumed, so the bad second byte is decoded
                            // again as the start of the next sequence.
                            chars[length++] = '\ufffd'
                            index += 1
                        }
                    }
                } else if (b0 shr 4 == -2) {
                    // Three-byte sequence
                    val consumed: Int
                    // The sequence runs past endIndex, and one U+FFFD covers the valid prefix.
                    // With E2 82 at the end of the range, consumed is 2 and the loop ends.
                    if (endIndex <= index + 2) {
                        chars[length++] = '\ufffd'
                        consumed = if (endIndex <= index + 1 || bytes[index + 1].toInt() and 0xc0 != 0x80) 1 else 2
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        if (b1 and 0xc0 != 0x80) {
                            chars[length++] = '\ufffd'
                            consumed = 1
                        } else {
                            val b2 = bytes[index + 2].toInt()
                            if (b2 and 0xc0 == 0x80) {
                                // Removes the 1110 lead marker and both 10 continuation markers
                                // from the sign-extended values, leaving the 16-bit code point.
                                val codePoint = b2 xor 0xfffe1f80.toInt() xor (b1 shl 6) xor (b0 shl 12)
                                // Below 2048 the value fits in two bytes, so the three-byte form
                                // is overlong. The range checked next holds the surrogate code
                                // points, which UTF-8 may not encode.
                                if (codePoint < 2048) {
                                    chars[length++] = '\ufffd'
                                } else if (codePoint in 55296 until 57344) {
                                    chars[length++] = '\ufffd'
                                } else {
                                    chars[length++] = codePoint.toChar()
                                }
                                // Three bytes decoded; a bad third byte instead consumes only two,
                                // so that byte starts the next sequence.
                                consumed = 3
                            } else {
                                chars[length++] = '\ufffd'
                                consumed = 2
                            }
                        }
                    }
                    index += consumed
                } else if (b0 shr 3 == -2) {
                    // Four-byte sequence, stored as a surrogate pair
                    var consumed = 3
                    // Truncated four-byte sequence: one U+FFFD, and consumed counts the lead byte
                    // plus the continuation bytes that are present and valid, from 1 to 3.
                    if (endIndex <= index + 3) {
                        chars[length++] = '\ufffd'
                        if (endIndex <= index + 1 || bytes[index + 1].toInt() and 0xc0 != 0x80) {
                            consumed = 1
                        } else if (endIndex <= index + 2 || bytes[index + 2].toInt() and 0xc0 != 0x80) {
                            consumed = 2
                        }
                    } else {
                        val b1 = bytes[index + 1].toInt()
                        if (b1 and 0xc0 != 0x80) {
                            chars[length++] = '\ufffd'
                            consumed = 1
                        } else {
                            val b2 = bytes[index + 2].toInt()
                            if (b2 and 0xc0 == 0x80) {
                                val b3 = bytes[index + 3].toInt()
                                if (b3 and 0xc0 == 0x80) {
                                    // Removes the lead and continuation markers and assembles the
                                    // 21-bit code point.
                                    val codePoint = b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18)
                                    // Values above U+10FFFF are past the last Unicode code point
                                    // and become U+FFFD.
                                    if (codePoint > 1114111) {
                                        chars[length++] = '\ufffd'
                                    } else if (codePoint in 55296 until 57344) {
                                        chars[length++] = '\ufffd'
                                    } else if (codePoint >= 65536) {
                                        if (codePoint != 65533) {
                                            // High surrogate is (codePoint >>> 10) + 55232 and low
                                            // surrogate is the low ten bits + 56320. U+1F600 gives
                                            // 125 + 55232 = 55357 (0xD83D) and 0x200 + 56320 =
                                            // 56832 (0xDE00).
                                            chars[length++] = ((codePoint ushr 10) + 55232).toChar()
                                            chars[length++] = ((codePoint and 0x3ff) + 56320).toChar()
                                        } else {
                                            chars[length++] = '\ufffd'
                                        }
                                    } else {
                                        chars[length++] = '\ufffd'
                                    }
                                    consumed = 4
                                } else {
                                    chars[length++] = '\ufffd'
                                    consumed = 3
                                }
                            } else {
                                chars[length++] = '\ufffd'
                                consumed = 2
                            }
                        }
                    }
                    index += consumed
                } else {
                    // A lone continuation byte, or a lead byte of 0xF8 and above, is replaced and
                    // skipped one byte at a time.
                    chars[length++] = '\ufffd'
                    index++
                }
            }
            // Only the filled prefix becomes the string, since replacements and multi-byte
            // sequences leave the array partly unused.
            return chars.concatToString(0, length)
        }

        /**
         * Joins the structures in order by folding from the right, starting from an empty
         * structure with no operations and no branches. The result is simplified once, with no
         * inherited modifications.
         */
        @JvmStatic
        fun concatStructures(structures: List<ParserStructure>): ParserStructure {
            val concatenated = structures.foldRight(ParserStructure(emptyList(), emptyList())) { structure, acc ->
                appendStructure(structure, acc)
            }
            return simplifyStructure(concatenated, emptyList())
        }

        /**
         * Appends other after every leaf path of first. With first = [x] branching to [p] and [q],
         * and other = [y], the result is [x] branching to [p, y] and [q, y], each leaf also taking
         * other's branches.
         */
        @JvmStatic
        fun appendStructure(first: ParserStructure, other: ParserStructure): ParserStructure {
            return if (first.followedBy.isEmpty()) {
                ParserStructure(first.operations + other.operations, other.followedBy)
            } else {
                ParserStructure(first.operations, first.followedBy.map { appendStructure(it, other) })
            }
        }

        /**
         * Normalizes a structure tree. Adjacent number spans merge into one, unconditional
         * modifications are pulled out of the operation lists and carried down to the leaves, and
         * empty intermediate nodes are removed. The incoming list is copied, so modifications
         * gathered in one branch never reach its siblings.
         */
        @JvmStatic
        fun simplifyStructure(structure: ParserStructure, unconditionalModifications: List<ParserOperation>): ParserStructure {
            val newOperations = ArrayList<ParserOperation>()
            val currentModifications = unconditionalModifications.toMutableList()
            var currentNumberSpan: MutableList<Any?>? = null
            // Spans separated only by unconditional modifications still merge, because a
            // modification does not end the current span; any other operation does.
            for (operation in structure.operations) {
                if (operation is NumberSpanOperation) {
                    if (currentNumberSpan != null) {
                        currentNumberSpan.addAll(operation.consumers)
                    } else {
                        currentNumberSpan = operation.consumers.toMutableList<Any?>()
                    }
                } else if (operation is UnconditionalModification) {
                    // Modifications collected here are passed to every branch and finally become
                    // the operation list of each leaf.
                    currentModifications.add(operation)
                } else {
                    // Any other operation ends the current span, so the merged span is emitted
                    // first to keep order.
                    if (currentNumberSpan != null) {
                        newOperations.add(NumberSpanOperation(currentNumberSpan))
                        currentNumberSpan = null
                    }
                    newOperations.add(operation)
                }
            }
            // Branches are simplified first, inheriting all modifications seen so far on this
            // path.
            val mergedTails = structure.followedBy.flatMap {
                val simplified = simplifyStructure(it, currentModifications)
                if (simplified.operations.isEmpty()) {
                    // A branch with no operations is replaced by its own branches, or kept as is
                    // when it has none.
                    simplified.followedBy.ifEmpty { listOf(simplified) }
                } else {
                    listOf(simplified)
                }
            }.ifEmpty {
                // A node with no branches is a leaf, so it gains a terminal structure whose
                // operations are the accumulated modifications.
                listOf(ParserStructure(currentModifications, emptyList()))
            }
            val numberSpan = currentNumberSpan
            return if (numberSpan == null) {
                ParserStructure(newOperations, mergedTails)
            } else if (mergedTails.none { it.operations.firstOrNull() is NumberSpanOperation }) {
                newOperations.add(NumberSpanOperation(numberSpan))
                ParserStructure(newOperations, mergedTails)
            } else {
                // A trailing number span is merged into the tails that start with one
                val newTails = mergedTails.map {
                    val firstOperation = it.operations.firstOrNull()
                    if (firstOperation is NumberSpanOperation) {
                        ParserStructure(
                            listOf(NumberSpanOperation(numberSpan + firstOperation.consumers)) + it.operations.drop(1),
                            it.followedBy
                        )
                    } else if (firstOperation == null) {
                        ParserStructure(listOf(NumberSpanOperation(numberSpan)), it.followedBy)
                    } else {
                        ParserStructure(listOf(NumberSpanOperation(numberSpan)) + it.operations, it.followedBy)
                    }
                }
                ParserStructure(newOperations, newTails)
            }
        }

        /**
         * Maps a corner family code to a treatment: 1 gives a cut corner, and 0 or any other value
         * gives a rounded one.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        /**
         * Only LocalDateFormat contributes a structure; any other DateFormat leaves builder
         * unchanged.
         */
        @JvmStatic
        fun addDateFormat(builder: DateFormatBuilder, format: DateFormat) {
            if (format is LocalDateFormat) {
                builder.addFormatStructureForDate(format.actualFormat)
            }
        }

        /**
         * From API 31 this reports how far the edge effect is stretched. Earlier versions cannot
         * report it, so 0 is returned.
         */
        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.getDistance(effect)
            } else 0f
        }

        /**
         * Builds an EventBinding from JSON. event_name, method, event_type, app_version and path
         * are required, and a missing one throws JSONException. path_type defaults to "absolute",
         * parameters to an empty list, and component_id and activity_name to empty strings.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventBinding(mapping: JSONObject): EventBinding {
            val eventName = mapping.getString("event_name")
            // Upper-casing with a fixed English locale maps "click" to CLICK on any device locale.
            // A name with no matching constant throws IllegalArgumentException from valueOf, not
            // JSONException.
            val method = BindingMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
            val type = EventType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
            val appVersion = mapping.getString("app_version")
            val jsonPathArray = mapping.getJSONArray("path")
            val path = ArrayList<PathComponent>()
            for (i in 0 until jsonPathArray.length()) {
                val jsonPath = jsonPathArray.getJSONObject(i)
                path.add(PathComponent(jsonPath))
            }
            // path_type is passed through unchecked.
            val pathType = mapping.optString("path_type", "absolute")
            val jsonParameterArray = mapping.optJSONArray("parameters")
            val parameters = ArrayList<ParameterComponent>()
            if (jsonParameterArray != null) {
                for (i in 0 until jsonParameterArray.length()) {
                    val jsonParameter = jsonParameterArray.getJSONObject(i)
                    parameters.add(ParameterComponent(jsonParameter))
                }
            }
            val componentId = mapping.optString("component_id")
            val activityName = mapping.optString("activity_name")
            return EventBinding(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
        }

        /**
         * Returns the listener set installed on window, wrapping the window's current callback on
         * first use. Later calls find the same wrapper through the cache, so listeners accumulate
         * in one place.
         */
        @JvmStatic
        fun getListeners(window: Window): WindowListeners {
            // The shared lock serializes lookup and installation, so two threads cannot both wrap
            // the same window.
            synchronized(WindowCallbackWrapper.lock) {
                val callbackCache = WindowCallbackWrapper.callbackCache
                val layoutListeners = callbackCache[window] as WeakReference<*>?
                val existingCallback = layoutListeners?.get() as WindowCallbackWrapper?
                if (existingCallback == null) {
                    // Reached when the window was never wrapped or its cached wrapper has been
                    // collected.
                    val originalCallback = window.callback
                    return if (originalCallback == null) {
                        // Without an existing callback nothing is installed or cached, so the
                        // returned set is attached to no window.
                        WindowListeners()
                    } else {
                        // The wrapper keeps the previous callback, and the cache holds only a weak
                        // reference so the window's own reference decides how long it lives.
                        val newCallback = WindowCallbackWrapper(originalCallback)
                        window.callback = newCallback
                        callbackCache[window] = WeakReference(newCallback)
                        newCallback.listeners
                    }
                }
                return existingCallback.listeners
            }
        }

        /**
         * Pulls the edge effect by deltaDistance and returns the distance consumed. From API 31
         * the platform decides how much is consumed.
         */
        @JvmStatic
        fun onPullDistance(
            effect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            } else {
                // Legacy behavior: just do a pull
                EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
                // Before API 31 the whole delta is reported as consumed.
                deltaDistance
            }
        }

        /**
         * Reads every remaining row of cursor into foreign key column mappings and returns them
         * sorted by ForeignKeyColumn's own ordering. The cursor must contain id, seq, from and to
         * columns, and it is left open for the caller to close.
         */
        @JvmStatic
        fun readForeignKeyMappings(cursor: Cursor): List<ForeignKeyColumn> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            // Rows are read from the cursor's current position, so a cursor already moved forward
            // yields only the rows after it.
            val mappings = buildList {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idColumnIndex)
                    val seq = cursor.getInt(seqColumnIndex)
                    val from = cursor.getString(fromColumnIndex)
                    val to = cursor.getString(toColumnIndex)
                    add(ForeignKeyColumn(from, id, seq, to))
                }
            }
            // sorted returns a new list, so the result does not depend on the order the rows
            // arrived in.
            return mappings.sorted()
        }
    }
}
