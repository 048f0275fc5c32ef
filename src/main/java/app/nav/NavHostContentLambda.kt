package app.nav

import Je.c_2
import n0.*

internal object NavHostContentLambda : c_2<Any, p_2, Int, Unit> {
  override fun invoke(
        navHostState: Any,
        composer: p_2,
        flags: Int,
      ) {
    // Empty content: only skip the group when nothing changed.
    if ((flags and 0x11) == 16 && composer.x()) {
      // Content is empty: apart from this skip, every call does nothing.
      composer.K()
    }
  }
}
