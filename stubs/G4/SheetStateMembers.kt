// Stands in for the minified bottom-sheet library names the app's sheets use (ComposeAndIoHelpers,
// HomeScreenContent, the sheet content lambdas); the tree holds that library's state as app.dialog:
// `G4.o` = app.dialog.SheetState, `G4.v()` = the remembered SheetState (starts collapsed), `G4.Z_2` =
// app.dialog.PeekHeight and `G4.Y_2(px)` = PeekHeight.Fixed(px); `G4.U_2` the sheet window's properties (a
// flag mask and three switches, kept as the callers give them). The state's `show(fullyExpand)`/`hide()`/`j()`
// are in stubs/app/util2/ComposeAndIoHelpersMembers.kt.
package G4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dialog.PeekHeight
import app.dialog.SheetState

typealias o = SheetState

@Composable
fun v(): SheetState = remember { SheetState() }

typealias Z_2 = PeekHeight

fun Y_2(px: Int): PeekHeight = PeekHeight.Fixed(px)

class U_2(
    @JvmField val flags: Int,
    @JvmField val dismissOnBackPress: Boolean,
    @JvmField val dismissOnClickOutside: Boolean,
    @JvmField val lightSystemBars: Boolean
)
