// Stands in for the made-up name `slots.SlotContent`: a composable slot lambda in compiled form ((Composer, Int)).
package slots

import androidx.compose.runtime.Composer

typealias SlotContent = Function2<Composer, Int, Unit>
