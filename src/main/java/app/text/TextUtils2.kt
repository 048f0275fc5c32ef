/*
 * Stateless helpers that assemble strings with StringBuilder, do small integer and float
 * arithmetic, pass values to validators and map layout state codes to names. Each method works
 * only on its arguments, except that some append to a builder the caller passes in. No method
 * depends on another being called first.
 */
package app.text

import androidx.recyclerview.widget.RecyclerView
import app.data.db.Dimension
import app.factory.FactoryPair
import app.mapping.Mapping
import app.factory.FactoryRegistry
import n0.p

object TextUtils2 {
    /**
     * The content is invoked before composer.p, so p runs after content has used the composer.
     */
    fun invokeAndUpdate(count: Int, composer: n0.p_2, content: v0.a_2, force: Boolean) {
        content.invoke(composer, count)
        composer.p(force)
    }

    /**
     * Codes outside 1 to 5 give the four-letter text "null", not a null reference; for example, 3
     * gives "LayingOut".
     */
    fun layoutStateName(state: Int): String = when (state) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }

    /**
     * The product is taken before the truncating division and can overflow Int; for example, 7, 3,
     * 2, 1 gives 21 / 2 = 10, plus 1 = 11. A base of zero throws ArithmeticException.
     */
    fun scaleAndOffset(baseA: Int, scale: Int, base: Int, offset: Int): Int = (baseA * scale) / base + offset

    /**
     * Each of the five values is passed to Dimension.validate in argument order.
     */
    fun checkValues(t: Int, u: Int, v: Int, w: Int, x: Int) {
        Dimension.validate(t)
        Dimension.validate(u)
        Dimension.validate(v)
        Dimension.validate(w)
        Dimension.validate(x)
    }

    fun newBuilderOf(start: String): StringBuilder = StringBuilder().append(start)
    fun buildIntStrings(n: Int, s1: String, s2: String): StringBuilder = StringBuilder(s1).append(n).append(s2)
    fun buildIntPairs(head: Int, tail: Int, pre: String, mid: String, suf: String): StringBuilder = StringBuilder(pre).append(head).append(mid).append(tail).append(suf)
    fun formatArgs(args: Array<Any?>, len: Int, fmt: String, context: String): String {
        // Only the first len arguments are used; a len above the array size pads with nulls. The
        // default locale applies.
        return fmt.format(*args.copyOf(len))
    }

    /**
     * The caller's builder is changed, and its whole content is returned, not just the appended
     * part.
     */
    fun appendIntThen(builder: StringBuilder, n: Int, s: String): String = builder.apply { append(n); append(s) }.toString()
    fun concatFour(a: String, b: String, c: String, d: String): String = StringBuilder().append(a).append(b).append(c).append(d).toString()
    fun concatThree(a: String, b: String, c: String): String = StringBuilder().append(a).append(b).append(c).toString()
    /**
     * The char goes last, after both strings, despite coming first in the parameters.
     */
    fun concatWithChar(c: Char, a: String, b: String): String = StringBuilder(a).append(b).append(c).toString()
    fun concatLong(a: String, v: Long, b: String): String = StringBuilder().append(a).append(v).append(b).toString()
    /**
     * The string b sits between the two numbers.
     */
    fun concatIntPair(a: String, n1: Int, n2: Int, b: String): String = StringBuilder().append(a).append(n1).append(b).append(n2).toString()
    fun concatObject(a: Any?, b: String): String = StringBuilder(b).append(a).toString()
    /**
     * A class with no canonical name appends the text "null".
     */
    fun appendClassName(cls: Class<*>, builder: StringBuilder): String = builder.apply { append(cls.canonicalName) }.toString()
    fun appendViewValue(view: RecyclerView, builder: StringBuilder): String = builder.apply { append(view.C()) }.toString()
    fun appendLongThen(view: Long, s: String, builder: StringBuilder): String = builder.apply { append(view); append(s) }.toString()

    // Any non-null value is rejected as an impossible cast.
    fun requireNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /**
     * The mapping is added to registry, but the returned pair is built from factory and mapping,
     * not from registry and types.
     */
    fun chainAndPair(registry: FactoryRegistry, types: Mapping, factory: FactoryRegistry, mapping: Mapping): FactoryPair {
        registry.addMapping(types)
        return FactoryPair(factory, mapping)
    }

    /**
     * Only the first argument passes through l_2.F before the sum.
     */
    fun sumInts(t: Int, u: Int, v: Int, w: Int): Int = androidx.datastore.preferences.protobuf.l_2.F(t) + u + v + w
    /**
     * Math.round rounds halves up; for example, 1.0, 0.5 and 3.0 give 4.5, which rounds to 5.
     */
    fun roundScaledSum(t: Float, u: Float, v: Float): Int = Math.round((t + u) * v)

    /**
     * The throwable's full stack trace as text, causes included, for the log.
     */
    fun stackTrace(throwable: Throwable): String = throwable.stackTraceToString()
}
