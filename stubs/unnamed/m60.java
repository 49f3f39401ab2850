package unnamed;

/** Stand-in for an operation's arguments: d gives the object argument at a position. */
public final class m60 {
    private final Object[] objects;

    public m60(Object... objects) {
        this.objects = objects;
    }

    public Object d(int index) {
        return objects[index];
    }
}
