package mvi

// The folder access view model's names for the view models' base and the screen-facing interface.

typealias ViewModelBase = viewmodel.BaseViewModel

typealias ViewModelInterface = viewmodel.ViewModelHost
