package unnamed;

/** Compose UI stand-in: the path command that closes the subpath. */
public final class Close extends PathNode {
    public static final Close instance = new Close();

    private Close() {
        super('Z');
    }
}
