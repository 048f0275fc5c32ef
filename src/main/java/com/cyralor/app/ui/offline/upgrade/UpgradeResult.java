/*
 * Abstract class with no members, serving only as a common supertype.
 */
package com.cyralor.app.ui.offline.upgrade;

public abstract class UpgradeResult {
}
