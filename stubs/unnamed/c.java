package unnamed;

import kotlin.KotlinNothingValueException;

/** Stand-in: c marks a point after a call that never returns; reaching it throws. */
public final class c {
    private c() {
    }

    public static void c() {
        throw new KotlinNothingValueException();
    }
}
