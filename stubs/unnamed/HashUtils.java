package unnamed;

/** Stand-in names for the steps of a Kotlin data class's hashCode: (acc + hash of value) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashObject(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
