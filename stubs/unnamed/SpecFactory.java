package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in: makes the spec of its kind. Nothing reads what the specs hold, so each is empty (Unit). */
public final class SpecFactory implements Function0 {
    public final byte kind;

    public SpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
