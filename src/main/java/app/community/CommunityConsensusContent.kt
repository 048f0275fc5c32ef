package app.community

import androidx.compose.runtime.Composable
import app.map.route.AppUiUtils

/** The community consensus block of the trail details. */
@Composable
fun CommunityConsensusContent() = AppUiUtils.CommunityConsensusContent()
