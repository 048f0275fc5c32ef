package app.ui.flow

import androidx.navigation.NavController
import app.navigation3.NavGraphRegistry
import app.navigation3.NavRegistry

/** Each nav host controller's graph registry, as the nav host registers it (AppHelpers). */
@Suppress("UNCHECKED_CAST")
val NavRegistry.holders: Map<NavController, NavGraphRegistry> get() = graphs as Map<NavController, NavGraphRegistry>
