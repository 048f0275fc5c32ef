/*
 * Lays out one onboarding page from OnboardingState. OnboardingPage stacks the page's picture over
 * its title and description. The picture part and the text part each look up the same entry of
 * state.items by the page index on their own.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.choices.model.ChoiceItem

/** One page: its picture above its texts (the narrow layout). */
@Composable
fun OnboardingPage(state: OnboardingState, page: Int) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture comes first, 24dp above the texts, and both are centred horizontally.
        OnboardingPageImage(state, page)
        OnboardingPageText(state, page)
    }
}

/** The picture of a page. */
@Composable
fun OnboardingPageImage(state: OnboardingState, page: Int) {
    // page must be an index of state.items and that entry must be a ChoiceItem, or the lookup or
    // the cast throws; its image, title and description are resource ids.
    val item = state.items[page] as ChoiceItem
    // A null content description leaves the picture out of accessibility services, so only the
    // texts are read.
    Image(
        painter = painterResource(item.image),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

/** The title and description of a page. */
@Composable
fun OnboardingPageText(state: OnboardingState, page: Int) {
    val item = state.items[page] as ChoiceItem
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and description sit 8dp apart and centred, in the theme's titleLarge and
        // bodyMedium styles.
        Text(
            text = stringResource(item.title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(item.description),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}
