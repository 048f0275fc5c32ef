// Stands in for the made-up name `app.input.StateScope`: Compose UI's PointerInputScope (the scope of a pointerInput
// block, as TrailStateCollector takes it).
package app.input

typealias StateScope = androidx.compose.ui.input.pointer.PointerInputScope
