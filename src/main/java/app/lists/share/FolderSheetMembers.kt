package app.lists.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.util2.ComposeAndIoHelpers
import app.util2.ModalSheet

/** `Oc.l_2.a` as the folder screens call it: ComposeAndIoHelpers.ModalSheet in compiled form. */
fun Oc.l_2.a(
    state: MutableState<*>, dismissible: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = ComposeAndIoHelpers.ModalSheet(state, dismissible, content, composer, changed, defaults)
