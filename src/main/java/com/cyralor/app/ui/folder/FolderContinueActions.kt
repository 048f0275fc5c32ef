@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder

import app.ui2.ContentHolder

/**
 * FolderContinueAction as the compiled home and folder content builds it: with the holder and the
 * callback it got from its captures (a Java function type, typed nullable there).
 */
fun FolderContinueAction(
    holder: ContentHolder?,
    onContinue: kotlin.jvm.functions.Function1<*, *>?,
    kind: Int,
): FolderContinueAction = FolderContinueAction(holder!!, onContinue as Function1<*, *>, kind)
