// Stand-in: AndroidX's FragmentHostCallback under the made-up name fragment.FragmentHost, as Hilt's
// fragment component manager reads it: the object the fragment is attached to (Fragment.getHost(),
// the activity for a FragmentActivity host).
package fragment;

import androidx.fragment.app.Fragment;

public final class FragmentHost {
    public final Object activity;

    private FragmentHost(Object activity) {
        this.activity = activity;
    }

    /** The host of [fragment], or null while it is not attached. */
    public static FragmentHost of(Fragment fragment) {
        Object host = fragment.getHost();
        return host == null ? null : new FragmentHost(host);
    }
}
