package app.attributes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.AppUtils
import app.trail.Attribute

/** One attribute row of the trail details; a null modifier is the empty one. */
@Composable
fun AttributeRow(attribute: Attribute, modifier: Modifier?) = AppUtils.AttributeRow(attribute, modifier ?: Modifier)
