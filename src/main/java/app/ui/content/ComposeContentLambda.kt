/*
 * Supplies a fixed set of shared composable content blocks, each a ComposeContentLambda instance
 * exposed as a companion field and told apart only by its kind number. Calling an instance with
 * one argument runs a when over kind that emits text, spacers or divider lines, or hands off to
 * other composables. Branches that need arg cast it to their own type, and the rest ignore it. The
 * three-argument invoke lets callers holding the object as an untyped function reach the same
 * rendering through callContent. Every instance is created once, so each kind is always the same
 * shared object.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyralor.app.R
import app.attributes.AttributeRow
import app.community.CommunityConsensusContent
import app.map.layers.Difficulty
import app.reviews.ReviewsHeader
import app.serial.CommentUi
import app.theme.AppTypography
import app.trail.Attribute

// Each instance renders one piece of content, selected by [kind].
internal class ComposeContentLambda(private val kind: Int) : @Composable (Any?) -> Unit {
    /**
     * Renders the block for this kind. The NO_DETAILS, INFO_ROW, TEXT_ITEM, TEXT_LABEL and
     * ITEM_CONTENT branches cast arg and fail on a null or wrongly typed argument, while all other
     * branches ignore it.
     */
    @Composable
    override fun invoke(arg: Any?) {
        when (kind) {
            KIND_DETAILS_HEADER -> {
                Text(
                    text = "Details",
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
            KIND_NO_DETAILS -> {
                // arg must be the LazyItemScope of the list item, because fillParentMaxHeight is
                // only reachable inside that scope. with(scope) brings it into reach, so the box
                // fills half the parent list's height.
                val scope = arg as LazyItemScope
                Box(
                    modifier = with(scope) { Modifier.fillMaxWidth().fillParentMaxHeight(0.5f) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // align on the child overrides the box's TopStart content alignment, so the
                    // column is centred within that half-height area.
                    Column(
                        modifier = Modifier.padding(16.dp).align(Alignment.Center),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null contentDescription marks the icon as decorative for
                        // accessibility, leaving the text below to carry the meaning.
                        Icon(
                            painter = painterResource(R.drawable.ic_info_outline),
                            contentDescription = null,
                            modifier = Modifier.width(72.dp),
                            tint = LocalContentColor.current
                        )
                        Text(
                            text = "No details available",
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            }
            KIND_INFO_ROW -> {
                val difficulty = arg as Difficulty
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Draws a 16 by 16 dp dot in difficulty.color, which must be a color resource
                    // id because it goes through colorResource.
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .background(
                                colorResource(difficulty.color),
                                CircleShape
                            )
                    )
                    // Uppercases the first character using the current locale, so a label
                    // "moderate" would show as "Moderate".
                    val text = difficulty.label.capitalize(Locale.current)
                    Text(text = text)
                }
            }
            KIND_RESET_BUTTON -> {
                Text(text = "Reset")
            }
            // TEXT_ITEM and TEXT_LABEL share one branch and render identically. arg must be a
            // String.
            KIND_TEXT_ITEM,
            KIND_TEXT_LABEL -> {
                Text(text = arg as String)
            }
            KIND_PURCHASE_BUTTON -> {
                Text(text = "Purchase Subscription to Unlock")
            }
            KIND_DIVIDER -> {
                // Padding comes before height, so the 12 dp above and below wrap the 1 dp line for
                // 25 dp of total height. Background comes last and paints only the inner 1 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .height(1.dp)
                        .background(
                            MaterialTheme.colorScheme.outlineVariant,
                            RectangleShape
                        )
                )
            }
            KIND_MAP_ATTRIBUTION -> {
                Text(
                    text = "Map provided by ©OpenMaptiler, USGS, ©OpenStreetMap & Contributors",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // Both map cards pass two fixed strings to CommentUi.ShowTextPair and ignore arg.
            KIND_BASIC_MAP_CARD -> {
                CommentUi.ShowTextPair(
                    "Basic Map",
                    "Available for free. Basic national lands shading.",
                )
            }
            KIND_SATELLITE_MAP_CARD -> {
                CommentUi.ShowTextPair("Satellite", "Aerial view with road labels.")
            }
            // SPACER and SPACER_ITEM are separate kinds that render the same 8 dp gap.
            KIND_SPACER -> {
                Spacer(modifier = Modifier.height(8.dp))
            }
            KIND_REVIEWS_HEADER -> {
                ReviewsHeader(modifier = null)
            }
            // ROUTE_INFO, HIGHLIGHTS, DIFFICULTY_HEADER and the fallback branch all use the
            // caption style built from the current theme's typography.
            KIND_ROUTE_INFO -> {
                Text(
                    text = "Route Information",
                    style = AppTypography.getCaptionStyle(MaterialTheme.typography)
                )
            }
            // arg must be an Attribute, and AttributeRow's second argument is given as null.
            KIND_ITEM_CONTENT -> {
                AttributeRow(
                    (arg as Attribute),
                    null
                )
            }
            KIND_HIGHLIGHTS -> {
                Text(
                    text = "Highlights",
                    style = AppTypography.getCaptionStyle(MaterialTheme.typography)
                )
            }
            KIND_DIVIDER_LINE -> {
                // This line has the same 25 dp total height as DIVIDER, but padding precedes
                // fillMaxWidth. The line therefore spans only the width left after 8 dp of inset
                // on each side.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.outlineVariant,
                            RectangleShape
                        )
                )
            }
            KIND_DIFFICULTY_HEADER -> {
                Text(
                    text = "Trail Difficulty and Assessment",
                    style = AppTypography.getCaptionStyle(MaterialTheme.typography)
                )
            }
            KIND_SPACER_ITEM -> {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Takes no arguments, so arg is ignored.
            KIND_COMMUNITY_CONSENSUS -> {
                CommunityConsensusContent()
            }
            else -> {
                // Reached for TRAIL_NAVIGATION (20) and for any kind not listed above, so an
                // unknown kind shows this caption instead of failing.
                Text(
                    text = "Trail Navigation",
                    style = AppTypography.getCaptionStyle(MaterialTheme.typography)
                )
            }
        }
    }

    /**
     * The erased Function3 form that callers holding this as a function invoke; the Compose
     * compiler leaves it out of a class whose supertype is a composable function type.
     */
    fun invoke(arg: Any?, composer: Any?, changed: Any?): Any? {
        // Unchecked (v0.asComposable), so no arity check: a composable lambda is every FunctionN at once.
        v0.asComposable<(ComposeContentLambda, Any?, Composer, Int) -> Unit>(callContent)(this, arg, composer as Composer, changed as Int)
        // composer and changed are cast to Composer and Int, so callers must pass exactly those.
        // Unit is returned because the signature promises Any?, and the real output is what was
        // emitted into the composer.
        return Unit
    }

    companion object {
        /**
         * Simply calls the instance's one-argument composable invoke. This means the
         * three-argument path renders exactly what the when above selects for that instance's
         * kind.
         */
        private val callContent: @Composable (ComposeContentLambda, Any?) -> Unit = { content, arg -> content(arg) }

        /**
         * The kind numbers run from 0 to 20 and stay private. Callers reach each kind only through
         * the matching instance below.
         */
        private const val KIND_DETAILS_HEADER = 0
        private const val KIND_NO_DETAILS = 1
        private const val KIND_INFO_ROW = 2
        private const val KIND_RESET_BUTTON = 3
        private const val KIND_TEXT_ITEM = 4
        private const val KIND_TEXT_LABEL = 5
        private const val KIND_PURCHASE_BUTTON = 6
        private const val KIND_DIVIDER = 7
        private const val KIND_MAP_ATTRIBUTION = 8
        private const val KIND_BASIC_MAP_CARD = 9
        private const val KIND_SATELLITE_MAP_CARD = 10
        private const val KIND_SPACER = 11
        private const val KIND_REVIEWS_HEADER = 12
        private const val KIND_ROUTE_INFO = 13
        private const val KIND_ITEM_CONTENT = 14
        private const val KIND_HIGHLIGHTS = 15
        private const val KIND_DIVIDER_LINE = 16
        private const val KIND_DIFFICULTY_HEADER = 17
        private const val KIND_SPACER_ITEM = 18
        private const val KIND_COMMUNITY_CONSENSUS = 19
        private const val KIND_TRAIL_NAVIGATION = 20

        @JvmField val DETAILS_HEADER = ComposeContentLambda(KIND_DETAILS_HEADER)
        @JvmField val NO_DETAILS = ComposeContentLambda(KIND_NO_DETAILS)
        @JvmField val INFO_ROW = ComposeContentLambda(KIND_INFO_ROW)
        @JvmField val RESET_BUTTON = ComposeContentLambda(KIND_RESET_BUTTON)
        @JvmField val TEXT_ITEM = ComposeContentLambda(KIND_TEXT_ITEM)
        @JvmField val TEXT_LABEL = ComposeContentLambda(KIND_TEXT_LABEL)
        @JvmField val PURCHASE_BUTTON = ComposeContentLambda(KIND_PURCHASE_BUTTON)
        @JvmField val DIVIDER = ComposeContentLambda(KIND_DIVIDER)
        @JvmField val MAP_ATTRIBUTION = ComposeContentLambda(KIND_MAP_ATTRIBUTION)
        @JvmField val BASIC_MAP_CARD = ComposeContentLambda(KIND_BASIC_MAP_CARD)
        @JvmField val SATELLITE_MAP_CARD = ComposeContentLambda(KIND_SATELLITE_MAP_CARD)
        @JvmField val SPACER = ComposeContentLambda(KIND_SPACER)
        @JvmField val REVIEWS_HEADER = ComposeContentLambda(KIND_REVIEWS_HEADER)
        @JvmField val ROUTE_INFO = ComposeContentLambda(KIND_ROUTE_INFO)
        @JvmField val ITEM_CONTENT = ComposeContentLambda(KIND_ITEM_CONTENT)
        @JvmField val HIGHLIGHTS = ComposeContentLambda(KIND_HIGHLIGHTS)
        @JvmField val DIVIDER_LINE = ComposeContentLambda(KIND_DIVIDER_LINE)
        @JvmField val DIFFICULTY_HEADER = ComposeContentLambda(KIND_DIFFICULTY_HEADER)
        @JvmField val SPACER_ITEM = ComposeContentLambda(KIND_SPACER_ITEM)
        @JvmField val COMMUNITY_CONSENSUS = ComposeContentLambda(KIND_COMMUNITY_CONSENSUS)
        @JvmField val TRAIL_NAVIGATION = ComposeContentLambda(KIND_TRAIL_NAVIGATION)
    }
}
