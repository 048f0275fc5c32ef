package com.cyralor.app

import app.map.layers.SettingsRepository

/** The activity's settings (its injected settingsStore), as MainContentLambda reads them: the onboarding flags. */
internal val MainActivity.preferencesCompat: SettingsRepository
    get() = settingsStore
