package com.cyralor.app.ui.auth2;

/**
 * Declares no members; AuthComponentFragment only casts its component to this type.
 */
public interface AuthComponentManager {
}
