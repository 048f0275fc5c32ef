/*
 * Inflates the upgrade screen's layout and keeps its root and two buttons for the fragment to wire
 * up. Unlike the map binding, it is a plain holder with no data-binding base class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyralor.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_upgrade (OfflineUpgradeFragment): the upgrade button and the secondary
 * (later) button.
 */
public final class FragmentUpgradeBinding {

    private final View root;
    public final MaterialButton upgradeButton;
    public final MaterialButton secondaryButton;

    private FragmentUpgradeBinding(View root, MaterialButton upgradeButton, MaterialButton secondaryButton) {
        this.root = root;
        this.upgradeButton = upgradeButton;
        this.secondaryButton = secondaryButton;
    }
    public View getRoot() {
        return root;
    }

    public static FragmentUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that inflate returns the layout root. With attachToParent true, a
        // null parent throws.
        View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A button id missing from the layout yields a null field, not an exception.
        return new FragmentUpgradeBinding(root, root.findViewById(R.id.upgrade_button), root.findViewById(R.id.secondary_button));
    }
}
