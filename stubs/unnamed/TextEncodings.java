package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in name for Kotlin's Charsets; hands on to kotlin-stdlib. */
public final class TextEncodings {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextEncodings() {
    }
}
