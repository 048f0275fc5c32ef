package com.cyralor.app.ui.map;

/**
 * An injector interface of the fragment component (HostCallbacks implements it).
 * Declares no members; it only serves as a type to implement.
 */
public interface EditProfileHost {
}
