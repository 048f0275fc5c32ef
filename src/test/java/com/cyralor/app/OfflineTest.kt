package com.cyralor.app

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyralor.app.StandInBackend.Companion.click
import com.cyralor.app.StandInBackend.Companion.idleUntil
import com.cyralor.app.StandInBackend.Companion.texts
import app.trail.OfflineArea
import com.cyralor.app.ui.offline.OfflineAreasFragment
import com.cyralor.app.ui.offline.upgrade.OfflineUpgradeFragment
import com.cyralor.app.ui.offline.upgrade.UpgradeActivity
import com.cyralor.app.ui.welcome.WelcomeActivity
import com.cyralor.app.ui.subscription.IapActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyralor.app.data.AppDatabase
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.mapbox.mapboxsdk.offline.OfflineRegion
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.ContinuationInterceptor
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** The Offline tab: the areas list, downloading and deleting an area, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OfflineTest {
    private lateinit var backend: StandInBackend
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        backend = StandInBackend("offline-server.log")
    }

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        backend.stop()
    }

    /** One row of the areas list: the texts it shows, its progress bar and its view. */
    private class Row(val texts: List<String>, val progress: ProgressBar?, val view: View)

    /** MainActivity signed in as [email], then the Offline tab as a tap on it opens it, once its list shows the server's areas. */
    private fun offlineTab(email: String, password: String): OfflineAreasFragment {
        backend.signIn(email, password)
        // WorkManager as the app configures it (its worker factory), driven by work-testing.
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().also { main = it }.get()
        backend.reportOnline()
        idleUntil { texts(activity).takeIf { "Offline" in it } }
        click(activity, "Offline")
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragment = idleUntil { all(activity.supportFragmentManager.fragments).filterIsInstance<OfflineAreasFragment>().firstOrNull()?.takeIf { it.view != null } }
        idleUntil { rows(fragment).takeIf { r -> r.any { "Utah" in it.texts } } }
        return fragment
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The list's rows as laid out, each with its shown texts. */
    private fun rows(fragment: OfflineAreasFragment): List<Row> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.contributors)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val shown = views(row).filter { it.visibility == View.VISIBLE }
            Row(shown.filterIsInstance<TextView>().map { it.text.toString() }, shown.filterIsInstance<ProgressBar>().firstOrNull(), row)
        }
    }

    private fun row(fragment: OfflineAreasFragment, title: String) = rows(fragment).first { title in it.texts }

    @Test
    fun theTabListsTheServersAreasWithTheirSizesAndAnUnpaidTapOpensThePaywall() {
        val fragment = offlineTab("dana@example.com", "trail-pass-1")
        val shown = rows(fragment).map { it.texts }
        // Nothing downloaded yet: the downloaded section's placeholder, then the server's states by title.
        assertEquals(listOf("Downloaded Areas"), shown[0])
        assertEquals(listOf("No areas downloaded yet"), shown[1])
        assertEquals(listOf("Available Areas"), shown[2])
        assertEquals(listOf("Alaska", "Colorado", "Utah"), shown.drop(3).map { it[0] })
        val colorado = row(fragment, "Colorado").texts
        assertTrue("$colorado", "Tap to download" in colorado && colorado.any { it.endsWith(" trails") })
        // An unpaid user's tap on an area sends them to the paywall; nothing is queued.
        row(fragment, "Colorado").view.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IapActivity::class.java.name, next?.component?.className)
    }

    /** The area downloads queued by the Offline tab (tag "offline"). */
    private fun offlineWork(): List<WorkInfo> = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("offline").get()

    /** A tap on the area [title]: its download is queued, waiting for a network, which the device has. */
    private fun download(fragment: OfflineAreasFragment, title: String) {
        row(fragment, title).view.performClick()
        val work = idleUntil { offlineWork().singleOrNull() }
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!.setAllConstraintsMet(work.id)
    }

    @Test
    fun aMembersTapDownloadsTheAreaWithProgressOnItsRowUntilItIsInstalled() {
        // The device has room for the packs (2 GB free; the download asks for 500 MB).
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 1_000_000, 500_000, 500_000)
        backend.member("sam@example.com")
        val fragment = offlineTab("sam@example.com", "scout-pass-2")
        download(fragment, "Colorado")
        val seen = mutableListOf<Int>()
        idleUntil {
            rows(fragment).firstOrNull { "Colorado" in it.texts }?.progress?.let { seen += it.progress }
            rows(fragment).takeIf { r -> r[1].texts.firstOrNull() == "Colorado" && "Downloaded · long press to delete" in r[1].texts &&
                offlineWork().single().state == WorkInfo.State.SUCCEEDED }
        }
        // While it ran, the row showed the download's progress (the worker's progress data, in percent).
        assertTrue("$seen", seen.any { it in 1..99 })
        // The pack's regions are in the offline manager, the state's trails in the app's database.
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val regions = mutableListOf<OfflineRegion>()
        OfflineManager.getInstance(app).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) { regions += offlineRegions.orEmpty() }
            override fun onError(error: String) = Unit
        })
        assertTrue("$regions", regions.isNotEmpty())
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        assertTrue(runBlocking { database.offlineAreaDao().getById(101) } != null)
        assertEquals(listOf("Downloaded Areas", "Colorado"), rows(fragment).take(2).map { it.texts[0] })
    }

    @Test
    fun aDownloadThatFailsPutsTheRowBackToNotDownloaded() {
        // No room for the packs: the pack step refuses (it needs 500 MB free) and the work fails.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 1_000_000, 1_000, 1_000)
        backend.member("sam@example.com")
        val fragment = offlineTab("sam@example.com", "scout-pass-2")
        download(fragment, "Utah")
        idleUntil { offlineWork().single().state.takeIf { it == WorkInfo.State.FAILED } }
        idleUntil { rows(fragment).takeIf { r -> "Tap to download" in row(fragment, "Utah").texts && r[1].texts == listOf("No areas downloaded yet") } }
        assertTrue(java.io.File("target/offline-server.log").readLines().none { "/offline/45/" in it })
    }

    @Test
    fun anAreaWhoseDownloadWasCutOffIsOfferedAgainWhenTheTabFirstOpens() {
        // Utah's download stopped part way on an earlier run: its trails are stored, nothing else.
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        runBlocking { database.waypointDao().insertAreas(OfflineArea(1, 1, 0, emptyList(), "Utah", 45, "UT", null, null).toDbArea().copy(trailsDownloaded = true)) }
        val fragment = offlineTab("dana@example.com", "trail-pass-1")
        // Once the server's areas are in, its row offers the download again instead of a spinner that never ends.
        idleUntil { rows(fragment).takeIf { r -> r.any { "Alaska" in it.texts } } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue("${rows(fragment).map { it.texts }}", "Tap to download" in row(fragment, "Utah").texts)
    }

    @Test
    fun aLongPressOnADownloadedAreaDeletesItAfterTheConfirm() {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 1_000_000, 500_000, 500_000)
        backend.member("sam@example.com")
        val fragment = offlineTab("sam@example.com", "scout-pass-2")
        download(fragment, "Utah")
        idleUntil { rows(fragment).takeIf { "Downloaded · long press to delete" in row(fragment, "Utah").texts && offlineWork().single().state.isFinished } }
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        assertTrue(runBlocking { database.waypointDao().findArea("UT") }!!.trailsDownloaded)

        // The list's last refresh after the download (AreasRefresher, off the main thread) is done first.
        repeat(10) { Thread.sleep(50); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        row(fragment, "Utah").view.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Delete area?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(regions(app, "UT").isNotEmpty())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows(fragment).takeIf { r -> r[1].texts == listOf("No areas downloaded yet") && "Tap to download" in row(fragment, "Utah").texts } }
        assertEquals(null, runBlocking { database.waypointDao().findArea("UT") })
        // The area's regions are out of the offline map database too.
        assertEquals(emptyList<OfflineRegion>(), regions(app, "UT"))
        // A tap downloads it again: its row comes back from the server's areas before the download.
        row(fragment, "Utah").view.performClick()
        val again = idleUntil { offlineWork().singleOrNull { it.state == WorkInfo.State.ENQUEUED } }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(again.id)
        idleUntil { rows(fragment).takeIf { "Downloaded · long press to delete" in row(fragment, "Utah").texts &&
            offlineWork().all { it.state == WorkInfo.State.SUCCEEDED } } }
        assertTrue(runBlocking { database.waypointDao().findArea("UT") }!!.trailsDownloaded)
        assertTrue(regions(app, "UT").isNotEmpty())
    }

    /** The regions of the state [code] in the app's offline map database (the packs' metadata names it). */
    private fun regions(app: CyraLorApplication, code: String): List<OfflineRegion> {
        val regions = mutableListOf<OfflineRegion>()
        OfflineManager.getInstance(app).listOfflineRegions(object : OfflineManager.ListOfflineRegionsCallback {
            override fun onList(offlineRegions: Array<OfflineRegion>?) { regions += offlineRegions.orEmpty() }
            override fun onError(error: String) = Unit
        })
        return regions.filter { org.json.JSONObject(String(it.metadata!!)).getString("state_code") == code }
    }

    @Test
    fun aLongPressOnAnAreaStillDownloadingCancelsItsDownloadAfterTheConfirm() {
        backend.member("sam@example.com")
        val fragment = offlineTab("sam@example.com", "scout-pass-2")
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().cacheDir, 1_000_000, 500_000, 500_000)
        // The download runs: its row shows the progress bar.
        download(fragment, "Utah")
        idleUntil { row(fragment, "Utah").progress?.takeIf { offlineWork().single().state == WorkInfo.State.RUNNING } }
        row(fragment, "Utah").view.performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Cancel download?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirm runs: the download's work stops, and markAreaPending (on IO) posts its list before the cancelled
        // work's last state (which keeps its last progress) reaches the view model, as it can on a device.
        while (offlineWork().single().state != WorkInfo.State.CANCELLED) shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        runBlocking { fragment.viewModel.viewModelScope.coroutineContext.job.children.toList()
            .filter { (it as CoroutineScope).coroutineContext[ContinuationInterceptor] == Dispatchers.IO }.forEach { it.join() } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The row is back to "Tap to download", and a tap queues its download again.
        assertTrue("Tap to download" in row(fragment, "Utah").texts)
        row(fragment, "Utah").view.performClick()
        idleUntil { offlineWork().singleOrNull { it.state == WorkInfo.State.ENQUEUED } }
    }

    @Test
    fun aDownloadWhoseDataTheServerFailsToSendFailsItsWork() {
        // The server lists Utah but answers every other request with an error.
        backend.stop()
        val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", backend.port), 0)
        server.createContext("/") { exchange ->
            val list = exchange.requestURI.path == "/api/v2/offline/stats/"
            val body = (if (list) """[{"trail_count":1,"bounds":[],"title":"Utah","state_id":45,"state_code":"UT"}]""" else "{}").toByteArray()
            exchange.sendResponseHeaders(if (list) 200 else 503, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication() as CyraLorApplication
            backend.online()
            ShadowStatFs.registerStats(app.cacheDir, 1_000_000, 500_000, 500_000)
            // The download worker as WorkManager gets it from the app's worker factory; its steps give up after their retries.
            val worker = androidx.work.testing.TestListenableWorkerBuilder.from(app, com.cyralor.app.services.downloads.OfflineDownloadWorker::class.java)
                .setWorkerFactory(app.workManagerConfiguration.workerFactory).setInputData(androidx.work.workDataOf("stateCode" to "UT")).build()
            assertTrue(runBlocking { worker.doWork() } is androidx.work.ListenableWorker.Result.Failure)
        } finally {
            server.stop(0)
        }
    }

    /** Sam's device with an area downloaded before the basemap upgrade, started from the launcher: the upgrade prompt. */
    private fun upgradePrompt(app: CyraLorApplication): UpgradeActivity {
        backend.signIn("sam@example.com", "scout-pass-2")
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        // An area downloaded before the basemap upgrade (the upgrade flag is unset: "not-upgraded").
        val area = OfflineArea(1, 1, 0, emptyList(), "Utah", 45, "UT", null, null).toDbArea()
            .copy(trailsDownloaded = true, scoutRouteDownloaded = true, waypointsDownloaded = true, baseMapInstalled = true)
        runBlocking { database.waypointDao().insertAreas(area) }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        val next = idleUntil { shadowOf(welcome).nextStartedActivity }
        assertEquals(UpgradeActivity::class.java.name, next.component?.className)
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        idleUntil { upgrade.supportFragmentManager.fragments.filterIsInstance<OfflineUpgradeFragment>().firstOrNull()?.view }
        return upgrade
    }

    @Test
    fun laterOnTheUpgradePromptMarksTheUpgradeDoneAndGoesOnToTheApp() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val upgrade = upgradePrompt(app)
        views(upgrade.window.decorView).first { it is TextView && it.text.toString() == "Later" }.performClick()
        // DelayedCompletionLambda: the repository, then the upgrade marked done and the prompt closed, then MainActivity.
        assertEquals(MainActivity::class.java.name, idleUntil { shadowOf(upgrade).nextStartedActivity }.component?.className)
        assertTrue(upgrade.isFinishing)
        val prefs = app.getSharedPreferences("offline_upgrade_prefs", android.content.Context.MODE_PRIVATE)
        assertEquals("upgrade-success", idleUntil { prefs.getString("basemap_20230110_upgrade_status", null) })
        // Nothing was upgraded.
        assertEquals(emptyList<WorkInfo>(), WorkManager.getInstance(app).getWorkInfosByTag("upgrade").get())
    }

    @Test
    fun offlineTheUpgradeScreenStartsNoUpgrade() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val upgrade = upgradePrompt(app)
        views(upgrade.window.decorView).first { it is TextView && it.text.toString() == "Upgrade" }.performClick()
        idleUntil { upgrade.supportFragmentManager.fragments.filterIsInstance<com.cyralor.app.ui.offline.upgrade.UpgradeFragment>().firstOrNull()?.view }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(emptyList<WorkInfo>(), WorkManager.getInstance(app).getWorkInfosByTag("upgrade").get())
    }

    @Test
    fun theUpgradeRunsOnTheStoredAreasWhenTheyLoadAfterTheOfflineManagersAnswer() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val upgrade = upgradePrompt(app)
        val database = (app.d() as AppComponent2).database.get() as AppDatabase
        val colorado = OfflineArea(1, 1, 0, emptyList(), "Colorado", 6, "CO", null, null).toDbArea()
            .copy(trailsDownloaded = true, scoutRouteDownloaded = true, waypointsDownloaded = true, baseMapInstalled = true)
        runBlocking { database.waypointDao().insertAreas(colorado) }
        backend.reportOnline()
        ShadowStatFs.registerStats(app.cacheDir, 1_000_000, 500_000, 500_000)
        // The database's transactions wait while the upgrade screen starts: the view model's load of the stored areas
        // ends only after the offline manager (its stand-in answers at once) has answered the upgrade.
        val held = java.util.concurrent.CountDownLatch(1)
        database.transactionExecutor.execute { held.await() }
        views(upgrade.window.decorView).first { it is TextView && it.text.toString() == "Upgrade" }.performClick()
        val texts = { views(upgrade.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { texts().takeIf { "Upgrading your offline data" in it } }
        held.countDown()
        val work = idleUntil { WorkManager.getInstance(app).getWorkInfosByTag("upgrade").get().singleOrNull() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        idleUntil { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.takeIf { it == WorkInfo.State.SUCCEEDED } }
        idleUntil { texts().takeIf { "Upgrade complete" in it } }
        // Both stored areas were upgraded: their basemaps fetched again and installed.
        val log = java.io.File("target/offline-server.log").readText()
        listOf("UT", "CO").forEach { assertTrue(it, "GET /state-2/packs/basemap/$it.db" in log && runBlocking { database.waypointDao().findArea(it) }!!.baseMapInstalled) }
    }

    @Test
    fun withDownloadedAreasNotYetUpgradedTheLauncherOpensTheUpgradeWhichReDownloadsThemAndGoesOnToTheApp() {
        val app = RuntimeEnvironment.getApplication() as CyraLorApplication
        val upgrade = upgradePrompt(app)
        val shown = views(upgrade.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("$shown", "Your offline data needs an upgrade" in shown && "Upgrade" in shown)
        // "Upgrade": the progress screen, and the upgrade worker re-downloads the area once a network is there.
        backend.reportOnline()
        ShadowStatFs.registerStats(app.cacheDir, 1_000_000, 500_000, 500_000)
        views(upgrade.window.decorView).first { it is TextView && it.text.toString() == "Upgrade" }.performClick()
        val texts = { views(upgrade.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        idleUntil { texts().takeIf { "Upgrading your offline data" in it } }
        val work = idleUntil { WorkManager.getInstance(app).getWorkInfosByTag("upgrade").get().singleOrNull() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        idleUntil { texts().takeIf { "Upgrade complete" in it && "Continue" in it } }
        views(upgrade.window.decorView).first { it is TextView && it.text.toString() == "Continue" && it.isShown }.performClick()
        assertEquals(MainActivity::class.java.name, idleUntil { shadowOf(upgrade).nextStartedActivity }.component?.className)
    }
}
