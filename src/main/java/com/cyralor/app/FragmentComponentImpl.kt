package com.cyralor.app

/** The fragment component: HostCallbacks serves every fragment injector interface. */
typealias FragmentComponentImpl = HostCallbacks
