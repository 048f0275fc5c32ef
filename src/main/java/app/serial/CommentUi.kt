/*
 * Collects static helpers behind one abstract class: Compose screens for folder comments and a map
 * style picker, TextView binding helpers, JSON serializers for a session report, byte and hex
 * routines, Firebase library version components, a user agent builder, a turn icon lookup and a
 * Ktor call saver. CommentsScreen feeds the view model's loaded state into CommentsContent, and
 * CommentItem opens CommentActions in a sheet. MapStylesSheet wraps MapStylesSheetContent, and
 * IconChip and MapStylesSection forward to MapStyleCard and MapStylesSheetContent. sessionToJson
 * nests the output of deviceToJson and applicationVersionToJson. Between calls, state lives only
 * in the watcher that replaceTextWatcher stores in a view tag and in Compose state remembered per
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import avatar.UserAvatar
import bars.barBackground
import bars.barStyleName
import checks.Checks
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.mapbox.services.android.navigation.v5.models.LegStep
import com.cyralor.app.ui.folder.comments.CommentPlaceholder
import com.cyralor.app.ui.folder.comments.CommentsBottomBar
import com.cyralor.app.ui.folder.comments.CommentsList
import com.cyralor.app.ui.folder.comments.CommentsTopBar
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.comments.EditCommentForm
import com.cyralor.app.ui.folder.comments.handleCommentsEvent
import effects.AnimatedNotNullContent
import effects.CollectEvents
import format.f0
import format.w_2
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.io.readByteArray
import logging.SdkLog
import mapstyle.MapStyleOptions
import mapstyle.MapStyleSheetState
import menu.ExpandingMenuAction
import menu.MenuAction
import app.model.Comment
import folder.entities.FolderRole
import modifiers.imeAwarePadding
import modifiers.screenInsets
import navbar.rememberBarStyle
import app.navigation.NavigationHelper as AppNavigator
import org.json.JSONException
import org.json.JSONObject
import app.subscription.LocalIsPremium
import richtext.rememberFormattedText
import session.Device
import session.Session
import session.SessionDateFormat
import sheets.ActionSheet
import sheets.BottomSheetHost
import state.LoadedCommentsState
import textchange.TextChangeListener
import theme.scaledFontSize
import theme.sectionTitleStyle
import useragent.UserAgent
import version.ApplicationVersion
import watchers.ListenerTextWatcher

abstract class CommentUi {
    abstract fun process(target: L2.H_2, config: Ha.j_2, key: L2.K_2, context: Je.c_2<*, *, *, *>, callback: Ta.h_2)

    companion object {
        @JvmStatic
        fun zeroPadFirst(builder: w_2) {
            builder.h(f0.ZERO)
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView, newText: String?) {
            // Skips the assignment when the view already shows the same characters. An unchanged
            // binding value then neither resets the text nor fires the view's text watchers.
            val oldText = view.text
            // The same reference, or a null new value over empty text, ends here with no change:
            // for example, null onto an empty view leaves it untouched.
            if (newText !== oldText && (newText != null || oldText.length != 0)) {
                if ((newText as Any?) is Spanned) {
                    if (newText == oldText) {
                        return
                    }
                } else if ((newText == null) == (oldText == null)) {
                    if (newText == null) {
                        return
                    }
                    val length = newText.length
                    // Only equal lengths need the scan: "abc" over "abd" breaks at index 2 and
                    // sets the text, while "abc" over "abc" reaches index 3 and returns.
                    if (length == oldText.length) {
                        var index = 0
                        while (true) {
                            if (index >= length) {
                                return
                            }
                            if (newText[index] != oldText[index]) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Reached when the lengths differ, a character differs, or a null value replaces
                // non-empty text.
                view.text = newText
            }
        }

        @JvmStatic
        fun replaceTextWatcher(view: TextView, listener: TextChangeListener?) {
            // A null listener yields a null watcher, so the steps below only remove whatever this
            // helper attached before.
            val watcher = if (listener == null) null else ListenerTextWatcher(listener, 1)
            // The view tag holds the watcher this helper last attached, so the next call can find
            // and detach it. Watchers added to the view directly are not tracked and stay in
            // place.
            val previous = view.getTag(2131362596)
            view.setTag(2131362596, watcher)
            val oldWatcher = previous as TextWatcher?
            if (oldWatcher != null) {
                view.removeTextChangedListener(oldWatcher)
            }
            if (watcher != null) {
                view.addTextChangedListener(watcher)
            }
        }

        /**
         * The sign-up and login bindings' watcher setter: an inverse-binding listener is attached
         * through [replaceTextWatcher]; a binding's own TextWatcher is attached as it is.
         */
        @JvmStatic
        fun setTextWatcher(view: TextView, watcher: Any?) {
            if (watcher is TextWatcher) {
                view.addTextChangedListener(watcher)
            } else {
                // A null watcher lands here too and, as a null listener, clears the tagged watcher
                // without adding one.
                replaceTextWatcher(view, watcher as TextChangeListener?)
            }
        }

        @JvmStatic
        fun stripHtmlTags(text: String): String {
            // Deletes each run from '<' up to the next '>' without parsing HTML: "<b>Hi</b>" gives
            // "Hi", "a < b > c" gives "a  c", and a '<' with no later '>' is kept.
            return Regex("<[^>]*>").replace(text, "")
        }

        @Composable
        @JvmStatic
        fun TitleWithSubtitle(title: String, subtitle: String?) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // With no subtitle, only the title line is emitted.
            if (subtitle != null) {
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = scaledFontSize(15), lineHeight = 14.sp),
                )
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun CommentItem(
            comment: Comment,
            modifier: Modifier,
            onEdit: ((Comment) -> Unit)?,
            onDelete: (() -> Unit)?,
        ) {
            // Remembered per item so the sheet's open flag survives recomposition; the ActionSheet
            // below reads it and the action wrappers clear it.
            val showActions = remember { mutableStateOf(false) }
            // Without either callback the long press is never attached, so showActions stays false
            // and the sheet never opens.
            val hasActions = onEdit != null || onDelete != null
            // A long press opens the actions sheet when the comment can be edited or deleted.
            val pressModifier = if (hasActions) {
                // combinedClickable takes an onClick, and a plain tap here does nothing.
                Modifier.combinedClickable(
                    onLongClick = { showActions.value = true },
                    onClick = {},
                )
            } else {
                Modifier
            }
            Row(
                modifier = modifier.fillMaxWidth().then(pressModifier),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val user = comment.user
                UserAvatar(user.photo, user.name, Modifier.size(42.dp).clip(CircleShape))
                Column(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = S.m_2.f) {
                        // Keyed on the comment only, so the label is computed once per comment
                        // value and does not advance while the item stays on screen; updatedAt is
                        // read as a UTC time.
                        val timeAgo = remember(comment) {
                            // Minute resolution counts whole minutes, so an edit made 90 seconds
                            // earlier reads as one minute ago.
                            DateUtils.getRelativeTimeSpanString(
                                comment.updatedAt.toInstant(TimeZone.UTC).toEpochMilliseconds(),
                                System.currentTimeMillis(),
                                DateUtils.MINUTE_IN_MILLIS,
                                DateUtils.FORMAT_ABBREV_RELATIVE,
                            ).toString()
                        }
                        Text(user.name, fontWeight = n1.x_2.s)
                        Row {
                            // A comment counts as edited whenever its two timestamps differ; the
                            // trailing space separates the label from the time text.
                            val editedLabel = if (comment.updatedAt != comment.createdAt) "Edited " else ""
                            Text(editedLabel, fontWeight = n1.x_2.u, style = MaterialTheme.typography.bodySmall)
                            Text(timeAgo, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // Long comment texts are cut to five lines.
                    Text(rememberFormattedText(comment.text), maxLines = 5)
                }
            }
            ActionSheet(showActions) {
                // Each wrapper closes the sheet first and then forwards to the caller's callback.
                // A null callback stays null, so CommentActions leaves that action out.
                CommentActions(
                    comment = comment,
                    modifier = Modifier,
                    onEdit = onEdit?.let { edit ->
                        { edited: Comment ->
                            showActions.value = false
                            edit(edited)
                        }
                    },
                    onDelete = onDelete?.let { delete ->
                        {
                            showActions.value = false
                            delete()
                        }
                    },
                )
            }
        }

        @Composable
        @JvmStatic
        fun CommentActions(
            comment: Comment,
            modifier: Modifier,
            onEdit: ((Comment) -> Unit)?,
            onDelete: (() -> Unit)?,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each action appears only when its callback is given; with both callbacks null
                // the column is empty.
                if (onEdit != null) {
                    // Edit expands in place into the edit form, which is handed onEdit directly.
                    ExpandingMenuAction("Edit", 2131230864, null) {
                        EditCommentForm(comment, onEdit)
                    }
                }
                if (onDelete != null) {
                    MenuAction("Delete", 2131230862, onClick = onDelete)
                }
            }
        }

        @Composable
        @JvmStatic
        fun CommentInput(initialText: String, isSending: Boolean, onSend: (String) -> Unit) {
            // Keyed on isSending, so each change of the sending flag rebuilds the field from
            // initialText. For example, when a send finishes and isSending turns false, the typed
            // text is replaced by initialText.
            val text = remember(isSending) { mutableStateOf(initialText) }
            val barStyle = barStyleName(rememberBarStyle())
            val background = barBackground(barStyle)
            // Above the navigation bar only the top corners are rounded.
            val shape = if (barStyle == "NavigationBar") {
                RoundedCornerShape(
                    topStartPercent = 25,
                    topEndPercent = 25,
                    bottomEndPercent = 0,
                    bottomStartPercent = 0,
                )
            } else {
                RectangleShape
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(shape)
                    .background(background)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reads text.value when invoked, so every keyboard action sends the latest typed
                // text; the field itself is disabled while isSending is true.
                val send: KeyboardActionScope.() -> Unit = { onSend(text.value) }
                TextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    modifier = Modifier.weight(1f),
                    enabled = !isSending,
                    placeholder = { CommentPlaceholder() },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(
                        onDone = send,
                        onGo = send,
                        onNext = send,
                        onPrevious = send,
                        onSearch = send,
                        onSend = send,
                    ),
                    shape = CircleShape,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.surface,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                    ),
                )
                // The flag passed here is false for blank or whitespace-only text and while a send
                // is in progress.
                h0.j1_2.e({ onSend(text.value) }, null, !text.value.isBlank() && !isSending, null, null, com.cyralor.app.ui.folder.comments.CommentComposables.sendComposable)
            }
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun MapStylesSheetContent(selected: String, onSelect: (String) -> Unit, onPremium: () -> Unit) {
            // Read from the composition, so the premium flag comes from whichever provider
            // encloses this sheet.
            val isPremium = LocalIsPremium.current
            // Scroll comes before padding in the chain, so the 12 dp inset scrolls with the
            // content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Text("Map Styles", style = sectionTitleStyle(MaterialTheme.typography))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    // MapStyleOptions emits the cards inside the FlowRow, which wraps them onto
                    // new rows with 20 dp gaps in both directions.
                    MapStyleOptions(selected, onSelect, isPremium, onPremium)
                }
            }
        }

        @Composable
        @JvmStatic
        fun CommentsScreen(navigator: AppNavigator, viewModel: CommentsViewModel = hiltViewModel()) {
            // Recomposes on every state emission from the view model.
            val state = viewModel.uiState.collectAsState()
            // One-off events go to handleCommentsEvent with the navigator, separately from the
            // state stream.
            CollectEvents(viewModel) { event -> handleCommentsEvent(event, navigator) }
            // Any state that is not LoadedCommentsState becomes null here, so only loaded content
            // is ever passed to CommentsContent.
            AnimatedNotNullContent(targetState = state.value as? LoadedCommentsState) { loaded ->
                CommentsContent(loaded, viewModel::onAction)
            }
        }

        @Composable
        @JvmStatic
        fun CommentsContent(state: LoadedCommentsState, onAction: (Any?) -> Unit) {
            // Recomputed only when the member object changes. Owner status is the single role
            // check passed down to the list.
            val isOwner = remember(state.member) { state.member.role == FolderRole.OWNER }
            // The inset and IME padding wrap the whole scaffold, and the scaffold's content
            // padding is passed to the list so it clears the top and bottom bars.
            Scaffold(
                modifier = Modifier.screenInsets().imeAwarePadding(),
                topBar = { CommentsTopBar(state) },
                bottomBar = { CommentsBottomBar(state, onAction) },
            ) { padding ->
                CommentsList(state, onAction, isOwner, padding)
            }
        }

        @Composable
        @JvmStatic
        fun MapStyleCard(
            imageRes: Int,
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            cornerRadius: Dp = 14.dp,
            content: @Composable () -> Unit,
        ) {
            // A 4 dp primary-colored border marks the selected card; unselected cards get no
            // border.
            val selectionBorder = if (selected) {
                Modifier.border(4.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(14.dp))
            } else {
                Modifier
            }
            // Modifier order matters here. Clipping before the border and the click keeps both
            // inside the rounded shape. aspectRatio comes last and sets the height from the width,
            // so a card at its 600 dp maximum is about 284 dp tall.
            Box(
                modifier = modifier
                    .widthIn(max = 600.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .then(selectionBorder)
                    .clickable(onClick = onClick)
                    .aspectRatio(2.11f),
            ) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize().drawWithCache {
                        // Built once per size by drawWithCache. The gradient runs from transparent
                        // at the top to black at the bottom and is drawn over the image, darkening
                        // the lower part behind the label.
                        val shade = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                        onDrawWithContent {
                            drawContent()
                            drawRect(shade)
                        }
                    },
                )
                Column(
                    modifier = Modifier.padding(16.dp).align(A0.b.i),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Label text defaults to white unless it sets its own color.
                    CompositionLocalProvider(LocalContentColor provides Color.White) {
                        content()
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun MapStylesSheet(
            state: MapStyleSheetState,
            selected: String,
            onPremium: () -> Unit,
            onSetMapStyle: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Hiding runs in a coroutine launched from this scope, so onSetMapStyle and onPremium
            // run straight away without waiting for the sheet to close.
            val scope = rememberCoroutineScope()
            BottomSheetHost(state, Modifier) {
                MapStylesSheetContent(
                    selected = selected,
                    onSelect = { style ->
                        scope.launch { state.hide() }
                        onSetMapStyle(style)
                    },
                    onPremium = {
                        scope.launch { state.hide() }
                        onPremium()
                    },
                )
            }
        }

        /** A title over its description, as the map style cards and the upgrade prompt show them. */
        @Composable
        @JvmStatic
        fun ShowTextPair(title: String, description: String) {
            Column {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }

        /**
         * A map style card (MapStyleCard) as the style picker's compiled calls give it: the corner radius as a
         * float, an absent modifier as null, and the label as the compiled column content, called without its
         * scope (its kinds don't read it).
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun IconChip(imageRes: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, cornerRadius: Float, content: Function3<*, *, *, *>) {
            MapStyleCard(imageRes, selected, onClick, modifier ?: Modifier, cornerRadius.dp) {
                v0.asComposable<Function3<Any?, Composer, Int, Any?>>(content).invoke(null, currentComposer, 0)
            }
        }

        /** The map styles section (MapStylesSheetContent) under the name the sheet body's calls give it. */
        @Composable
        @JvmStatic
        fun MapStylesSection(selected: String, onSelect: (String) -> Unit, onPremium: () -> Unit) {
            MapStylesSheetContent(selected, onSelect, onPremium)
        }

        @JvmStatic
        fun sessionToJson(session: Session, willResend: Boolean?): String? {
            // A new formatter is created on each call, and the time is formatted before any of the
            // null checks run.
            val format = SessionDateFormat.create()
            val time = session.time
            val sessionIdentifier = session.sessionIdentifier
            val sdkType = session.sdkType
            val timezone = session.timezone
            val language = session.language
            val osVersion = session.osVersion
            val applicationVersion = session.applicationVersion
            val device = session.device
            val formattedTime = format.format(time)
            // Only JSONException is caught; any other exception from the checks or the puts leaves
            // this method and reaches the caller.
            try {
                Checks.notNull(device, "session.getDevice() == null")
                Checks.notNull(applicationVersion, "session.getApplicationVersion() == null")
                Checks.notNull(session.time, "session.getTime() == null")
                Checks.notNull(osVersion, "session.getOsVersion() == null")
                Checks.notNull(language, "session.getLanguage() == null")
                Checks.notNull(timezone, "session.getTimezone() == null")
                Checks.notNull(sdkType, "session.getSdkType() == null")
                Checks.notNull(sessionIdentifier, "session.getSessionIdentifier() == null")
                val json = JSONObject()
                // The nested objects come from the two helpers below. org.json removes a key whose
                // value is null, so a helper that returns null leaves its key out.
                json.put("device", deviceToJson(device))
                json.put("app_version", applicationVersionToJson(applicationVersion))
                // Battery, RAM and orientation values are written with whatever types the session
                // holds, with no checks.
                json.put("battery_level", session.batteryLevel)
                json.put("ram_free", session.ramFree)
                json.put("time", formattedTime)
                json.put("os_version", osVersion)
                json.put("language", language)
                json.put("timezone", timezone)
                json.put("ram_total", session.ramTotal)
                json.put("ram_used", session.ramUsed)
                json.put("orientation", session.orientation)
                json.put("sdk_type", sdkType)
                json.put("session_uid", sessionIdentifier)
                // will_resend is written only when the flag is true; false leaves the key absent
                // rather than writing false.
                if (willResend!!) {
                    json.put("will_resend", true)
                }
                return json.toString()
            } catch (e: JSONException) {
                // On a JSON error the cause is logged and the caller gets null instead of a
                // partial document.
                SdkLog.error(e)
                return null
            }
        }

        @JvmStatic
        fun deviceToJson(device: Device?): JSONObject? {
            return try {
                // The device is checked before any field is read, then each field is checked, and
                // the fields are written as udid, name and device_type.
                Checks.notNull(device, "device == null")
                val deviceType = device!!.deviceType
                val name = device.name
                val udid = device.udid
                Checks.notNull(udid, "device.getUdid() == null")
                Checks.notNull(name, "device.getName() == null")
                Checks.notNull(deviceType, "device.getDeviceType() == null")
                val json = JSONObject()
                json.put("udid", udid)
                json.put("name", name)
                json.put("device_type", deviceType)
                json
            } catch (e: JSONException) {
                SdkLog.error(e)
                null
            }
        }

        @JvmStatic
        fun applicationVersionToJson(applicationVersion: ApplicationVersion?): JSONObject? {
            return try {
                Checks.notNull(applicationVersion, "applicationVersion == null")
                val versionCode = applicationVersion!!.versionCode
                val versionName = applicationVersion.versionName
                val application = applicationVersion.application
                Checks.notNull(application, "applicationVersion.getApplication() == null")
                Checks.notNull(versionName, "applicationVersion.getVersionName() == null")
                Checks.notNull(versionCode, "applicationVersion.getVersionCode() == null")
                val json = JSONObject()
                val key = application.key
                var appJson: JSONObject?
                try {
                    Checks.notNull(key, "application.getKey() == null")
                    appJson = JSONObject()
                    appJson.put("key", key)
                } catch (e: JSONException) {
                    SdkLog.error(e)
                    appJson = null
                }
                // A null appJson removes the app key rather than writing a JSON null.
                json.put("app", appJson)
                json.put("version", versionName)
                json.put("build", versionCode)
                json
            } catch (e: JSONException) {
                SdkLog.error(e)
                null
            }
        }

        @JvmStatic
        fun requireHyphenAt(index: Int, text: String) {
            // For example, with "ab-c", index 2 passes and index 1 throws with "but was 'b'". An
            // index past the end fails in text[index] before this message is built.
            if (text[index] != '-') {
                throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${text[index]}'")
            }
        }

        // Writes the lowest count bytes of value as hex digits, ending at offset + count * 2.
        @JvmStatic
        fun writeHexBytes(value: Long, destination: ByteArray, offset: Int, count: Int) {
            var remaining = value
            // Position starts one past the last output byte, and each pass fills two bytes
            // backwards from there. The lowest value byte therefore lands at the end, and the
            // output reads big-endian. The destination needs offset + count * 2 bytes.
            var position = count * 2 + offset
            for (i in 0 until count) {
                // The table entry indexed by the low byte supplies two output bytes: its low 8
                // bits go to position - 1 and its next 8 bits to position - 2.
                val hex = kotlin.text.d_2.a[(0xffL and remaining).toInt()]
                destination[position - 1] = hex.toByte()
                position -= 2
                destination[position] = (hex shr 8).toByte()
                // Shifting drops the byte just written. With count 2 and offset 0, bytes 3 and 2
                // come from the lowest value byte and bytes 1 and 0 from the next one.
                remaining = remaining shr 8
            }
        }

        @JvmStatic
        fun readLongBigEndian(index: Int, bytes: ByteArray): Long {
            // Each byte is masked with 0xff before shifting so a negative byte does not
            // sign-extend into the higher bits; 0xFF, read as -1, becomes 255.
            val high = ((bytes[index].toLong() and 0xffL) shl 56) or
                ((bytes[index + 1].toLong() and 0xffL) shl 48) or
                ((bytes[index + 2].toLong() and 0xffL) shl 40) or
                ((bytes[index + 3].toLong() and 0xffL) shl 32) or
                ((bytes[index + 4].toLong() and 0xffL) shl 24) or
                ((bytes[index + 5].toLong() and 0xffL) shl 16) or
                ((bytes[index + 6].toLong() and 0xffL) shl 8)
            // The byte at index is the most significant, so eight bytes 00 00 00 00 00 00 01 02
            // give 258. The array must have index + 7 in range.
            return (bytes[index + 7].toLong() and 0xffL) or high
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): Component<*> {
            // Created once, when the component is built; the factory returns this same instance on
            // every request.
            val libraryVersion = LibraryVersion.create(name, version)
            // intoSetBuilder makes this one of possibly many LibraryVersion entries that the
            // Firebase container gathers into a set.
            return Component.intoSetBuilder(LibraryVersion::class.java)
                .factory { libraryVersion }
                .build()
        }

        @JvmStatic
        fun jsonReader(source: qc.f_2, json: uf.d_2): Ra.e_2 {
            return Ra.e_2(3, cg.x_2(source), json)
        }

        @JvmStatic
        fun encodeNullableValue(encoder: sf.d_2, serializer: pf.a_2<Any?>, value: Any?) {
            // When the descriptor's g() is true, the value, null included, goes straight to f.
            // Otherwise null goes to h and only non-null values reach f.
            if (serializer.descriptor.g()) {
                encoder.f(serializer, value)
                return
            }
            if (value == null) {
                encoder.h()
            } else {
                encoder.f(serializer, value)
            }
        }

        @JvmStatic
        fun contextLibraryVersionComponent(
            name: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>,
        ): Component<*> {
            // Declaring Context as required lets the container supply it. The version string is
            // extracted only when the factory runs, not when the component is built.
            return Component.intoSetBuilder(LibraryVersion::class.java)
                .add(Dependency.required(Context::class.java))
                .factory { container ->
                    LibraryVersion.create(name, extractor.extract(container.get(Context::class.java)))
                }
                .build()
        }

        @JvmStatic
        fun userAgent(): String {
            val osName = System.getProperty("os.name")
            val osVersion = System.getProperty("os.version")
            val osArch = System.getProperty("os.arch")
            // If isEmpty reports any of the three properties as empty, only the bare prefix is
            // returned.
            if (!Helpers.isEmpty(osName) && !Helpers.isEmpty(osVersion) && !Helpers.isEmpty(osArch)) {
                // Non-ASCII characters are removed from each part. For example, name "Linux",
                // version "4.19" and arch "aarch64" give the prefix followed by " Linux/4.19
                // (aarch64)".
                val name = osName.replace(Regex("[^\\p{ASCII}]"), "")
                val version = osVersion.replace(Regex("[^\\p{ASCII}]"), "")
                val arch = osArch.replace(Regex("[^\\p{ASCII}]"), "")
                return UserAgent.PREFIX + " " + name + "/" + version + " (" + arch + ")"
            }
            return UserAgent.PREFIX
        }

        // Keys are the maneuver type followed by its modifier, if any.
        @JvmStatic
        fun maneuverIcon(step: LegStep?): Int {
            // The table is rebuilt on every call. Rotary keys reuse the roundabout values, and the
            // ramp, notification and roundabout turn keys reuse the turn values.
            val map = HashMap<String?, Int>()
            val uturn = 2131231156
            map["turnuturn"] = uturn
            map["continueuturn"] = uturn
            val straight = 2131231155
            map["continuestraight"] = straight
            map["arriveleft"] = 2131231128
            map["arriveright"] = 2131231129
            map["arrive"] = 2131231127
            map["departleft"] = 2131231131
            map["departright"] = 2131231132
            map["depart"] = 2131231130
            val sharpRight = 2131231161
            map["turnsharp right"] = sharpRight
            val right = 2131231159
            map["turnright"] = right
            val slightRight = 2131231157
            map["turnslight right"] = slightRight
            val sharpLeft = 2131231162
            map["turnsharp left"] = sharpLeft
            val left = 2131231160
            map["turnleft"] = left
            val slightLeft = 2131231158
            map["turnslight left"] = slightLeft
            val mergeLeft = 2131231141
            map["mergeleft"] = mergeLeft
            map["mergeslight left"] = mergeLeft
            val mergeRight = 2131231142
            map["mergeright"] = mergeRight
            map["mergeslight right"] = mergeRight
            map["mergestraight"] = straight
            map["on rampsharp left"] = sharpLeft
            map["on rampleft"] = left
            map["on rampslight left"] = slightLeft
            map["on rampsharp right"] = sharpRight
            map["on rampright"] = right
            map["on rampslight right"] = slightRight
            map["off rampleft"] = 2131231143
            map["off rampslight left"] = 2131231145
            map["off rampright"] = 2131231144
            map["off rampslight right"] = 2131231146
            map["forkleft"] = 2131231136
            map["forkslight left"] = 2131231138
            map["forkright"] = 2131231137
            map["forkslight right"] = 2131231139
            map["forkstraight"] = 2131231140
            map["fork"] = 2131231135
            map["end of roadleft"] = 2131231133
            map["end of roadright"] = 2131231134
            val roundaboutLeft = 2131231148
            map["roundaboutleft"] = roundaboutLeft
            val roundaboutSharpLeft = 2131231150
            map["roundaboutsharp left"] = roundaboutSharpLeft
            val roundaboutSlightLeft = 2131231152
            map["roundaboutslight left"] = roundaboutSlightLeft
            val roundaboutRight = 2131231149
            map["roundaboutright"] = roundaboutRight
            val roundaboutSharpRight = 2131231151
            map["roundaboutsharp right"] = roundaboutSharpRight
            map["roundaboutslight right"] = 2131231153
            map["roundaboutstraight"] = 2131231154
            map["roundabout"] = 2131231147
            map["rotaryleft"] = roundaboutLeft
            map["rotarysharp left"] = roundaboutSharpLeft
            map["rotaryslight left"] = roundaboutSlightLeft
            map["rotaryright"] = roundaboutRight
            map["rotarysharp right"] = roundaboutSharpRight
            map["rotaryslight right"] = 2131231153
            map["rotarystraight"] = 2131231154
            map["rotary"] = 2131231147
            map["roundabout turnleft"] = left
            map["roundabout turnright"] = right
            map["notificationleft"] = left
            map["notificationsharp left"] = sharpLeft
            map["notificationslight left"] = slightLeft
            map["notificationright"] = right
            map["notificationsharp right"] = sharpRight
            map["notificationslight right"] = slightRight
            map["notificationstraight"] = straight
            map["new namestraight"] = straight
            // A missing step, a missing maneuver or an unknown key each return the same value as
            // straight.
            if (step != null) {
                val maneuver = step.maneuver()
                if (maneuver != null) {
                    // With a modifier, only the joined key is tried, with no fallback to the bare
                    // type. For example, fork with modifier "sharp left" looks up "forksharp
                    // left", finds nothing and returns the straight value rather than the fork
                    // entry.
                    if (!TextUtils.isEmpty(maneuver.modifier())) {
                        val key = maneuver.type() + maneuver.modifier()
                        return map[key] ?: 2131231155
                    }
                    // Without a modifier the bare type is the key, as in "arrive" or "roundabout".
                    val type = maneuver.type()
                    return map[type] ?: 2131231155
                }
            }
            return 2131231155
        }

        @JvmStatic
        fun zeroPadSecond(builder: w_2) {
            builder.i(f0.ZERO)
        }

        @JvmStatic
        fun zeroPadThird(builder: w_2) {
            builder.c(f0.ZERO)
        }

        @JvmStatic
        suspend fun forward(handler: nb.m_2, action: nb.b, context: m5.c_2) {
            if (action is nb.a_2) {
                val sink = handler.a()
                val event = action.g(context)
                sink.a(event)
            }
        }

        // Reads the whole response body so the returned call can be consumed again.
        @OptIn(InternalAPI::class)
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        suspend fun saveCall(call: HttpClientCall): HttpClientCall {
            // readRemaining suspends until the channel is exhausted, and the full body is then
            // held in memory as one array.
            val body = call.response.rawContent.readRemaining().readByteArray()
            return SavedHttpCall(call.client, call.request, call.response, body)
        }
    }
}
