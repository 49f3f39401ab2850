package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Name for Kotlin's lazy(mode, initializer); mode is LazyThreadSafetyMode's ordinal. Hands on to kotlin-stdlib. */
public final class LazySpec implements Lazy {
    private final Lazy lazy;

    public LazySpec(Function0 initializer, byte mode) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
