package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's () -> Any? function type. */
public interface NoArgLambda extends Function0 {
}
