@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import action.model.AddEntryState
import folders.FolderOption

/** FaqStateAction for a callback of any parameter type (compiled callers hold it as Function1<*, *>). */
fun FaqStateAction(onResult: Function1<*, *>, arg: Any?, arg2: Any?, variant: Int): FaqStateAction =
    FaqStateAction(onResult as Function1<Any?, Any?>, arg, arg2, variant)

/** The (folder, state, callback) form: variant 2, an Add of the state's entry to the chosen folder. */
fun FaqStateAction(arg: FolderOption, arg2: AddEntryState, onResult: Function1<*, *>): FaqStateAction =
    FaqStateAction(onResult as Function1<Any?, Any?>, arg, arg2, 2)
