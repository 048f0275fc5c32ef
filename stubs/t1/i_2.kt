// Stands in for the minified Compose name `t1.i_2`: androidx.compose.ui.text.style.TextAlign; `i_2(value)`
// is its constructor (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package t1

typealias i_2 = androidx.compose.ui.text.style.TextAlign
