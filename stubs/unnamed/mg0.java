package unnamed;

import kotlinx.serialization.SerializationException;

/** Stand-in for kotlinx.serialization's JSON encoding error (a map key of a kind JSON can't use). */
public final class mg0 extends SerializationException {
    public mg0(String message) {
        super(message);
    }
}
