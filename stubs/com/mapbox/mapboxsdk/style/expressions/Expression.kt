// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.expressions.Expression: a style
// expression tree (operator plus arguments). toArray() gives the nested array form the renderer
// would read, and toString() its JSON text, so filters and property values can be inspected;
// evaluate() gives a filter's value for one feature, as the renderer's feature query does. Besides the builders under their library names, the
// builders the decompiled files call under short names are here too: f = get, d = eq,
// r = zoom, o = switchCase, b = color, q = toString.
package com.mapbox.mapboxsdk.style.expressions

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject

open class Expression {
    val operator: String
    val arguments: Array<out Expression>

    constructor(operator: String, vararg arguments: Expression) {
        this.operator = operator
        this.arguments = arguments
    }

    open fun toArray(): Array<Any?> {
        val out = ArrayList<Any?>(arguments.size + 1)
        out.add(operator)
        for (argument in arguments) {
            out.add(if (argument is ExpressionLiteral) argument.toValue() else argument.toArray())
        }
        return out.toTypedArray()
    }

    override fun toString(): String = GSON.toJson(toArray())

    /**
     * The value for a feature's [properties] at [zoom], for the operators filters use (get, has,
     * zoom, comparisons, !, all, any, in, to-string, to-boolean); any other operator gives null.
     */
    open fun evaluate(properties: JsonObject?, zoom: Double): Any? {
        fun arg(i: Int) = arguments[i].evaluate(properties, zoom)
        fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b
        fun order(a: Any?, b: Any?): Int? = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is String && b is String -> a.compareTo(b)
            else -> null
        }
        return when (operator) {
            "get" -> properties?.get(arg(0) as String)?.let(::plain)
            "has" -> properties?.has(arg(0) as String) == true
            "properties" -> properties
            "zoom" -> zoom
            "==" -> same(arg(0), arg(1))
            "!=" -> !same(arg(0), arg(1))
            "<" -> order(arg(0), arg(1))?.let { it < 0 } ?: false
            "<=" -> order(arg(0), arg(1))?.let { it <= 0 } ?: false
            ">" -> order(arg(0), arg(1))?.let { it > 0 } ?: false
            ">=" -> order(arg(0), arg(1))?.let { it >= 0 } ?: false
            "!" -> arg(0) != true
            "all" -> arguments.indices.all { arg(it) == true }
            "any" -> arguments.indices.any { arg(it) == true }
            "in" -> when (val haystack = arg(1)) {
                is String -> arg(0)?.let { haystack.contains(it.toString()) } ?: false
                is List<*> -> haystack.any { same(it, arg(0)) }
                else -> false
            }
            "to-string" -> arg(0)?.toString() ?: ""
            "to-boolean" -> when (val v = arg(0)) { null, false, "" -> false; is Number -> v.toDouble() != 0.0; else -> true }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = other is Expression && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()

    /** A constant value inside an expression. Arrays and lists are wrapped in ["literal", …]. */
    open class ExpressionLiteral(val literal: Any) : Expression("literal") {
        open fun toValue(): Any? = when (literal) {
            is IntArray -> arrayOf("literal", literal.toList())
            is LongArray -> arrayOf("literal", literal.toList())
            is FloatArray -> arrayOf("literal", literal.toList())
            is DoubleArray -> arrayOf("literal", literal.toList())
            is Array<*> -> arrayOf("literal", literal.toList())
            is Collection<*> -> arrayOf("literal", literal.toList())
            else -> literal
        }

        override fun toArray(): Array<Any?> = arrayOf("literal", toValue())

        override fun evaluate(properties: JsonObject?, zoom: Double): Any? = when (literal) {
            is Array<*> -> literal.toList()
            is Collection<*> -> literal.toList()
            else -> literal
        }

        override fun toString(): String = if (literal is String) "\"$literal\"" else GSON.toJson(toValue())
    }

    /** The interpolation type of an interpolate expression (linear, exponential, …). */
    class Interpolator(operator: String, vararg arguments: Expression) : Expression(operator, *arguments)

    /** One input/output pair of an interpolate or step expression. */
    class Stop(val value: Any, val output: Any) {
        fun toArray(): Array<Any?> = arrayOf(toExpression(value), toExpression(output))
    }

    companion object {
        private val GSON = GsonBuilder().disableHtmlEscaping().create()

        private fun toExpression(value: Any): Expression = value as? Expression ?: literal(value)

        @JvmStatic fun literal(value: Number): Expression = ExpressionLiteral(value)
        @JvmStatic fun literal(value: String): Expression = ExpressionLiteral(value)
        @JvmStatic fun literal(value: Boolean): Expression = ExpressionLiteral(value)
        @JvmStatic fun literal(value: Any): Expression = ExpressionLiteral(value)

        @JvmStatic fun get(key: String): Expression = Expression("get", literal(key))
        @JvmStatic fun get(key: String, source: Expression): Expression = Expression("get", literal(key), source)
        @JvmStatic fun get(key: Expression): Expression = Expression("get", key)
        @JvmStatic fun has(key: String): Expression = Expression("has", literal(key))
        @JvmStatic fun properties(): Expression = Expression("properties")
        @JvmStatic fun zoom(): Expression = Expression("zoom")

        @JvmStatic fun eq(left: Expression, right: Expression): Expression = Expression("==", left, right)
        @JvmStatic fun eq(left: Expression, right: Number): Expression = eq(left, literal(right))
        @JvmStatic fun eq(left: Expression, right: String): Expression = eq(left, literal(right))
        @JvmStatic fun eq(left: Expression, right: Boolean): Expression = eq(left, literal(right))
        @JvmStatic fun neq(left: Expression, right: Expression): Expression = Expression("!=", left, right)
        @JvmStatic fun lt(left: Expression, right: Expression): Expression = Expression("<", left, right)
        @JvmStatic fun lt(left: Expression, right: Number): Expression = lt(left, literal(right))
        @JvmStatic fun gt(left: Expression, right: Expression): Expression = Expression(">", left, right)
        @JvmStatic fun gt(left: Expression, right: Number): Expression = gt(left, literal(right))
        @JvmStatic fun not(input: Expression): Expression = Expression("!", input)

        @JvmStatic fun all(vararg input: Expression): Expression = Expression("all", *input)
        @JvmStatic fun any(vararg input: Expression): Expression = Expression("any", *input)
        @JvmStatic fun switchCase(vararg input: Expression): Expression = Expression("case", *input)

        @JvmStatic fun toString(input: Expression): Expression = Expression("to-string", input)
        @JvmStatic fun toBool(input: Expression): Expression = Expression("to-boolean", input)

        /** An rgba(...) colour from an ARGB int, as the renderer reads colours. */
        @JvmStatic fun color(color: Int): Expression = ExpressionLiteral(
            "rgba(${(color shr 16) and 0xFF}, ${(color shr 8) and 0xFF}, ${color and 0xFF}, ${((color ushr 24) and 0xFF) / 255.0f})"
        )

        @JvmStatic fun linear(): Interpolator = Interpolator("linear")
        @JvmStatic fun exponential(base: Number): Interpolator = Interpolator("exponential", literal(base))
        @JvmStatic fun stop(stop: Any, value: Any): Stop = Stop(stop, value)

        @JvmStatic
        fun interpolate(interpolation: Interpolator, number: Expression, vararg stops: Stop): Expression {
            val args = ArrayList<Expression>()
            args.add(interpolation)
            args.add(number)
            for (stop in stops) {
                args.add(toExpression(stop.value))
                args.add(toExpression(stop.output))
            }
            return Expression("interpolate", *args.toTypedArray())
        }

        // The builders under the short names the decompiled files call.
        @JvmStatic fun f(key: String): Expression = get(key)
        @JvmStatic fun d(left: Expression, right: Expression): Expression = eq(left, right)
        @JvmStatic fun r(): Expression = zoom()
        @JvmStatic fun o(vararg input: Expression): Expression = switchCase(*input)
        @JvmStatic fun b(color: Int): Expression = color(color)
        @JvmStatic fun q(input: Expression): Expression = toString(input)
    }
}

/** A feature property as the renderer compares it: a number, string, boolean, list or null. */
private fun plain(value: JsonElement): Any? = when {
    value.isJsonNull -> null
    value.isJsonArray -> value.asJsonArray.map(::plain)
    value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
    value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asDouble
    value.isJsonPrimitive -> value.asString
    else -> value
}
