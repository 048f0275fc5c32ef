/*
 * Draws one of seven composable branches chosen by id, each taking a single untyped value. The
 * branches are a difficulty card built from a Consensus, several button labels that expect a
 * RowScope receiver, and a branch that only checks that its value is a Throwable. The companion
 * exposes one shared instance per id, and because the id is the only state, each of those
 * instances can be reused anywhere.
 */
package app.links

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.trail.Consensus
import app.ui.theme.DifficultyGradientColors
import app.util.DisplayDateFormat
import com.cyralor.app.R

class DifficultyFeedbackContent(@JvmField val id: Int) {

    @Composable
    operator fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Only the cast runs, so this branch draws nothing and fails with
                // ClassCastException for a value that is not a Throwable.
                value as Throwable
            }

            1 -> {
                val consensus = value as Consensus

                val votes = consensus.votes
                // A missing percentage falls back to the middle of the range, 0.5.
                val difficultyPercentage = consensus.difficultyPercentage ?: 0.5f

                // Without vote data the card renders nothing at all, not even the scale labels or
                // the date.
                if (votes != null) {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        // Vote breakdown
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            for (count in listOf(votes.easy, votes.correct, votes.hard)) {
                                // Adds the plural only above one: a count of 1 gives "1 vote" and
                                // 3 gives "3 votes".
                                Text(text = "$count vote" + (if (count > 1) "s" else ""))
                            }
                        }

                        // Difficulty scale; the position is kept short of the right edge
                        val clampedPercentage = difficultyPercentage.coerceIn(0f, 0.98f)
                        // The clamped value goes to the composed modifier factory, so 1.0 arrives
                        // as 0.98 and -0.2 as 0. The gradient background comes before the padding,
                        // so it also covers the 4dp inset.
                        Row(
                            modifier = Modifier
                                .composed(factory = ModifierFactoryLambda(8, clampedPercentage))
                                .background(
                                    Brush.horizontalGradient(DifficultyGradientColors),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 4.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Three fixed labels are spread across the gradient with SpaceBetween,
                            // in the same left-to-right order as the easy, correct and hard counts
                            // above.
                            for (label in listOf("Easier", "Spot On", "Harder")) {
                                Text(
                                    text = label,
                                    color = Color.White,
                                    fontWeight = FontWeight.W500,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }

                        // Last modified date
                        if (consensus.lastDifficultyChange != null) {
                            // Shown only when a change date exists, and formatted with the shared
                            // DisplayDateFormat.
                            Text(
                                text = "The difficulty was last modified on ${DisplayDateFormat.format(consensus.lastDifficultyChange)}"
                            )
                        }

                        // The three counts are passed as separate format arguments, in the same
                        // easy, correct, hard order as the row above.
                        Text(
                            text = stringResource(
                                R.string.total_votes_count,
                                *listOf(votes.easy, votes.correct, votes.hard).toTypedArray()
                            )
                        )
                    }
                }
            }

            2 -> {
                // The button-label branches cast their value only to confirm a RowScope receiver,
                // and the cast result itself goes unused.
                value as RowScope
                Icon(
                    painter = painterResource(R.drawable.ic_follow),
                    contentDescription = "Follow Icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text("Follow")
            }

            3 -> {
                value as RowScope
                Text(stringResource(R.string.user_not_found))
            }

            4 -> {
                value as RowScope
                // The same string resource serves as both the icon's content description and the
                // visible label.
                Icon(
                    painter = painterResource(R.drawable.ic_obstacle_report_packed),
                    contentDescription = stringResource(R.string.packed_navigation_button_text)
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.packed_navigation_button_text))
            }

            5 -> {
                value as RowScope
                Text("Navigation Options")
            }

            else -> {
                value as RowScope
                Text("View All Waypoints")
                // Here the text comes before the icon, and the icon is tinted with the current
                // content color, so it matches whatever color the surrounding content provides.
                Icon(
                    painter = painterResource(R.drawable.map),
                    contentDescription = null,
                    tint = LocalContentColor.current
                )
            }
        }
    }

    /**
     * Each instance fixes one id: 6 for the waypoints label, 2 for follow, 3 for the not-found
     * text, 4 for icon plus text, 1 for the difficulty card, 5 for navigation options and 0 for
     * the Throwable branch.
     */
    companion object {
        @JvmField
        val ViewAllWaypointsButtonContent = DifficultyFeedbackContent(6)

        @JvmField
        val FollowButtonContent = DifficultyFeedbackContent(2)

        @JvmField
        val StringButtonContent = DifficultyFeedbackContent(3)

        @JvmField
        val IconTextButtonContent = DifficultyFeedbackContent(4)

        @JvmField
        val DifficultyCardContent = DifficultyFeedbackContent(1)

        @JvmField
        val NavigationOptionsButtonContent = DifficultyFeedbackContent(5)

        @JvmField
        val NoOpErrorHandler = DifficultyFeedbackContent(0)
    }
}
