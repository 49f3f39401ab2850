package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats a list element for the log; kind 24 is a ping pair ("Title=42", "Title=-" on failure). */
public final class ElementFormatter implements Function1 {
    public final byte kind;

    public ElementFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        return new DispatchingFunction1(kind).invoke(object);
    }
}
