/*
 * Passes a nullable text, reshaped according to variant, to app.ui.graphics.S4_2.b together with
 * modifier. Every branch casts modifier to n0.p_2 and isFinal to a Number. Each branch makes that
 * call when the low two bits of isFinal are not 2, or when modifier.x() returns false; otherwise
 * it calls modifier.K(). Variants 0 to 12 are listed explicitly, and any other number, including a
 * negative one, falls to the last branch, which uppercases the text. Most branches pass text
 * unchanged, while 3, 4, 9 and the last branch transform it first.
 */
package com.cyralor.app.ui.faq

import app.ui.graphics.g
import java.util.Locale
import n0.*

class FaqTextContent(
    val text: String?,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    // variant is fixed at construction and is the only input besides text that changes what is
    // passed on, so renumbering a branch changes the output of every instance built with that
    // number.
    override fun invoke(modifier: Any?, isFinal: Any?): Any? {
        when (variant) {
            0 -> {
                modifier as n0.p_2
                // isFinal 0 or 3 has low bits 0 or 3, so the call is made. Only values whose low
                // bits are 2, such as 2 or 6, reach modifier.x(), and only a true result there
                // leads to modifier.K() instead.
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    // Only text and modifier vary here. The remaining arguments are fixed nulls,
                    // zeros and false, ending in the flag value 131070 that most branches share.
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Same output as variant 0, including passing a null text through unchanged.
            1 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Same output as variants 0 and 1. Unlike variant 9, it does not replace a null text
            // with "Unset".
            2 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Prefixes the text with "Update ". Because this uses a string template, a null text
            // becomes "Update null" rather than throwing.
            3 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    // This is the only branch with a non-null 17th argument, taken from the g
                    // field of modifier.k(h0.n5_2.a) cast to h0.m5_2. Its final value, 65534, is
                    // 65536 less than the 131070 used elsewhere, so these arguments cannot be
                    // copied unchanged from the other branches.
                    app.ui.graphics.S4_2.b(
                        "Update $text",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (modifier.k(h0.n5_2.a) as h0.m5_2).g,
                        modifier,
                        0,
                        0,
                        65534,
                    )
                } else modifier.K()
            }
            // Always adds the "Current: " prefix. A null text becomes "Current: Unset", and "Dark"
            // becomes "Current: Dark".
            4 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        "Current: " + (text ?: "Unset"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Variants 5 through 8 repeat variant 0 exactly, so a null text is passed as null.
            5 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            6 -> {
                // This cast throws ClassCastException before any call if modifier is not an
                // n0.p_2, and the same holds in every branch.
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            7 -> {
                modifier as n0.p_2
                // isFinal must be a Number. A null or non-numeric value throws at this cast, in
                // this branch and in all the others.
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            8 -> {
                modifier as n0.p_2
                // When the check fails, modifier.K() is called and S4_2.b is not invoked at all
                // for this pass.
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Replaces only a null text with "Unset", with no prefix. A null becomes "Unset",
            // while "km" stays "km".
            9 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text ?: "Unset",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            // Variants 10 through 12 are again plain copies of variant 0.
            10 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            11 -> {
                modifier as n0.p_2
                // The condition is an or, so modifier.x() is never called when the low bits of
                // isFinal differ from 2.
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            12 -> {
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    app.ui.graphics.S4_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        131070,
                    )
                } else modifier.K()
            }
            else -> {
                // The last branch takes every variant above 12 or below 0. The non-null assertion
                // on text throws NullPointerException before any call when text is null, unlike
                // variants 4 and 9, which fall back to "Unset".
                modifier as n0.p_2
                if (((isFinal as Number).toInt() and 3) != 2 || !modifier.x()) {
                    // Uppercases with Locale.ROOT so the result does not depend on the device
                    // locale; for example, "title" becomes "TITLE". This branch also passes
                    // t1.i_2(3) as the 10th argument and ends with 130558, which is 512 less than
                    // the 131070 used by the plain branches.
                    app.ui.graphics.S4_2.b(
                        text!!.uppercase(Locale.ROOT),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        t1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        modifier,
                        0,
                        0,
                        130558,
                    )
                } else modifier.K()
            }
        }
        return Unit
    }
}
