/*
 * Memberless interface, usable only as a common type for its implementers.
 */
package com.cyralor.app.ui.offline.upgrade;

public interface UpgradeListener {
}
