/*
 * Gathers static helpers of several unrelated kinds: reading and writing org.json values, a
 * backtracking string parser with format-structure builders, accessibility collection-item info,
 * file reading, writing and deletion with size tracking, and Compose UI for creating a list and
 * choosing a navigation type. Every function sits in the companion object and is marked
 * @JvmStatic, so Java callers can reach each one as a static method. The put helpers turn
 * JSONException into IllegalStateException, and the get and opt helpers tell an absent field (null
 * or empty result) apart from one that is present. The only shared state is the two companion
 * fields: debugMode decides whether the logOrThrow variants throw, and legacyCallAvailable
 * switches to false for good after the first NoSuchMethodError. Each format builder follows the
 * same steps: it makes a child builder with r(), lets the caller's lambda fill it, wraps the
 * child's structure list, and appends the result to the parent's a().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util4

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import model.NewList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sheet.BottomSheetState
import time.Timestamp
import time.now
import ui.BottomSheet
import G0.a
import G0.f
import G0.g
import G0.j
import app.util2.hide
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.PrintWriter
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Scanner
import kotlin.math.abs

/**
 * Holds no instance state of its own; subclasses only supply applyTransform, and all other
 * behaviour lives in the companion.
 */
abstract class ComposeJsonUtils {

    abstract fun applyTransform(target: A4.b, x: Float, y: Float)

    companion object {
        // Read by both logOrThrow variants on every call, and @Volatile so a change made on one
        // thread is seen by callers on others.
        @JvmField
        @Volatile
        var debugMode: Boolean = false

        // Starts true and is only ever set to false, by setSuppressLayoutCompat when the call
        // below API 29 fails with NoSuchMethodError.
        @JvmField
        var legacyCallAvailable: Boolean = true

        @JvmStatic
        @Throws(JSONException::class)
        fun optUri(field: kotlin.String, json: JSONObject): android.net.Uri? {
            gd.b.j(json, "json must not be null")

            if (!json.has(field)) {
                return null
            }

            val rawValue: kotlin.String = json.getString(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")

            return android.net.Uri.parse(rawValue)
        }

        @JvmStatic
        fun toJsonObject(map: Map<kotlin.String, kotlin.String>): JSONObject {
            val json = JSONObject()
            for (entry in map.entries) {
                gd.b.j(entry.key, "map entries must not have null keys")
                gd.b.j(entry.value, "map entries must not have null values")
                putString(json, entry.key, entry.value)
            }
            return json
        }

        @JvmStatic
        fun parse(structure: kf.p_2, input: kotlin.String, initialContainer: kf.c_2): kf.c_2 {
            val errors = ArrayList<kf.i_2>()
            val pending = mutableListOf(kf.k_2(initialContainer, structure, 0))
            states@ while (true) {
                // Popping from the end of the list makes pending a stack, so the newest branch is
                // tried first.
                val state = if (pending.isEmpty()) null else pending.removeAt(pending.lastIndex)
                // No branches are left, so every path failed, and all collected errors are
                // reported together in one kf.j_2.
                if (state == null) {
                    if (errors.size > 1) {
                        errors.sortWith(kf.l_2(0))
                    }
                    val message: kotlin.String
                    if (errors.size == 1) {
                        // With one error the message reads, for example, "Position 4: " followed
                        // by the text its lambda returns.
                        message = "Position " + errors[0].a + ": " +
                            ((errors[0].b as Function0<*>).invoke() as kotlin.String)
                    } else {
                        // The initial capacity is only a size hint; the list is joined as "Errors:
                        // e1, e2, ..." after sorting with kf.l_2(0).
                        val builder = StringBuilder(errors.size * 33)
                        errors.joinTo(builder, ", ", "Errors: ", transform = kf.n.a)
                        message = builder.toString()
                    }
                    throw kf.j_2(message)
                }
                // The container is copied so that operations on this branch cannot change the
                // container that sibling branches pushed earlier still hold.
                val container = state.a.copy() as kf.c_2
                val current = state.b
                val operationCount = current.a.size
                var position = state.c
                var index = 0
                while (index < operationCount) {
                    // Each operation returns either an Int, the new position after what it
                    // consumed, or a kf.i_2 error that ends this branch.
                    val result = (current.a[index] as kf.o).a(container, input, position)
                    if (result is Int) {
                        position = result
                        index++
                        continue
                    }
                    if (result !is kf.i_2) {
                        throw IllegalStateException("Unexpected parse result: $result")
                    }
                    errors.add(result)
                    // The branch is dropped at its first error, and the loop moves on to the next
                    // pending state.
                    continue@states
                }
                val followers = current.b
                if (followers.isEmpty()) {
                    // A branch with no followers succeeds only when the whole input is consumed:
                    // for input length 5, operations moving position 0 to 3 and then to 5 return
                    // the container.
                    if (position == input.length) {
                        return container
                    }
                    // Leftover input counts as an error at the position where this branch stopped.
                    errors.add(kf.i_2(position, kf.m_2.a))
                    continue
                }
                // pushed in reverse, so the first follower is the next one tried
                var follower = followers.size - 1
                while (follower >= 0) {
                    // Each follower starts from this branch's container and position; a later pop
                    // copies that container again before changing it.
                    pending.add(kf.k_2(container, followers[follower] as kf.p_2, position))
                    follower--
                }
            }
        }

        @JvmStatic
        fun putString(json: JSONObject, field: kotlin.String, value: kotlin.String) {
            gd.b.j(field, "field must not be null")
            gd.b.j(value, "value must not be null")
            try {
                json.put(field, value)
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }

        }

        @JvmStatic
        fun putJsonArray(json: JSONObject, field: kotlin.String, value: JSONArray?) {
            try {
                json.put(field, value)
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }
        }

        @JvmStatic
        fun putJsonObject(json: JSONObject, field: kotlin.String, value: JSONObject) {
            gd.b.j(value, "value must not be null")
            try {
                json.put(field, value)
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }

        }

        @JvmStatic
        fun putOptUri(json: JSONObject, field: kotlin.String, uri: android.net.Uri?) {
            if (uri == null) {
                return
            }
            try {
                json.put(field, uri.toString())
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }

        }

        /**
         * If [value] is not present, nothing is put to [json]
         */
        @JvmStatic
        fun putOptLong(json: JSONObject, field: kotlin.String, value: Long?) {
            if (value == null) {
                return
            }
            try {
                json.put(field, value)
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }

        }

        @JvmStatic
        fun putOptString(json: JSONObject, field: kotlin.String, value: kotlin.String?) {
            if (value == null) {
                return
            }
            try {
                json.put(field, value)
            } catch (ex: JSONException) {
                throw IllegalStateException("JSONException thrown in violation of contract", ex)
            }

        }

        @JvmStatic
        fun setCollectionItemInfo(info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat, node: g1.o) {
            // A node with a g1.r_2.g entry makes this method throw ClassCastException straight
            // away.
            if (node.i().a[g1.r_2.g] != null) {
                throw ClassCastException()
            }
            // A node without a parent gets no collection-item info.
            val parent = node.j() ?: return
            if (parent.i().a[g1.r_2.e] != null) {
                val collectionInfo = parent.i().a[g1.r_2.f] as g1.b?
                if (collectionInfo != null && (collectionInfo.a < 0 || collectionInfo.b < 0)) {
                    return
                }
                if (!node.i().a.containsKey(g1.r_2.A)) {
                    return
                }
                val selectable = ArrayList<g1.o>()
                val children = parent.k()
                val childCount = children.size
                var position = 0
                // Position counts the selectable siblings whose c.t() is lower than this node's;
                // with three selectable siblings and two of them lower, the position is 2.
                for (i in 0 until childCount) {
                    val child = children[i] as g1.o
                    if (child.i().a.containsKey(g1.r_2.A)) {
                        selectable.add(child)
                        if (child.c.t() < node.c.t()) {
                            position++
                        }
                    }
                }
                if (selectable.isNotEmpty()) {
                    // A horizontal cluster puts the position in the column index with row 0,
                    // otherwise in the row index with column 0, so position 2 becomes column 2 or
                    // row 2.
                    val horizontal = isClusterTight(selectable)
                    val rowIndex = if (horizontal) 0 else position
                    val columnIndex = if (horizontal) position else 0
                    // The g1.r_2.A value counts as false when it is missing.
                    val selected = node.i().a[g1.r_2.A] ?: false
                    info.k(w4.c_2.u(selected as Boolean, rowIndex, 1, columnIndex, 1))
                }
            }
        }

        @JvmStatic
        fun applyTypefaceFallback(typeface: android.graphics.Typeface?, settings: n1.w_2, context: android.content.Context): android.graphics.Typeface? {
            var result = typeface

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                result?.let {
                    val variations = settings.a
                    if (!variations.isEmpty()) {
                        // one Paint per thread is reused to resolve the varied typeface
                        val threadPaint = n1.H_2.a
                        // The Paint is created lazily and stored back, so later calls on the same
                        // thread find it again.
                        var p = threadPaint.get() as Paint?
                        if (p == null) {
                            p = Paint()
                            threadPaint.set(p)
                        }
                        p.typeface = it
                        // The context's density is passed into the variation settings together
                        // with settings.a before j1.f_2.f applies them to the Paint.
                        val density = Oc.v_2.a(context)
                        j1.f_2.f(p, ze.e_2.i(variations, null, D0.e_2(density, 1), 31))
                        result = p.typeface
                    }
                }
            }

            return result
        }

        @JvmStatic
        fun logOrThrow(ex: java.lang.Exception) {
            if (debugMode) {
                throw G7.m_2(String.format("%s", ex))
            }
        }

        @JvmStatic
        fun logOrThrowWithMessage(msg: kotlin.String, ex: Throwable) {
            if (debugMode) {
                throw G7.m_2(String.format("%s - %s", msg, ex))
            }
        }

        @JvmStatic
        fun setSuppressLayoutCompat(viewGroup: ViewGroup, suppress: Boolean) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                e3.w_2.b(viewGroup, suppress)
            } else if(legacyCallAvailable) {
                try {
                    e3.w_2.b(viewGroup, suppress)
                } catch (ex: java.lang.NoSuchMethodError) {
                    legacyCallAvailable = false
                }
            }

        }

        /**
         * Never returns null
         */
        @JvmStatic
        fun toJsonArray(objects: Iterable<Any>): JSONArray {
            gd.b.j(objects, "objects cannot be null")
            val result = JSONArray()
            for (item in objects) {
                result.put(item.toString())
            }

            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toList(jsonArray: JSONArray): ArrayList<Any?> {
            gd.b.j(jsonArray, "jsonArray must not be null")
            val result = ArrayList<Any?>()
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.get(i)
                val mappedItem: Any = when (item) {
                    is JSONArray -> toList(item)
                    is JSONObject -> toMap(item)
                    else -> item
                }

                result.add(mappedItem)
            }

            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toMap(json: JSONObject): HashMap<kotlin.String, Any?> {
            gd.b.j(json, "json must not be null")
            val result = HashMap<kotlin.String, Any?>()
            for (key in json.keys().iterator()) {
                val item = json.get(key)
                val mappedKey: Any = when (item) {
                    is JSONArray -> toList(item)
                    is JSONObject -> toMap(item)
                    else -> item
                }

                result[key] = mappedKey
            }

            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toStringList(jsonArray: JSONArray?): ArrayList<kotlin.String> {
            val result = ArrayList<kotlin.String>()
            if (jsonArray != null) {
                for (i in 0 until jsonArray.length()) {
                    val item = jsonArray.get(i)
                    result.add(item.toString())
                }
            }

            return result
        }

        @Composable
        @JvmStatic
        fun CreateListBottomSheet(
            state: BottomSheetState,
            onCreate: (NewList) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The scope is tied to this composition, so the hide launched below is cancelled if
            // the sheet leaves the composition.
            val scope = rememberCoroutineScope()
            BottomSheet(
                state = state,
                modifier = modifier,
                showAboveKeyboard = true
            ) {
                // launch returns at once, so onCreate runs while the sheet is still starting to
                // hide rather than after it is hidden.
                CreateListContent { list ->
                    scope.launch { state.hide() }
                    onCreate(list)
                }
            }
        }

        @Composable
        @JvmStatic
        fun CreateListContent(onCreate: (NewList) -> Unit) {
            // The draft list is remembered across recompositions; its timestamp is taken once,
            // when it is first composed, not when Create is pressed.
            val newList = remember { mutableStateOf(NewList("", Timestamp.now(), null, null)) }
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
            ) {
                Text("Create new List", style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(
                    value = newList.value.name,
                    onValueChange = { newList.value = newList.value.copy(name = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Name") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    maxLines = 1
                )
                Spacer(Modifier.height(32.dp))
                Button(
                    onClick = { onCreate(newList.value) },
                    modifier = Modifier.align(Alignment.End),
                    enabled = !newList.value.name.isBlank()
                ) {
                    Text("Create")
                }
            }
        }

        @JvmStatic
        fun getLogger(name: kotlin.String): Yf.b {
            val logger = Yf.d_2.b().a().a(name)
            return logger
        }

        @JvmStatic
        fun createQuery(
            identifier: Int,
            queryKeys: Array<kotlin.String>,
            driver: K3.f_2,
            fileName: kotlin.String,
            label: kotlin.String,
            query: kotlin.String,
            mapper: Function1<Any?, Any?>
        ): H3.c_2 {
            // The arguments are passed on unchanged and in the same order.
            return H3.c_2(identifier, queryKeys, driver, fileName, label, query, mapper)
        }

        @JvmStatic
        @Throws(java.io.FileNotFoundException::class)
        fun readFileText(other: java.io.File): kotlin.String {
            // The file length is only a starting capacity for the builder.
            val result = StringBuilder(other.length().toInt())
            val scn = Scanner(java.io.BufferedReader(java.io.FileReader(other)))
            try {
                // Scanner strips line terminators and the lines are appended directly, so a file
                // holding "a", a newline and "b" is returned as "ab".
                while (scn.hasNextLine()) {
                    result.append(scn.nextLine())
                }
                return result.toString()
            } finally {
                // Closing the Scanner also closes the BufferedReader and FileReader it wraps.
                scn.close()
            }
        }

        @JvmStatic
        fun deleteRecursively(f: File, tracker: E4.f_2): Boolean {
            // Directories are emptied depth-first before they are deleted themselves, and
            // tracker.d receives the size of each entry that was removed.
            val childFiles = f.listFiles()
            var ok = true
            for (childFile in childFiles) {
                if (childFile.isDirectory) {
                    ok = deleteRecursively(childFile, tracker)
                } else {
                    // The length is read before the delete because File.length() reports 0 for a
                    // file that no longer exists.
                    val length = childFile.length()
                    ok = childFile.delete()
                    if (ok) {
                        tracker.d(length)
                    }
                }
            }
            // The directory itself is deleted only if ok is still true after the loop.
            if (ok) {
                val length = f.length()
                ok = f.delete()
                if (ok) {
                    tracker.d(length)
                }
            }
            return ok
        }

        @JvmStatic
        fun alternativeParsing(
            builder: gf.b,
            otherFormats: Array<out Function1<gf.b, Unit>>,
            mainFormat: Function1<gf.b, Unit>
        ) {
            // Each alternative format is built in its own child builder, in array order, and only
            // its structure list is kept.
            val alternatives = ArrayList<if_.f_2>(otherFormats.size)
            for (format in otherFormats) {
                val alternative = builder.r()
                format.invoke(alternative)
                val structure = alternative.a()
                alternatives.add(if_.f_2(structure.b as ArrayList<Any?>))
            }
            val main = builder.r()
            mainFormat.invoke(main)
            val mainStructure = main.a()
            val mainFormatStructure = if_.f_2(mainStructure.b as ArrayList<Any?>)
            // One if_.b node, holding the main structure and all alternatives, is appended to the
            // parent builder.
            builder.a().c(if_.b(mainFormatStructure, alternatives))
        }

        @JvmStatic
        fun optional(builder: gf.b, onZero: kotlin.String, format: Function1<gf.b, Unit>) {
            val structure = builder.a()
            val optionalBuilder = builder.r()
            format.invoke(optionalBuilder)
            val optionalStructure = optionalBuilder.a()
            val formatStructure = if_.f_2(optionalStructure.b as ArrayList<Any?>)
            structure.c(if_.q_2(onZero, formatStructure))
        }

        @JvmStatic
        fun Te.L_2.asListenableFuture(): A1.l_2 {
            // Wraps this receiver in A5.h_2 with the tag 4 and a label, and returns what E4.c_2.n
            // makes of it.
            val future = E4.c_2.n(A5.h_2(4, this, "Deferred.asListenableFuture"))
            return future
        }

        @JvmStatic
        fun writeFile(other: java.io.File, ptxt2: kotlin.String, tracker: E4.f_2) {
            var w: PrintWriter? = null
            try {
                tracker.d(other.length())
                // Opening a PrintWriter on the file truncates it, so whatever it held before is
                // replaced rather than appended to.
                w = PrintWriter(other)
                w.print("")
                w.flush()
                // println adds the platform line separator after the text; PrintWriter reports
                // write failures through checkError rather than by throwing.
                w.println(ptxt2)
                tracker.a(E4.r_2.a(ptxt2))
            } catch (ex: FileNotFoundException) {
                // Only FileNotFoundException is caught here, and it is passed to u3.H_2.f.
                u3.H_2.f(ex)
            } finally {
                // The writer is closed even when the tracker call throws, since this runs in
                // finally.
                w?.close()

            }
        }

        @JvmStatic
        fun buildFormatStructure(builder: gf.b): if_.d_2 {
            val formats = builder.a().b as ArrayList<Any?>
            return if_.d_2(formats)
        }

        @JvmStatic
        fun getNavigationType(info: i0.d_2): kotlin.String {
            val sizeClass = info.a
            val compactHeight = n3.a_2.b
            var type = "NavigationRail"
            // a compact height always gets the rail
            if (sizeClass.b != compactHeight) {
                // With a non-compact height, the rail is kept only when info.b.a is false and the
                // width class is n3.c_2.d or n3.c_2.c; every other case gets the bar.
                if (!info.b.a && sizeClass.b != compactHeight) {
                    val widthClass = sizeClass.a
                    if (widthClass == n3.c_2.d || widthClass == n3.c_2.c) {
                        return type
                    }
                }
                type = "NavigationBar"
            }
            return type
        }

        /**
         * Sums the center distances between neighbouring items; more width than height means a horizontal layout.
         */
        @JvmStatic
        fun isClusterTight(other: ArrayList<*>): kotlin.Boolean {
            // Fewer than two items count as horizontal, so setCollectionItemInfo then puts a
            // single node in column 0 of row 0.
            val size = other.size
            if (size < 2) {
                return true
            }
            val deltas: List<G0.c_2>
            if (other.size != 0 && other.size != 1) {
                val offsets = ArrayList<G0.c_2>()
                deltas = offsets
                var previous = other[0]
                val last = other.size - 1
                var index = 0
                while (index < last) {
                    index++
                    val current = other[index]
                    val currentNode = current as g1.o
                    val previousNode = previous as g1.o
                    // Each step measures the absolute differences of the two packed components
                    // between the centres of neighbouring items, in list order.
                    val delta = Oc.l_2.e(
                        abs(G0.c_2.f(previousNode.e().c()) - G0.c_2.f(currentNode.e().c())),
                        abs(G0.c_2.g(previousNode.e().c()) - G0.c_2.g(currentNode.e().c()))
                    )
                    offsets.add(G0.c_2(delta))
                    previous = current
                }
            } else {
                deltas = emptyList()
            }
            val total: Long
            // With exactly two items there is one delta, and it is used as the total directly.
            if (deltas.size == 1) {
                total = deltas.first().a
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var sum = deltas.first()
                val last = deltas.size - 1
                var i = 1
                while (i <= last) {
                    // Each delta is added into the running total with G0.c_2.j.
                    sum = G0.c_2(G0.c_2.j(sum.a, deltas[i].a))
                    i++
                }
                total = sum.a
            }
            val x = G0.c_2.f(total)
            return G0.c_2.g(total) < x
        }

        @JvmStatic
        fun chars(builder: gf.b, value: kotlin.String) {
            builder.a().c(if_.h_2(value))
        }

        @Composable
        @JvmStatic
        fun getIndicatorColor(type: kotlin.String): Color {
            // Any type other than "NavigationRail" or "NavigationDrawer" falls back to the
            // navigation bar container colour.
            val colors = NavigationSuiteDefaults.colors()
            return if (type == "NavigationRail") {
                colors.navigationRailContainerColor
            } else if (type == "NavigationDrawer") {
                colors.navigationDrawerContainerColor
            } else {
                colors.navigationBarContainerColor
            }
        }

        @JvmStatic
        fun mf.i_2.copyBuffer(): mf.a_2 {
            val source = a()
            val copy = mf.a_2()
            // An empty source, with c equal to 0, gives an empty copy with no segments.
            if (source.c != 0L) {
                val head = source.a!!
                val first = head.e()
                copy.a = first
                copy.b = first
                var segment = head.f
                while (segment != null) {
                    val tail = copy.b!!
                    val shared = segment.e()
                    tail.d(shared)
                    copy.b = shared
                    segment = segment.f
                }
                copy.c = source.c
            }
            return copy
        }

        /**
         * True when [current] equals [combined] or is [combined] wrapped in one outer pair of parentheses.
         */
        @JvmStatic
        fun matchesParenthesized(current: kotlin.String, combined: kotlin.String?): Boolean {
            if (current == combined) {
                return true
            }

            // The equality check above runs first, so an empty current still matches an empty
            // combined.
            if (current.isEmpty()) {
                return false
            }
            var lineSeparators = 0
            var decodeMode = 0

            while (decodeMode < current.length) {
                val c = current[decodeMode]

                when (lineSeparators) {
                    0 -> if (decodeMode == 0 && c != '(') {
                        return false
                    }
                }

                if (c == '(') {
                    ++lineSeparators
                } else if (c == ')') {
                    --lineSeparators
                    // A closing bracket that brings the depth back to zero before the end means
                    // the outer pair does not wrap the whole string: "(a)(b)" fails at index 2.
                    if (lineSeparators == 0 && decodeMode != current.length - 1) {
                        return false
                    }
                }
                decodeMode = ++decodeMode
            }

            return if (lineSeparators != 0) {
                false
            } else {
                // For "( a+b )" the depth returns to zero only at the last index, and the inside
                // trims to "a+b"; a null combined never matches here.
                val chunk = current.substring(1, current.length - 1).trim()

                chunk == combined
            }

        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optJsonObject(field: kotlin.String, json: JSONObject): JSONObject? {
            gd.b.j(json, "json must not be null")
            if (!json.has(field)) {
                return null
            }
            val value = json.optJSONObject(field)
                ?: throw JSONException("field \"$field\" is mapped to a null value")

            return value
        }

        @JvmStatic
        fun optLong(field: kotlin.String, json: JSONObject): Long? {
            gd.b.j(json, "json must not be null")
            if (!json.has(field) || json.isNull(field)) {
                return null
            }
            try {
                val value = json.getLong(field)

                return value
            } catch (ex: JSONException) {
                return null
            }

        }

        @JvmStatic
        fun mf.i_2.bufferSize(): Long {
            return a().c
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getString(field: kotlin.String, json: JSONObject): kotlin.String {
            gd.b.j(json, "json must not be null")
            if (!json.has(field)) {
                throw JSONException("field \"$field\" not found in json object")
            }
            val rawValue: kotlin.String = json.getString(field)
            ?: throw JSONException("field \"$field\" is mapped to a null value")

            return rawValue
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun optString(field: kotlin.String, json: JSONObject): kotlin.String? {
            gd.b.j(json, "json must not be null")
            if (!json.has(field)) {
                return null
            }
            val rawValue: kotlin.String = json.getString(field)
            ?: throw JSONException("field \"$field\" is mapped to a null value")

            return rawValue
        }

        /**
         * If [field] is not present in [json], null is returned
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun optStringList(field: kotlin.String, json: JSONObject): ArrayList<kotlin.String>? {
            // json is used here without the gd.b.j check the sibling helpers make, and a present
            // value that is not an array makes getJSONArray throw JSONException.
            if (!json.has(field)) {
                return null
            }

            val array: JSONArray = json.getJSONArray(field) ?: throw JSONException("field \"$field\" is mapped to a null value")

            return toStringList(array)
        }

        /**
         * Never returns null
         * If [field] is not present in [json], the returned map is empty
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun optStringMap(field: kotlin.String, json: JSONObject): LinkedHashMap<kotlin.String, kotlin.String> {
            // LinkedHashMap keeps the key order of the nested object as org.json iterates it.
            val result = LinkedHashMap<kotlin.String, kotlin.String>()
            gd.b.j(json, "json must not be null")
            if (!json.has(field)) {
                return result
            }
            // A present field that is not an object makes getJSONObject throw JSONException.
            val value = json.getJSONObject(field)
            for (key in value.keys().iterator()) {
                val fieldValue = value.getString(key)
                gd.b.j(fieldValue, "additional parameter values must not be null")
                result[key] = fieldValue
            }

            return result
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getUri(field: kotlin.String, json: JSONObject): android.net.Uri {
            gd.b.j(json, "json must not be null")
            val rawValue: kotlin.String = json.getString(field)
            ?: throw JSONException("field \"$field\" is mapped to a null value")

            return android.net.Uri.parse(rawValue)
        }
    }
}
