/*
 * A no-argument callback bound to one MeasureDelegate, with the kind selecting a lookahead layout
 * step. Kind 0 first resets the children's placement order, usage and alignment flags. It then
 * resets the lookahead's lines while each child's lookahead temporarily carries the parent's
 * placementFlag, and afterwards restores the children's own flags. Finally it marks children that
 * dropped out of placement as unplaced and saves their alignment state. Kind 1 places the outer
 * coordinator's lookahead delegate with the stored place data, and other kinds place it in a
 * parent or owner placement scope at the last position.
 */
package unnamed;

import kotlin.Unit;

public final class LookaheadPlacementAction implements NoArgLambda {

    public final byte kind;

    public final MeasureDelegate node;

    public LookaheadPlacementAction(MeasureDelegate node, byte kind) {

        this.kind = kind;

        this.node = node;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {

            case 0:
                LayoutDelegate layoutDelegate = this.node.layoutDelegate;
                layoutDelegate.nextPlaceOrder = 0;
                UiNode layoutNode = layoutDelegate.layoutNode;

                NodeVector children = layoutNode.childVector();
                Object[] elements = children.items;

                int size = children.size;

                int i = 0;

                while (i < size) {
                    MeasureDelegate child = ((UiNode) elements[i]).delegate.measureDelegate;

                    // Each child's order is saved as previous and replaced with Integer.MAX_VALUE,
                    // the value the unplaced check later looks for.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;

                    // Only InLayoutBlock usage is reset to NotUsed; every other usage state is
                    // kept.
                    if (child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                    i++;
                }

                NodeVector secondBlock = layoutNode.childVector();
                Object[] secondElements = secondBlock.items;
                int secondSize = secondBlock.size;

                i = 0;
                while (i < secondSize) {
                    MeasureDelegate child = ((UiNode) secondElements[i]).delegate.measureDelegate;
                    // The current alignment flag is cleared for every child; the last loop copies
                    // it into previous.
                    child.alignmentState.current = false;
                    i++;
                }

                LookaheadPart lookahead = this.node.innerCoordinator().lookahead;

                if (lookahead != null) {
                    VectorList list = (VectorList) layoutNode.childList();
                    int listSize = ((NodeVector) list.vector).size;

                    // Children that were flagged before the flag is overwritten from the lookahead
                    NodeSet flaggedChildren = null;
                    // Stays null when no child was flagged, and the restore loop reads null as
                    // "none flagged".
                    i = 0;

                    while (i < listSize) {
                        UiNode child = (UiNode) list.get(i);

                        PlacementNode childLookahead = child.chain.outer.lookaheadDelegate();
                        if (childLookahead != null) {

                            if (childLookahead.placementFlag) {
                                if (flaggedChildren == null) {
                                    flaggedChildren = new NodeSet();
                                }
                                flaggedChildren.add(child);
                            }
                            // Each child's flag is overwritten with the parent lookahead's flag.
                            // Children flagged before this are remembered in flaggedChildren.
                            childLookahead.placementFlag = lookahead.placementFlag;
                        }
                        i++;
                    }

                    // This reset runs while every child's lookahead carries the parent's flag.
                    lookahead.lines().reset();

                    VectorList secondList = (VectorList) layoutNode.childList();
                    int secondListSize = ((NodeVector) secondList.vector).size;
                    i = 0;

                    while (i < secondListSize) {
                        UiNode child = (UiNode) secondList.get(i);

                        boolean wasFlagged = flaggedChildren != null && flaggedChildren.indexOf(child) >= 0;

                        PlacementNode childLookahead = child.chain.outer.lookaheadDelegate();
                        if (childLookahead != null) {
                            // Each child ends with its own earlier flag. For example, an unflagged
                            // child under a parent whose flag is true is true during the reset and
                            // false afterwards.
                            childLookahead.placementFlag = wasFlagged;
                        }

                        i++;
                    }

                    NodeVector thirdBlock = layoutNode.childVector();
                    Object[] thirdElements = thirdBlock.items;
                    int thirdSize = thirdBlock.size;

                    i = 0;
                    while (i < thirdSize) {
                        MeasureDelegate child = ((UiNode) thirdElements[i]).delegate.measureDelegate;
                        int previousOrder = child.previousPlaceOrder;

                        // Only a child whose order was reset to MAX_VALUE and still differs from
                        // its saved order is marked. For example, previous 3 and now MAX_VALUE is
                        // marked, while previous MAX_VALUE and now MAX_VALUE is skipped.
                        if ((previousOrder != child.placeOrder)
                                && child.placeOrder == Integer.MAX_VALUE) {
                            child.markUnplaced(true);
                        }

                        i++;
                    }

                    NodeVector fourthBlock = layoutNode.childVector();
                    Object[] fourthElements = fourthBlock.items;
                    int fourthSize = fourthBlock.size;

                    i = 0;
                    while (i < fourthSize) {
                        MeasureDelegate child = ((UiNode) fourthElements[i]).delegate.measureDelegate;

                        AlignmentState state = child.alignmentState;
                        state.previous = state.current;

                        i++;
                    }

                    return unit;
                }

                // Without a lookahead coordinator the state is reported through
                // Errors.illegalState; the null return is reached only if that call returns.
                Errors.illegalState("Expected lookahead delegate");
                return null;

            case 1:

                PlaceableNode placeable = this.node.layoutDelegate.outerCoordinator().lookaheadDelegate();
                // getClass serves as a null check, so a missing lookahead delegate throws
                // NullPointerException before placing.
                placeable.getClass();
                placeable.placeWith(this.node.placeData);
                break;

            default:

                LayoutDelegate delegate = this.node.layoutDelegate;

                PlacementScope scope = null;

                // Outside a lookahead root and with lookahead inactive, the parent's lookahead
                // delegate supplies the scope; otherwise the parent coordinator's own scope does.
                if (!LayoutChecks.isLookaheadRoot(delegate.layoutNode) && !delegate.lookaheadActive) {

                    CoordinatorNode parent = delegate.outerCoordinator().wrappedBy;

                    if (parent != null) {

                        PlacementNode parentLookahead = parent.lookaheadDelegate();

                        if (parentLookahead != null) {
                            scope = parentLookahead.placementScope;
                        }
                    }
                } else {

                    PlacementNode parent = delegate.outerCoordinator().wrappedBy;

                    if (parent != null) {
                        scope = parent.placementScope;
                    }
                }

                // If neither path found a scope, the owner's placement scope is used, so placement
                // always gets a scope.
                PlacementScope placementScope = scope == null ? ResourceCloser.requireOwner(delegate.layoutNode).getPlacementScope() : scope;

                LookaheadPlaceable lookaheadPlaceable = delegate.outerCoordinator().lookaheadDelegate();

                lookaheadPlaceable.getClass();
                PlacementScope.place(placementScope, lookaheadPlaceable, this.node.lastPosition);
                break;
        }

        return Unit.INSTANCE;
    }
}
