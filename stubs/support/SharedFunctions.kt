// Stands in for the made-up name `support.SharedFunctions`: kotlin.ResultKt's throwOnFailure (as `app.serial.d_2.A`),
// for the value a decompiled coroutine body is resumed with. `resourceContent(resId, changed, composer)` (FolderContentBlock
// kind 0, in compiled form) is the composable the first commit calls there, written from that call and the kind beside it:
// it draws the drawable resId (kind 1 draws the same field with painterResource) as an image.
@file:Suppress("UNCHECKED_CAST")

package support

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object SharedFunctions {
    @JvmStatic
    fun throwOnFailure(result: Any?) = app.serial.d_2.A(result)

    @JvmStatic
    fun resourceContent(resId: Int, changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { Image(painterResource(resId), null) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
