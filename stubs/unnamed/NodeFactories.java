/*
 * These factories make Android views, where Compose UI's node constructor makes a LayoutNode.
 */
package unnamed;

/** Compose UI stand-in: the layout node's factory and the leaf nodes' ones. */
public final class NodeFactories {
    public static final NodeConstructor constructor = new NodeConstructor(NodeConstructor.LAYOUT);
    public static final NodeConstructor LAYOUT_NODE = constructor;
    static final NodeConstructor text = new NodeConstructor(NodeConstructor.TEXT);
    static final NodeConstructor icon = new NodeConstructor(NodeConstructor.ICON);
    static final NodeConstructor canvas = new NodeConstructor(NodeConstructor.CANVAS);
    static final NodeConstructor spacer = new NodeConstructor(NodeConstructor.SPACER);

    private NodeFactories() {
    }
}
