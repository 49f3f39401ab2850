/*
 * Plain concatenation of three strings.
 */
package unnamed;

/** Kotlin string concatenation. */
public final class Texts {
    private Texts() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
