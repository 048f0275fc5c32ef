package app.ui.content

/** The legend's current-location row (kind 1 of the merged composable ComposeLambda, captured = LegendLocation?). */
typealias LegendSectionContent = ComposeLambda
