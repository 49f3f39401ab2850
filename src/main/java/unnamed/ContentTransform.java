package unnamed;

import kotlin.jvm.functions.Function1;

/** The status title's transition (kind 13): the new text replaces the old; the stand-in shows it at once. */
public final class ContentTransform implements Function1<Object, Object> {
    private final byte kind;

    public ContentTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return this;
    }
}
