package unnamed;

/** Compose UI stand-in: a row's or column's arrangement; children are packed from the start. */
public final class Arrangement {
    public static final Arrangement start = new Arrangement();
}
