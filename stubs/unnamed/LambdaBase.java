package unnamed;

import kotlin.jvm.internal.Lambda;

/** Name for kotlin-stdlib's Lambda base class (a lambda of the given arity). */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
