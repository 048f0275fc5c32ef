package com.cyralor.app.ui.subscription

import androidx.lifecycle.viewModelScope
import app.nav.dest.DirectionImpl
import com.cyralor.app.MainViewModel
import kotlinx.coroutines.launch

/**
 * The subscription page's close (ContentSlots kind 3 builds kind 0), written from its call: the first commit lacks it.
 * Kind 0 sends the host's navigation the home screen's direction (read as: closing the page goes home).
 */
class ExitAction(private val mainViewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 0) { "kind $kind" }
        mainViewModel.viewModelScope.launch { mainViewModel.directionChannel.emit(DirectionImpl("home_screen")) }
    }
}
