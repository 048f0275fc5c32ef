package com.cyralor.app.ui.offline.upgrade;

/**
 * Marker interface; implementing it adds no methods.
 */
public interface UpgradeEvent {
    UpgradeEvent STARTED = Upgrading.INSTANCE;
}
