// Stands in for the minified Compose geometry members SwitchedBiFunction calls (see stubs/G0): on `G0.d_2`
// (Rect) a left, b top, c right, d bottom and c() the packed centre; on `G0.c_2` (Offset) f x and g y of a
// packed offset. They hand on to the G0 members.
package com.cyralor.app

import G0.a as rectLeft
import G0.b as rectTop
import G0.c as rectRight
import G0.d as rectBottom
import G0.c as rectCenter
import G0.f as offsetX
import G0.g as offsetY
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

val Rect.a: Float get() = rectLeft

val Rect.b: Float get() = rectTop

val Rect.c: Float get() = rectRight

val Rect.d: Float get() = rectBottom

fun Rect.c(): Long = rectCenter()

fun Offset.Companion.f(packed: Long): Float = Offset.offsetX(packed)

fun Offset.Companion.g(packed: Long): Float = Offset.offsetY(packed)
