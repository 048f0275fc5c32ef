package com.cyralor.app.ui.offline.upgrade

import com.cyralor.app.AppComponent2
import com.cyralor.app.HostCallbacks

// The fragment component's injector interfaces for the two upgrade fragments (HostCallbacks implements both).
typealias OfflineUpgradeFragment_GeneratedInjector = UpgradeListener
typealias UpgradeFragment_GeneratedInjector = EventSink

/** The application component behind the fragment component. */
internal val HostCallbacks.singletonComponent: AppComponent2
    get() = appComponent
