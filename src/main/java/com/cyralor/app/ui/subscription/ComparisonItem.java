/*
 * Immutable value type for one feature-comparison row: an int description plus whether the free
 * tier has it, with allAccess always set to true. equals, hashCode and toString all cover the same
 * three fields.
 */
package com.cyralor.app.ui.subscription;

import A.HashCombiner;
import c0.ToStringHelper;

public final class ComparisonItem {
    public final int description;
    public final boolean free;
    public final boolean allAccess;

    // Bit 2 of defaults means "free" was not given and falls back to false.
    public ComparisonItem(int description, int defaults, boolean free) {
        // Example: (7, 2, true) stores free=false because mask value 2 is set, while (7, 0, true)
        // keeps free=true.
        if ((defaults & 2) != 0) {
            free = false;
        }
        this.description = description;
        this.free = free;
        this.allAccess = true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the description's hash by 31, folds in free through HashCombiner.mixBoolean,
        // then adds allAccess's Boolean hash, so items that are equal produce the same hash.
        return Boolean.hashCode(this.allAccess) + HashCombiner.mixBoolean(Integer.hashCode(this.description) * 31, 31, this.free);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComparisonItem(description=");
        sb.append(this.description);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", allAccess=");
        return ToStringHelper.appendWithSuffix(sb, this.allAccess, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComparisonItem)) {
            return false;
        }
        ComparisonItem comparisonItem = (ComparisonItem) other;
        return this.description == comparisonItem.description && this.free == comparisonItem.free && this.allAccess == comparisonItem.allAccess;
    }
}
