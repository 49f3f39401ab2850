package unnamed;

/** Stand-in for Compose animation's fade-in: the content fades in from transparent with the spec. */
public final class EnterSpec {
    public final Object animationSpec;

    public EnterSpec(Object animationSpec) {
        this.animationSpec = animationSpec;
    }
}
