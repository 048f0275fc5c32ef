package com.cyralor.app.ui.offline.upgrade;

/**
 * An injector interface of the fragment component (HostCallbacks implements it).
 * Declares no members; it only serves as a type to implement.
 */
public interface EventSink {
}
