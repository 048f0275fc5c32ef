/*
 * Takes the first value, if any, of the repository's profile URL flow with upstream work on the IO
 * dispatcher, and opens its string form through AppUtils.openUrl.
 */
package com.cyralor.app.ui.profile

import android.content.Context
import app.common2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches the profile link from the repository and opens it.
 */
class ProfileLinkOpener(private val context: Context, private val profile: ProfileViewModel) {

    suspend fun open() {
        val url = profile.repository.fetchProfileUrl().flowOn(Dispatchers.IO).firstOrNull()
        url?.toString()?.let { AppUtils.openUrl(context, it) }
    }
}
