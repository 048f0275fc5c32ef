/*
 * Wraps the inflated offline-areas layout and holds its RecyclerView, so callers inflate once with
 * inflate, then use contributors and getRoot without further view lookups.
 */
package com.cyralor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralor.app.R;

/**
 * Binding of fragment_offline_areas (OfflineAreasFragment): the list of areas.
 */
public final class FragmentOfflineAreasBinding {

    private final View root;
    public final RecyclerView contributors;

    private FragmentOfflineAreasBinding(View root, RecyclerView contributors) {
        this.root = root;
        this.contributors = contributors;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentOfflineAreasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offline_areas, parent, false);
        // The layout is inflated unattached and added afterwards, so parent may be null only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentOfflineAreasBinding(root, root.findViewById(R.id.contributors));
    }
}
