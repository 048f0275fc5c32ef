package app.tooltip

/** The state of the tooltip a tip bubble is shown in (material3's TooltipState). */
typealias TooltipTarget = androidx.compose.material3.TooltipState
