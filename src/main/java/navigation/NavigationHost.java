package navigation;

/**
 * Marks the activity component as CarIntentActivity's injector (kind 0 of the activity injector).
 * Has no members.
 */
public interface NavigationHost {
}
