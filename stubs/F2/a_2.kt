// Stands in for the minified lifecycle name `F2.a_2` (androidx.lifecycle.viewmodel.CreationExtras.Empty's
// holder): `b` = CreationExtras.Empty, the extras an owner without default ones passes.
package F2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
