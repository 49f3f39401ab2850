package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** Name for kotlinx.serialization's JSON string quoting; hands on to it. */
public final class JsonStrings {
    private JsonStrings() {
    }

    public static void printQuoted(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
