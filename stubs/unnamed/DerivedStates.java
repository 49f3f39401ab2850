package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Name for the Compose runtime's derivedStateOf; hands on to it. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static ValueState derivedOf(Function0 calculation) {
        return new ValueState(SnapshotStateKt.derivedStateOf(calculation));
    }
}
