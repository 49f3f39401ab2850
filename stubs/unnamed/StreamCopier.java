package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Stand-in name for Kotlin's InputStream.copyTo; hands on to kotlin-stdlib. */
public final class StreamCopier {

    private StreamCopier() {
    }

    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
