package com.cyralor.app.ui.profile

import viewmodel.BaseViewModel

/**
 * The profile details' view model (view model component id 17). It takes no dependencies, and
 * nothing in the tree reads state from it yet.
 */
class ProfileDetailsViewModel : BaseViewModel()
