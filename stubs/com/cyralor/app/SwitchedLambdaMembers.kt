// Stands in for the minified library members that com.cyralor.app.SwitchedLambda calls, placed in the calling
// package so that the calls resolve as written:
// - `q8.g_2.a` = FirebaseRemoteConfigSettings.Builder.minimumFetchIntervalInSeconds (stand-in);
// - `uf.i_2` (kotlinx JsonBuilder) flags, in the field order of kotlinx-serialization-json 1.9: a encodeDefaults,
//   c ignoreUnknownKeys, d isLenient, e prettyPrint, n allowComments, o allowSpecialFloatingPointValues,
//   p allowStructuredMapKeys;
// - `H0.w_2` (Color) companion constants i Transparent, b Black, b(alpha, color) = copy(alpha) (see stubs/H0);
// - `J0.d_2.u` = DrawScope.drawRect$default(brush, ...) (see stubs/J0);
// - `Z0.H_2.a()` = ContentDrawScope.drawContent().
@file:JvmName("SwitchedLambdaMembers")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package com.cyralor.app

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.json.JsonBuilder
import J0.u as drawRectDefault

internal var FirebaseRemoteConfigSettings.Builder.a: Long
    get() = minimumFetchIntervalInSeconds
    set(value) {
        minimumFetchIntervalInSeconds = value
    }

internal var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) {
        encodeDefaults = value
    }

internal var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

internal var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

internal var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }

internal var JsonBuilder.n: Boolean
    get() = allowComments
    set(value) {
        allowComments = value
    }

internal var JsonBuilder.o: Boolean
    get() = allowSpecialFloatingPointValues
    set(value) {
        allowSpecialFloatingPointValues = value
    }

internal var JsonBuilder.p: Boolean
    get() = allowStructuredMapKeys
    set(value) {
        allowStructuredMapKeys = value
    }

internal val Color.Companion.i: Long
    get() = H0.ColorJava.i

internal val Color.Companion.b: Long
    get() = H0.ColorJava.b

internal fun Color.Companion.b(alpha: Float, color: Long): Long = H0.ColorJava.b(alpha, color)

internal fun DrawScope.Companion.u(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
    DrawScope.drawRectDefault(scope, brush, topLeft, size, alpha, style, mask)

internal fun ContentDrawScope.a() = drawContent()
