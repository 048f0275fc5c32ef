// Stands in for the made-up name `app.viewmodel.Congestion` as app/ui/UiHelpers.kt names it (the factory
// parameter of its viewModel()): lifecycle's ViewModelProvider.Factory.
package app.viewmodel

typealias Congestion = androidx.lifecycle.ViewModelProvider.Factory
