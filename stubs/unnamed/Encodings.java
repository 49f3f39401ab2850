package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in name for Kotlin's Charsets: the charset text files are written in. */
public final class Encodings {
    public static final Charset TEXT = Charsets.UTF_8;

    private Encodings() {
    }
}
