package common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import info.InfoItem
import viewmodel.ViewModelHost

/** A route's details as FolderDetailsKt.DetailsScreen shows them: its title, categories and info rows. */
data class RouteInfo(val title: String, val categories: List<String>, val items: List<InfoItem>?)

/** The route's categories, one chip each (in FolderDetailsKt.CategoryChips' flow row). */
@Composable
fun RouteChips(route: RouteInfo) {
    route.categories.forEach { category ->
        SuggestionChip(
            onClick = {},
            label = { Text(category) },
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(1.dp, Color.Gray),
        )
    }
}

/** Hands each event the view model sends to [onEvent] while the caller is in the composition. */
@Composable
fun <E> CollectEvents(viewModel: ViewModelHost, onEvent: suspend (E) -> Unit) {
    LaunchedEffect(viewModel, onEvent) {
        @Suppress("UNCHECKED_CAST")
        viewModel.events.collect { event -> onEvent(event as E) }
    }
}
