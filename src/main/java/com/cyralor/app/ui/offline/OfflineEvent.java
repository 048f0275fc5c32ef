package com.cyralor.app.ui.offline;

/**
 * Marker interface with no members; implementing it adds no methods.
 */
public interface OfflineEvent {
}
