package unnamed;

/** Stand-in for Compose animation's fade-out: the content fades out to transparent with the spec. */
public final class ExitSpec {
    public final Object animationSpec;

    public ExitSpec(Object animationSpec) {
        this.animationSpec = animationSpec;
    }
}
