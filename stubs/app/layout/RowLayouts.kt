// Stands in for the made-up names in `app.layout` that app/ui2/PaddedItemsContent.kt gives the inlined Row/Box:
// the measure-policy providers layout.RowLayout/BoxLayout.
package app.layout

typealias RowLayout = layout.RowLayout

typealias BoxLayout = layout.BoxLayout
