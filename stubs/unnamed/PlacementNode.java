/*
 * Only records what placement calls pass in: each call clears placementInvalid, place ignores its
 * holder, and applyEntries only appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in: a node that is placed and drawn through a layer, with entry sets kept by key. */
public class PlacementNode implements PlaceableNode, LookaheadPlaceable {
    public PlacementScope placementScope = PlacementScope.DEFAULT;
    public Object placeData;
    public boolean placementFlag;
    public Object lastLayer;
    public Object lastLayerSource;
    public Function1 layerBlock;
    public KeyedMap keyMap;
    public KeyRegistry registry;
    public boolean placementInvalid;
    public long position;
    public long zIndex;
    public final List<Object> appliedEntries = new ArrayList<>();

    public void invalidatePlacement() {
        placementInvalid = true;
    }

    public void place(PlacementHolder holder, long position, long zIndex) {
        this.position = position;
        this.zIndex = zIndex;
        placementInvalid = false;
    }

    public void applyEntries(EntrySet entries) {
        appliedEntries.addAll(entries);
    }

    @Override
    public void placeWith(Object placeData) {
        this.placeData = placeData;
        placementInvalid = false;
    }

    @Override
    public void placeAt(long position) {
        this.position = position;
        placementInvalid = false;
    }
}
