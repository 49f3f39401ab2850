package unnamed;

/** Compose UI stand-in: node checks; there is no lookahead scope here, so no node is a lookahead root. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static boolean isLookaheadRoot(UiNode node) {
        return false;
    }
}
