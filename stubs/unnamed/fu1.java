package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's VectorPainter: size, mirroring and the drawing root. */
public final class fu1 {
    public final MutableState e = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState f = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final au1 g;

    public fu1(z70 root) {
        this.g = new au1(root);
    }
}
