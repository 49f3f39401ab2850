package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Name for the Compose runtime's snapshot mutable state; hands on to it. The policy given as
 * DefaultValues.DEFAULT is the runtime's structural equality policy.
 */
public class ObservableState extends SnapshotMutableStateImpl {
    public ObservableState(Object value, DefaultValues policy) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
