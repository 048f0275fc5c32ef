// Stands in for the minified Coil 2 (io.coil-kt:coil-compose 2.7.0) names of the package `P3`:
//   `y_2` = coil.compose.SubcomposeAsyncImageScope (`b` = its painter), `n` = AsyncImagePainter (`C` = its
//   state, `D` = its request, each read as a State), `i_2` = AsyncImagePainter.State with the subtypes
//   `e_2` Empty, `f_2` Error (`b` = its result), `g_2` Loading, `h_2` Success;
//   `p_2` = the composables: `b` = AsyncImage, `d` = SubcomposeAsyncImage with loading/error slots,
//   `f` = SubcomposeAsyncImageContent. They take the compiled argument list (…, composer, changed…, defaults)
//   and hand on to the real composable through a composable lambda run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package P3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import coil.request.ErrorResult
import coil.request.ImageRequest

typealias y_2 = SubcomposeAsyncImageScope

typealias n = AsyncImagePainter

typealias i_2 = AsyncImagePainter.State

typealias e_2 = AsyncImagePainter.State.Empty

typealias f_2 = AsyncImagePainter.State.Error

typealias g_2 = AsyncImagePainter.State.Loading

typealias h_2 = AsyncImagePainter.State.Success

/** The scope's painter. */
val SubcomposeAsyncImageScope.b: AsyncImagePainter get() = painter

/** The painter's current state; reading `value` in composition observes it. */
val AsyncImagePainter.C: State<AsyncImagePainter.State>
    get() = object : State<AsyncImagePainter.State> {
        override val value: AsyncImagePainter.State get() = this@C.state
    }

/** The painter's current request; reading `value` in composition observes it. */
val AsyncImagePainter.D: State<ImageRequest>
    get() = object : State<ImageRequest> {
        override val value: ImageRequest get() = this@D.request
    }

/** The failed result of an Error state. */
val AsyncImagePainter.State.Error.b: ErrorResult get() = result

/** Runs [content] in the caller's composition, as the compiled call of a composable does. */
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

object p_2 {
    /** AsyncImage(model, contentDescription, modifier, placeholder, onError, contentScale). */
    @JvmStatic
    fun b(
        model: Any?, modifier: Modifier?, contentDescription: String?, placeholder: Painter?,
        onError: Function1<Any?, Unit>?, contentScale: ContentScale?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = compose(composer) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            placeholder = placeholder,
            onError = onError as ((AsyncImagePainter.State.Error) -> Unit)?,
            contentScale = contentScale ?: ContentScale.Fit,
        )
    }

    /**
     * SubcomposeAsyncImage(model, modifier, loading, error, onSuccess, contentScale): the loading and error
     * slots are composable lambdas of (scope, state).
     */
    @JvmStatic
    fun d(
        model: Any?, modifier: Modifier?, loading: Any?, error: Any?, onSuccess: Function1<Any?, Unit>?,
        contentScale: ContentScale?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = compose(composer) {
        SubcomposeAsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier ?: Modifier,
            loading = v0.asComposable<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?>(loading),
            error = v0.asComposable<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?>(error),
            onSuccess = onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
            contentScale = contentScale ?: ContentScale.Fit,
        )
    }

    /**
     * SubcomposeAsyncImageContent(modifier, painter, contentDescription, alignment, contentScale, alpha,
     * colorFilter, clipToBounds). The compiled call carries no defaults mask: a null argument, alpha 0 and
     * clipToBounds false stand for the defaults, which come from the scope.
     */
    @JvmStatic
    fun f(
        scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
        clipToBounds: Boolean, composer: Composer, changed: Int,
    ) = compose(composer) {
        scope.SubcomposeAsyncImageContent(
            modifier = modifier ?: Modifier,
            painter = painter ?: scope.painter,
            contentDescription = contentDescription ?: scope.contentDescription,
            alignment = alignment ?: scope.alignment,
            contentScale = contentScale ?: scope.contentScale,
            alpha = if (alpha == 0f) scope.alpha else alpha,
            colorFilter = colorFilter ?: scope.colorFilter,
            clipToBounds = clipToBounds || scope.clipToBounds,
        )
    }
}
