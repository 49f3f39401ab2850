package unnamed;

import kotlin.jvm.functions.Function2;

/** Name for Kotlin's two-argument function type. */
public interface z50 extends Function2 {
}
