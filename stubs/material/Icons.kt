// Stands in for the made-up name `material.Icons`: `icon(painter, contentDescription, modifier, tint, composer,
// changed, defaults)` = material3's Icon(painter) in compiled form, the stand-in app.ui.graphics.IconButton.
package material

typealias Icons = app.ui.graphics.IconButton
