// Stands in for the minified merged static class `hd.b`. Members here: kotlinx-datetime's date format DSL on
// a DateTimeFormatBuilder.WithDate with its default (zero) padding: `d0` = monthNumber(), `Y` = dayOfMonth(),
// `j0` = year(); the app's own small composables in compiled call form (…, composer, changed[, defaults]):
// `R` = a title with an optional subtitle under it (the screens' top bar titles), `E` = an empty slot; and,
// as app/animation/ComposableThunk's restarts call them, the app's composables that the tree holds under its
// own names: `H` = the map's layer sheet (app.layouts.MapSheets.layerSheet, ContentLambda kind 8), `P` = the
// option chips (app.serial.AbstractValueEncoder.OptionChips, ScaffoldContentLambda kind 1), `O` and `L` = the
// access list's member row and member role row (shared.AccessRows, AccessItemContent).
package hd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.datetime.format.DateTimeFormatBuilder

object b {
    @JvmStatic
    fun d0(builder: DateTimeFormatBuilder.WithDate) = builder.monthNumber()

    @JvmStatic
    fun Y(builder: DateTimeFormatBuilder.WithDate) = builder.dayOfMonth()

    @JvmStatic
    fun j0(builder: DateTimeFormatBuilder.WithDate) = builder.year()

    /** [title], and [subtitle] under it in a smaller style; bit 1 of [defaults] leaves the subtitle out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun R(title: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        val shown = if ((defaults and 2) != 0) null else subtitle
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (shown != null) {
                    Text(shown, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The empty slot: takes no room. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun E(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(Modifier) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The map's layer sheet: MapSheets.layerSheet (sheet, layers, names, modifier, onSelect). */
    @JvmStatic
    fun H(sheet: G4.o?, layers: Lb.B_2?, names: List<*>?, modifier: Modifier?, onSelect: Function1<*, *>?, composer: Composer, changed: Int) =
        app.layouts.MapSheets.layerSheet(sheet!!, layers, names!!, modifier, onSelect!!, composer, changed)

    /** The option chips: AbstractValueEncoder.OptionChips (selected, entries, onChange, modifier, label). */
    @JvmStatic
    fun P(selected: List<*>?, entries: List<*>?, onChange: Function1<*, *>?, modifier: Modifier?, label: v0.a_2?, composer: Composer, changed: Int) =
        app.serial.AbstractValueEncoder.OptionChips(selected!!, entries!!, onChange!!, modifier, label!!, composer, changed)

    /** A join request's row: AccessRows.MemberRow (item scope, member, access, accept, decline). */
    @JvmStatic
    fun O(scope: LazyItemScope?, member: Mc.o0_2?, access: Mc.p0_2?, onFirst: Function0<*>?, onSecond: Function0<*>?, composer: Composer, changed: Int) =
        shared.AccessRows.MemberRow(scope!!, member!!, access!!, onFirst!!, onSecond!!, composer, changed)

    /** A member's role row: AccessRows.MemberRoleRow (item scope, member, access, onRole, onRemove). */
    @JvmStatic
    fun L(scope: LazyItemScope?, member: Mc.o0_2?, access: Mc.p0_2?, onRole: Function1<*, *>?, onRemove: Function0<*>?, composer: Composer, changed: Int) =
        shared.AccessRows.MemberRoleRow(scope!!, member!!, access!!, onRole!!, onRemove!!, composer, changed)
}
