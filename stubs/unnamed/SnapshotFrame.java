package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/** Name for a Compose runtime Snapshot; hands on to it. */
public final class SnapshotFrame {
    public final Snapshot snapshot;

    public SnapshotFrame(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 getReadObserver() {
        return snapshot.getReadObserver();
    }
}
