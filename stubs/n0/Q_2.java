// Stands in for the minified Compose name `n0.Q_2`: the snapshot mutation policies of
// androidx.compose.runtime (SnapshotMutationPolicy): `f` = structuralEqualityPolicy(),
// `d` = referentialEqualityPolicy().
package n0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Q_2 {
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy d = SnapshotStateKt.referentialEqualityPolicy();

    private Q_2() {
    }
}
