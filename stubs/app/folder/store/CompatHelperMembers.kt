// Library members app/folder/store/CompatHelper.kt calls under minified names, carried as extensions in the calling
// package: WindowInsetsCompat `a()`/`b()`/`c()` = the system window insets' bottom, left and right; material's
// ViewUtils.RelativePadding `a`/`b`/`c`/`d` = start, top, end, bottom; Compose's FontWeight `a` = weight and
// `FontWeight.f` = FontWeight.Normal.
@file:Suppress("DEPRECATION")

package app.folder.store

import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

fun WindowInsetsCompat.a(): Int = systemWindowInsetBottom

fun WindowInsetsCompat.b(): Int = systemWindowInsetLeft

fun WindowInsetsCompat.c(): Int = systemWindowInsetRight

var ViewUtils.RelativePadding.a: Int get() = start; set(value) { start = value }

val ViewUtils.RelativePadding.b: Int get() = top

var ViewUtils.RelativePadding.c: Int get() = end; set(value) { end = value }

var ViewUtils.RelativePadding.d: Int get() = bottom; set(value) { bottom = value }

val FontWeight.a: Int
    get() = weight

val FontWeight.Companion.f: FontWeight
    get() = FontWeight.Normal

