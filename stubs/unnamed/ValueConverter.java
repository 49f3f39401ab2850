package unnamed;

/** Compose animation stand-in: the two-way converter of an animated value type (only held here). */
public final class ValueConverter {
}
