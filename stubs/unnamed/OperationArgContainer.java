package unnamed;

/** Stand-in for an operation's arguments: getObject gives the object argument at a position. */
public final class OperationArgContainer {
    private final Object[] objects;

    public OperationArgContainer(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
