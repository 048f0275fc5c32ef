package com.cyralor.app.ui.home

import viewmodel.BaseViewModel

/**
 * The home filter's view model (view model component id 0). It takes no dependencies, and nothing
 * in the tree reads state from it yet.
 */
class HomeFilterViewModel : BaseViewModel()
