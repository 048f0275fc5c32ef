/*
 * A single class holds a kind number and one untyped value and serves as a set of unrelated
 * callbacks and helpers. Each constructor picks the kind and stores the matching object, and every
 * method casts value to the type it expects, so a method called on a holder of another kind fails
 * with ClassCastException. The helpers cover a max-heap of ints, a multimap that holds one value
 * or a set of values per key, a list of points folded into map bounds, a type-checked key/value
 * map, and an EnumMap of source states. Task callbacks, menu and pager handlers, debug logging and
 * session-event publishing simply pass their calls on to the stored object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics

import J.MutableScatterMap
import J.MutableScatterSet
import Z1.p_2
import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import cg.x_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.NoSuchPaddingException
import l6.U_2
import l6.s0_2
import l6.s1_2
import m2.c_2
import p.j_2
import q5.d_2
import ra.l_2
import s7.m_2
import x2.G_2

@Suppress("UNCHECKED_CAST")
class TaggedHolder : kf.a_2,
    p_2,
    U_2,
    c_2,
    l_2,
    j_2,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    m_2 {
    /**
     * Selects what value holds; toString only formats kind 4 specially.
     */
    @JvmField
    val kind: Int

    /**
     * Cast on each use, so it must keep the type its constructor set.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null; the Boolean argument is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(config: na.b) {
        kind = 11
        value = config
    }

    /**
     * Kinds 7 and 9 get an empty list used by the point and heap helpers, 12 a scatter map for the
     * multimap helpers, 15 a latch with count 1 for the task callbacks, 18 an insertion-ordered
     * map, and 4 an empty source-state map. Any other kind gets a new me.a_2.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            4 -> EnumMap<s0_2, l6.h_2>(s0_2::class.java)
            7 -> ArrayList<Any?>()
            9 -> ArrayList<Any?>()
            12 -> MutableScatterMap<Any?, Any?>()
            15 -> CountDownLatch(1)
            18 -> LinkedHashMap<String, Any?>()
            else -> me.a_2()
        }
    }

    /**
     * Copies the caller's entries into a fresh EnumMap, so later writes here never change the
     * caller's map.
     */
    constructor(map: EnumMap<s0_2, l6.h_2>) {
        kind = 4
        val copy = EnumMap<s0_2, l6.h_2>(s0_2::class.java)
        value = copy
        copy.putAll(map)
    }

    constructor(context: Context) {
        kind = 21
        // Flag 128 is PackageManager.GET_META_DATA; a missing metaData bundle is replaced by
        // Bundle.EMPTY, so later reads see an empty bundle rather than null.
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        value = metaData ?: Bundle.EMPTY
    }

    constructor(produceNewData: Function1<m2.b, Any?>) {
        kind = 10
        value = produceNewData
    }

    constructor(enabled: Boolean) {
        kind = 14
        value = AtomicBoolean(enabled)
    }

    constructor(transportFactoryProvider: g8.b) {
        kind = 19
        value = transportFactoryProvider
    }

    /**
     * Writes at debug priority (3) under a fixed tag, only when the config's b flag is set.
     */
    override fun a(message: String) {
        if ((value as na.b).b) {
            Log.println(3, "PostHog", message)
        }
    }

    /**
     * Moves the stored pager one page back from the given view's current page, only when its C
     * flag is set; the result is true either way.
     */
    override fun b(view: View): Boolean {
        val item = (view as ViewPager2).currentItem - 1
        val viewPager = (value as D3.f_2).d as ViewPager2
        if (viewPager.C) {
            viewPager.b(item)
        }
        return true
    }

    override fun c(url: String?, code: Int, e: IOException?, payload: ByteArray?, headers: Map<Any?, Any?>?) {
        (value as s1_2).F(url, code, e, payload, headers)
    }

    /**
     * Finds the text's position in options, shifts it by offset.b, asks the source for a number
     * and maps it back to an option. With options [a, b, c], offset 1 and text b, index 1 becomes
     * 2; a reply of 3 gives options[2] = c, and a null reply gives null.
     */
    override fun d(thisRef: Any?, newValue: Any?): Any? {
        val text = newValue as String
        val holder = value as if_.n
        val source = holder.a.a
        val options = holder.b
        val index = options.indexOf(text)
        val offset = holder.a
        val number = source.d(thisRef, index + offset.b) as Int?
        return if (number != null) options[number - offset.b] as String else null
    }

    override fun e(exception: m2.b): Any? {
        return (value as Function1<m2.b, Any?>).invoke(exception)
    }

    // Max-heap insert that skips the value when it is already at the top or the end
    fun pushUnique(value: Int) {
        val heap: MutableList<Int> = this.value as MutableList<Int>
        if (heap.isNotEmpty() &&
            (heap[0] == value || heap[heap.size - 1] == value)
        ) {
            return
        }
        // Starts at the new last slot and moves smaller parents down until the value fits.
        var hole = heap.size
        heap.add(value)
        while (hole > 0) {
            // Equals (hole - 1) / 2 for hole > 0; for hole 4 it gives (5 >>> 1) - 1 = 1.
            val parent = (hole + 1).ushr(1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) break
            heap[hole] = parentValue
            hole = parent
        }
        heap[hole] = value
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun g(name: String): Any? {
        return (value as s7.o).c(name, null)
    }

    /**
     * A key holds one value until a second, non-identical value arrives; then both move into a
     * set. Adding the same instance again leaves the entry unchanged.
     */
    fun putOrMerge(key: Any?, value: Any?) {
        val map = this.value as MutableScatterMap<Any?, Any?>
        val index: Int = map.findInsertIndex(key)
        // findInsertIndex returns a negative number when the key is missing; its bitwise inverse
        // is the free slot, so -6 means slot 5.
        val absent = index < 0
        val previous: Any? = if (absent) null else map.values[index]
        var newValue = value
        if (previous != null) {
            if (previous is MutableScatterSet<*>) {
                (previous as MutableScatterSet<Any?>).add(value)
                newValue = previous
            } else if (previous !== value) {
                val set = MutableScatterSet<Any?>()
                set.add(previous)
                set.add(value)
                newValue = set
            } else {
                newValue = previous
            }
        }
        if (absent) {
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    /**
     * Needs at least two points. Corners start at values that any real coordinate replaces.
     */
    fun buildBounds(): LatLngBounds {
        val points = value as ArrayList<LatLng>
        if (points.size < 2) {
            throw G7.m_2("Cannot create a LatLngBounds from ${points.size} items", 0)
        }
        var south = 90.0
        var west = Double.MAX_VALUE
        var north = -90.0
        var east = -Double.MAX_VALUE
        for (latLng in points) {
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            south = Math.min(south, latitude)
            west = Math.min(west, longitude)
            north = Math.max(north, latitude)
            east = Math.max(east, longitude)
        }
        // For (10, 20) and (-5, 30) this gives north 10, east 30, south -5, west 20.
        return LatLngBounds(north, east, south, west)
    }

    /**
     * Wraps the ordered map built by putSafeBundleValue and passes the result to Gc.h_2.G before
     * returning it.
     */
    fun buildData(): u3.k_2 {
        val data = u3.k_2(value as LinkedHashMap<String, Any?>)
        Gc.h_2.G(data)
        return data
    }

    override fun k(menu: p.l_2) {
        (value as ActionMenuView).G?.k(menu)
    }

    /**
     * Offers the item to each entry in the toolbar's listener list and stops at the first whose
     * p() returns true; without a listener, or when none accepts, the result is false.
     */
    override fun l(menu: p.l_2, item: MenuItem): Boolean {
        val listener: q.n? = (value as ActionMenuView).L
        if (listener != null) {
            val iterator = (((listener as q.ToolbarItemClickListener).b as Toolbar).S.b as CopyOnWriteArrayList<*>).iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as G_2).a.p()) {
                    return true
                }
            }
            return false
        }
        return false
    }

    fun createLocationHolder(): com.mapbox.mapboxsdk.location.SourceHolder {
        val source = (value as com.mapbox.mapboxsdk.location.SourceOwner).h()
        return com.mapbox.mapboxsdk.location.SourceHolder(source, 2)
    }

    /**
     * Returning null when the key is absent lets callers tell an unset flag apart from an explicit
     * false.
     */
    fun sessionsEnabled(): Boolean? {
        val bundle: BaseBundle = value as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) bundle.getBoolean("firebase_sessions_enabled")
        else null
    }

    /**
     * All three task outcomes count down the same latch, so a thread waiting on a kind-15 holder
     * resumes whichever way the task ends.
     */
    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    fun addPoint(latLng: LatLng) {
        (value as ArrayList<LatLng>).add(latLng)
    }

    /**
     * Gets a transport under a fixed event name with JSON encoding and sends the event at DEFAULT
     * priority.
     */
    fun publishSessionEvent(sessionEvent: v8.E_2) {
        val transportFactory = (value as g8.b).get() as q5.f_2
        val encoding = q5.c_2("json")
        val transformer = Df.a_2(this, 28)
        (transportFactory as t5.o).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .p(q5.a_2(sessionEvent, d_2.DEFAULT, null), d0.n(26))
    }

    // Primitive arrays are stored boxed; other unsupported types are rejected
    fun putSafeBundleValue(value: Any?, key: String) {
        val map = this.value as MutableMap<String, Any?>
        val finalValue = if (value == null) {
            null
        } else {
            // Matching is on the exact class, so types such as Short or Char, and any other class,
            // throw. A null value is stored as null.
            val type = value::class
            when (type) {
                Boolean::class,
                Byte::class,
                Int::class,
                Long::class,
                Float::class,
                Double::class,
                String::class,
                Array<Boolean>::class,
                Array<Byte>::class,
                Array<Int>::class,
                Array<Long>::class,
                Array<Float>::class,
                Array<Double>::class,
                Array<String>::class -> {
                    value
                }
                BooleanArray::class -> (value as BooleanArray).toTypedArray()
                ByteArray::class -> (value as ByteArray).toTypedArray()
                // An IntArray of [1, 2] is stored as a boxed Array<Int> of [1, 2].
                IntArray::class -> (value as IntArray).toTypedArray()
                LongArray::class -> (value as LongArray).toTypedArray()
                FloatArray::class -> (value as FloatArray).toTypedArray()
                DoubleArray::class -> (value as DoubleArray).toTypedArray()
                else -> {
                    throw IllegalArgumentException(
                        "Key $key has invalid type $type")
                }
            }
        }
        map.put(key, finalValue)
    }

    /**
     * Stops at the first invalid entry; entries written before it stay in the map.
     */
    fun putAllValues(values: HashMap<String, Any?>) {
        for ((key, value) in values) {
            putSafeBundleValue(value, key)
        }
    }

    fun applyDefinition(definition: a3.i_2) {
        Na.E_2.t((value as me.a_2).a(definition))
    }

    override fun toString(): String {
        return when (kind) {
            4 -> {
                // Emits "1" and then one code per source in enum order, using UNSET for sources
                // with no entry, so the length is always one plus the number of sources.
                val sb = StringBuilder("1")
                for (source in s0_2.values()) {
                    var state = (value as EnumMap<s0_2, l6.h_2>)[source]
                    if (state == null) {
                        state = l6.h_2.UNSET
                    }
                    sb.append(state.a)
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Removes one value from a key. A set entry loses the value and the key goes once the set is
     * empty; a single value is compared with ==, unlike the === check in the sweep below.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = this.value as MutableScatterMap<Any?, Any?>
        val previous: Any? = map.get(key)
        if (previous == null) {
            return false
        }
        if (previous is MutableScatterSet<*>) {
            val set = previous as MutableScatterSet<Any?>
            val removed = set.remove(value)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (previous == value) {
            map.remove(key)
            return true
        }
        return false
    }

    // Walks the occupied slots of the map's metadata groups, eight per long
    fun removeAllOccurrences(value: Any?) {
        val map = this.value as MutableScatterMap<Any?, Any?>
        val metadata: LongArray = map.metadata
        // The last group index scanned; groups after it are not read.
        val size = metadata.size - 2
        if (size < 0) {
            return
        }
        var i = 0
        while (true) {
            var work = metadata[i]
            // Skips any group in which no slot is full; a full slot has the high bit of its byte
            // clear, as the per-byte check below tests.
            if ((work.inv() shl 7 and work and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before the last and 7 for the last one, which also ends
                // the scan through the check after the loop.
                val bitCount = 8 - (i - size).inv().ushr(31)
                for (j in 0 until bitCount) {
                    if ((work and 0xffL) < 128L) {
                        val index = (i shl 3) + j
                        val key: Any? = map.keys[index]
                        val existing: Any? = map.values[index]
                        val match = if (existing is MutableScatterSet<*>) {
                            val set = existing as MutableScatterSet<Any?>
                            // Removes the value from a shared set and drops the key only when the
                            // set becomes empty; a single value is dropped only if it is the same
                            // instance.
                            set.remove(value)
                            set.isEmpty()
                        } else {
                            existing === value
                        }
                        if (match) {
                            map.removeValueAt(index)
                        }
                    }
                    work = work shr 8
                }
                if (bitCount != 8) {
                    return
                }
            }
            if (i == size) {
                return
            }
            i++
        }
    }

    fun popMin(): Int {
        val heap: MutableList<Int> = value as MutableList<Int>
        // With an empty list it calls n0.d_2.x with a message before reading the top.
        if (heap.size <= 0) {
            n0.d_2.x("Set is empty")
        }
        val result = heap[0]

        // Remove every copy of the top value before returning it
        while (heap.isNotEmpty() && heap[0] == result) {
            // Moves the last element to the root and shrinks the list, then sifts it down to
            // restore the max-heap order.
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val sz = heap.size
            val half = heap.size.ushr(1)
            var index = 0
            // Indexes below size / 2 always have a left child, so only the right child needs a
            // bounds check.
            while (index < half) {
                val current = heap[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < sz) {
                    val rightValue = heap[right]
                    // Swaps with the larger child while that child is bigger than the current
                    // value; with children 7 and 9 under 5, 9 moves up.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap[index] = rightValue
                            heap[right] = current
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= current) {
                    break
                }
                heap[index] = leftValue
                heap[left] = current
                index = left
            }
        }
        return result
    }

    fun setSourceFromCode(source: s0_2, code: Int) {
        // Both -20 and 0 map to API; any unlisted code stores UNSET instead of leaving the old
        // state. For example, 30 stores INITIALIZATION.
        val state = when (code) {
            -30 -> l6.h_2.TCF
            -20 -> l6.h_2.API
            -10 -> l6.h_2.MANIFEST
            0 -> l6.h_2.API
            30 -> l6.h_2.INITIALIZATION
            else -> l6.h_2.UNSET
        }
        (value as EnumMap<s0_2, l6.h_2>)[source] = state
    }

    fun setSourceValue(s: s0_2, state: l6.h_2) {
        (value as EnumMap<s0_2, l6.h_2>)[s] = state
    }

    companion object {

        /**
         * Throws unless an access object is given, then stores the converted key bytes as kind 17.
         */
        @JvmStatic
        fun fromKeyBytes(securesKey: ByteArray, secretKeyAccess: g7.o?): TaggedHolder {
            if (secretKeyAccess == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return TaggedHolder(t7.a_2.a(securesKey), 17)
        }
    }

}
