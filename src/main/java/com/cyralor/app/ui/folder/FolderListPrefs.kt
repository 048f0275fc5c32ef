package com.cyralor.app.ui.folder

import app.datastore.DataStoreOps
import app.map.layers.SettingsRepository
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import prefs.PrefEntry

/** A Boolean flag store seen as a PrefEntry, as the lists screen state keeps it. */
private class FlagPrefEntry(private val flag: DataStoreOps<Boolean>) : PrefEntry() {
    override fun asFlow(): Flow<Result<Any?, Throwable>> = flag.flow()

    override suspend fun set(value: Any?): Boolean = flag.write(value as Boolean)

    override suspend fun clear(): Boolean = flag.clear()

    override suspend fun read(): Result<Any?, Throwable> = flag.read()
}

/** Whether the lists onboarding was shown: the stored "onboarding_folder" flag. */
val SettingsRepository.folderDisplay: PrefEntry
    get() = FlagPrefEntry(onboardingFolder)
