// Stands in for the minified material3 name `G4.W_2`: ModalBottomSheetDialogWrapper (internal in material3),
// as far as its back-press callback reads it: `d` = onDismissRequest, `e` = the sheet's properties (whose
// `a` = shouldDismissOnBackPress, app/callback/ActionLambdaMembers2.kt).
package G4

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties

@OptIn(ExperimentalMaterial3Api::class)
class W_2(@JvmField val d: () -> Unit, @JvmField val e: ModalBottomSheetProperties)
