package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's VectorPainter: size, mirroring and the drawing root. */
public final class VectorPainter {
    /**
     * Starts as null in this stub, while Compose's VectorPainter starts its size at Size.Zero.
     */
    public final MutableState size = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState autoMirror = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final VectorComponent vector;

    public VectorPainter(GroupComponent root) {
        this.vector = new VectorComponent(root);
    }
}
