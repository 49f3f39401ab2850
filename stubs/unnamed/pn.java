package unnamed;

/** Stand-in for the Compose runtime's runtime error: b throws with the message. */
public final class pn {
    private pn() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
