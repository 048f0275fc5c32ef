/*
 * Takes a pick from a picker list, stores it in the view model under the AnswerKey that its type
 * maps to, then calls dismiss on the e4.c_2 that holds the list.
 */
package com.cyralor.app.ui.auth2

import app.common2.StateInfo

class SelectionListener(private val fragment: OnboardingFragment,
                        private val dialog: e4.c_2, private val type: Int) : (Any) -> Unit {

    override operator fun invoke(selection: Any) {
        when (type) {
            // Types 0 to 2 expect a String. An empty string is ignored and leaves the list open,
            // and a non-String pick throws ClassCastException.
            0 -> (selection as String).let {
                if (it.isNotEmpty()) {
                    fragment.viewModel.putAnswer(AnswerKey.driveTime, it)
                    dialog.dismiss()
                }
            }
            1 -> (selection as String).let {
                if (it.isNotEmpty()) {
                    fragment.viewModel.putAnswer(AnswerKey.vehicleMake, it)
                    dialog.dismiss()
                }
            }
            2 -> (selection as String).let {
                if (it.isNotEmpty()) {
                    fragment.viewModel.putAnswer(AnswerKey.driveStyle, it)
                    dialog.dismiss()
                }
            }
            else -> (selection as StateInfo).let {
                fragment.viewModel.putAnswer(AnswerKey.location, it.id.toString())
                dialog.dismiss()
            }
        }
    }
}
