package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's (Any?, Any?) -> Any? function type; composable contents take (Composer, changed flags). */
public interface TwoArgLambda extends Function2 {
}
