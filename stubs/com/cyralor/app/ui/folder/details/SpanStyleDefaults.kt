// Stands in for the Compose text library's compiled SpanStyle constructor as the decompiled folder sections
// call it (Long for the TextUnit/Color fields, a default mask: bit n set = argument n takes its default);
// builds the real androidx.compose.ui.text.SpanStyle.
package com.cyralor.app.ui.folder.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// A packed TextUnit: the unit type in the high 32 bits (1 = sp, 2 = em), the value's float bits in the low ones.
private fun textUnitOf(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

private fun Int.isDefault(bit: Int) = (this shr bit) and 1 == 1

fun SpanStyle(
    color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask.isDefault(0)) Color.Unspecified else color,
    fontSize = if (mask.isDefault(1)) TextUnit.Unspecified else textUnitOf(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (mask.isDefault(11)) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration,
    shadow = shadow,
)
