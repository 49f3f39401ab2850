package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for a Compose vector's drawing root: its group, name, color filter and viewport. */
public final class VectorComponent {
    public final GroupComponent root;
    /** Set when the vector must be drawn again; invalidateCallback is then called. */
    public boolean isDirty;
    public Invalidate invalidateCallback = () -> {
    };
    /** Where the root group is drawn, moved by this much. */
    public float translateX, translateY;
    public String name;
    public final MutableState intrinsicColorFilter = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState viewportSize = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public VectorComponent(GroupComponent root) {
        this.root = root;
    }

    /** What is called when the vector must be drawn again. */
    public interface Invalidate {
        void invoke();
    }
}
