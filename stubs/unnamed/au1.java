package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for a Compose vector's drawing root: its group, name, color filter and viewport. */
public final class au1 {
    public final z70 b;
    /** Set when the vector must be drawn again; f is then called. */
    public boolean d;
    public Invalidate f = () -> {
    };
    /** Where the root group is drawn, moved by this much. */
    public float k, l;
    public String c;
    public final MutableState g = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState i = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public au1(z70 b) {
        this.b = b;
    }

    /** What is called when the vector must be drawn again. */
    public interface Invalidate {
        void a();
    }
}
