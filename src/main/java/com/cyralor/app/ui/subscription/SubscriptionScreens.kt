/*
 * Builds the Compose paywall screen for the subscription. SubscriptionRoute collects the view
 * model's state and hands it, with the view model's action handler, to SubscriptionScreen.
 * SubscriptionScreen finds the hosting activity and lays out PaywallContent above the error row.
 * PaywallContent shows a scrolling area with the logo, the price line and a Free vs All-Access
 * comparison card built from plans. Below that it pins a subscribe button, a renewal footer and
 * two links. Tapping subscribe sends a PurchaseAction carrying the activity, and once the state
 * reports a subscription the activity finishes.
 */
@file:JvmName("SubscriptionScreens")
@file:JvmMultifileClass

package com.cyralor.app.ui.subscription

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.content.ContentLambda
import billing.IapState
import com.cyralor.app.R
import com.cyralor.app.ui.subscription.models.IapAction
import theme.CardBackground

// Feature rows of the plan comparison table.
val plans = listOf(
    ButtonLabelContent(R.string.comparison_area, true),
    ButtonLabelContent(R.string.comparison_weekend_warrior, true),
    ButtonLabelContent(R.string.comparison_guided_range),
    ButtonLabelContent(R.string.comparison_extensive_library),
    ButtonLabelContent(R.string.comparison_custom_maps),
    ButtonLabelContent(R.string.comparison_advanced_analytics),
    ButtonLabelContent(R.string.comparison_community_hub),
    ButtonLabelContent(R.string.comparison_progress_socials),
    )

/**
 * Spreads args into stringResource as format arguments, then shows the result centered across the
 * full width. The price title passes one argument; the renewal footer passes none.
 */
@Composable
fun showFormattedText(id: Int, vararg args: Any) {
    Text(
        text = stringResource(id, *args),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun showCheckIcon(enabled: Boolean, modifier: Modifier) {
    // Enabled shows the check drawable and disabled shows the dangerous one; the null content
    // description marks the icon as decorative for accessibility.
    val res = if (enabled) R.drawable.check_circle_aa else R.drawable.dangerous
    // The Box takes the caller's modifier, which is a row weight, so the 24dp icon is centered
    // within that column's share of the row.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(id = res),
            contentDescription = null,
            modifier = Modifier.size(24.dp).align(Alignment.Center),
        )
    }
}

@Composable
fun PlansContent(modifier: Modifier = Modifier) {
    // Lays out a rounded card with a header row, then one PlanRow per entry in plans, in list
    // order.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .background(CardBackground)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // The 0.6/0.2/0.2 weights match PlanRow, so each header sits above its column of
            // icons; the empty spacer stands over the label column.
            Spacer(modifier = Modifier.weight(0.6f))
            Text(
                "Free",
                modifier = Modifier.weight(0.2f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = "All-Access\nMember",
                modifier = Modifier.weight(0.2f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Resolves each label's string resource here and passes the entry's free and allAccess
        // flags as the two icon states.
        plans.forEach { plan ->
            PlanRow(stringResource(plan.labelResId), plan.free, plan.allAccess)
        }
    }
}

@Composable
fun PlanRow(label: String, freeOn: Boolean, allAccessOn: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels are end-aligned so they sit close to the icon columns on their right.
        Text(label, modifier = Modifier.weight(0.6f), textAlign = TextAlign.End)
        showCheckIcon(enabled = freeOn, modifier = Modifier.weight(0.2f))
        showCheckIcon(enabled = allAccessOn, modifier = Modifier.weight(0.2f))
    }
}

@Composable
fun PaywallContent(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // drawBehind comes before padding, so the black fill covers the whole area including the
    // padding. systemBarsPadding comes last and keeps the content clear of the system bars.
    Column(
        modifier = modifier
            .fillMaxSize()
            .drawBehind { drawRect(Color.Black) }
            .padding(16.dp)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column only the height left after the button, footer and links.
        // Those stay pinned at the bottom while the logo, price and table scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.paywall_logo),
                contentDescription = null,
                modifier = Modifier.height(62.dp),
            )
            // The title is the price amount, or an empty string when no price is in the state yet.
            showFormattedText(R.string.paywall_price_title, title)
            PlansContent()
        }
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            Text(text = stringResource(R.string.button_label_subscribe))
        }
        showFormattedText(R.string.renewal_terms_footer)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            LinkText(R.string.button_label_privacy_policy, "https://www.app-site.example/privacy-policy/")
            LinkText(R.string.eula_terms_of_use, "https://www.app-site.example/terms-of-service/")
        }
    }
}

@Composable
fun SubscriptionScreen(
    state: IapState,
    onAction: (IapAction) -> Unit,
) {
    // Unwrap the context until the hosting activity is reached.
    var ctx = LocalContext.current
    // Follows baseContext links and stops at the first ComponentActivity, or at the first context
    // that is not a wrapper.
    while (ctx is ContextWrapper && ctx !is ComponentActivity) {
        ctx = ctx.baseContext
    }
    // Null when the chain ends without an activity. In that case subscribe taps send nothing and
    // the finish below is skipped.
    val activity = ctx as? ComponentActivity
    // Keyed on isSubscribed, so the effect runs again each time that value changes. Comparing with
    // true means null and false never finish the activity.
    LaunchedEffect(state.isSubscribed) {
        if (state.isSubscribed == true) {
            activity?.finish()
        }
    }
    // Makes white the default content color for text and icons below, to read on the black
    // background.
    CompositionLocalProvider(LocalContentColor provides Color.White) {
        Column(Modifier.background(Color.Black), horizontalAlignment = Alignment.CenterHorizontally) {
            // onClick only builds a PurchaseAction when an activity was found, because the action
            // carries that activity.
            PaywallContent(
                title = state.price?.amount.orEmpty(),
                modifier = Modifier.weight(1f),
                onClick = { activity?.let { onAction(billing.PurchaseAction(it)) } },
            )
            // A failed purchase kept in the state: the first commit's error row (its message, then back to the offer or try again).
            ContentLambda(state, onAction, activity, 13).invoke(this, currentComposer, 0)
        }
    }
}

@Composable
fun SubscriptionRoute(vm: SubscriptionViewModel) {
    // The delegated read happens during composition, so every new state the view model emits
    // recomposes the screen.
    val state by vm.state.collectAsState()
    SubscriptionScreen(state = state, onAction = vm::onAction)
}

@Composable
fun LinkText(@StringRes labelResId: Int, link: String, modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    // Opens the link with an ACTION_VIEW intent from the composition's context, letting the system
    // pick the app that handles the URI.
    TextButton(
        onClick = { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
        modifier = modifier,
    ) {
        Text(text = stringResource(labelResId))
    }
}

@Composable
fun AnimatedBadge(visible: Boolean, content: @Composable () -> Unit) {
    // Fades the content in when visible turns true. On false it fades out, and the content is
    // removed once the exit animation ends.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        content()
    }
}
