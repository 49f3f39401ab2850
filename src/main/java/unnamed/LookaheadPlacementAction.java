package unnamed;

import kotlin.Unit;

/**
 * Three placement actions on a MeasureDelegate, chosen by kind.
 */
public final class LookaheadPlacementAction implements NoArgLambda {

    public final byte kind;

    public final MeasureDelegate node;

    public LookaheadPlacementAction(MeasureDelegate node, byte b) {

        this.kind = b;

        this.node = node;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {

            case 0:
                LayoutDelegate layoutDelegate = this.node.layoutDelegate;
                // Restarting from 0 numbers the children in the order they are placed this pass.
                layoutDelegate.nextPlaceOrder = 0;
                UiNode layoutNode = layoutDelegate.layoutNode;

                NodeVector block = layoutNode.childVector();
                Object[] elements = block.items;

                int size = block.size;

                int i = 0;

                while (i < size) {
                    MeasureDelegate buyer_target = ((UiNode) elements[i]).delegate.measureDelegate;

                    buyer_target.previousPlaceOrder = buyer_target.placeOrder;
                    // Integer.MAX_VALUE marks a child as not yet placed this pass. The old order
                    // is kept to detect children that dropped out.
                    buyer_target.placeOrder = Integer.MAX_VALUE;

                    if (buyer_target.usage == UsageState.InLayoutBlock) {
                        // A child used in the layout block goes back to NotUsed until it is used
                        // again.
                        buyer_target.usage = UsageState.NotUsed;
                    }
                    i++;
                }

                NodeVector secondBlock = layoutNode.childVector();
                Object[] secondElements = secondBlock.items;
                int secondSize = secondBlock.size;

                i = 0;
                while (i < secondSize) {
                    MeasureDelegate buyer_target = ((UiNode) secondElements[i]).delegate.measureDelegate;
                    // Clears each child's current alignment flag before the pass.
                    buyer_target.alignmentState.current = false;
                    i++;
                }

                LookaheadPart placementScope = this.node.innerCoordinator().lookahead;

                if (placementScope != null) {
                    VectorList list = (VectorList) layoutNode.childList();
                    int listSize = ((NodeVector) list.vector).size;

                    // Children that were flagged before the flag is overwritten from the lookahead
                    NodeSet frame = null;
                    int varX = 0;

                    while (varX < listSize) {
                        UiNode child = (UiNode) list.get(varX);

                        PlacementNode frame2 = child.chain.outer.lookaheadDelegate();
                        if (frame2 != null) {

                            if (frame2.placementFlag) {
                                if (frame == null) {
                                    frame = new NodeSet();
                                }
                                frame.add(child);
                            }
                            // Each child's flag is overwritten with the parent lookahead's flag.
                            // Children flagged before this are remembered in frame.
                            frame2.placementFlag = placementScope.placementFlag;
                        }
                        varX++;
                    }

                    placementScope.lines().reset();

                    VectorList secondList = (VectorList) layoutNode.childList();
                    int secondListSize = ((NodeVector) secondList.vector).size;
                    int varn = 0;

                    // Restores the flag to true only for children that were flagged before the
                    // overwrite, and clears it for all others.
                    while (varn < secondListSize) {
                        UiNode translated = (UiNode) secondList.get(varn);

                        boolean isOutsideLookahead = frame != null && frame.indexOf(translated) >= 0;

                        PlacementNode translatedNode = translated.chain.outer.lookaheadDelegate();
                        if (translatedNode != null) {
                            translatedNode.placementFlag = isOutsideLookahead;
                        }

                        varn++;
                    }

                    NodeVector thirdBlock = layoutNode.childVector();
                    Object[] thirdElements = thirdBlock.items;
                    int thirdSize = thirdBlock.size;

                    int cur_layout_node = 0;
                    while (cur_layout_node < thirdSize) {
                        MeasureDelegate buyer_target = ((UiNode) thirdElements[cur_layout_node]).delegate.measureDelegate;
                        int prev_measure_iteration = buyer_target.previousPlaceOrder;

                        // A child that was placed before but still has MAX_VALUE was not placed
                        // this pass, so it is marked unplaced.
                        if ((prev_measure_iteration != buyer_target.placeOrder)
                                && buyer_target.placeOrder == Integer.MAX_VALUE) {
                            buyer_target.markUnplaced(true);
                        }

                        cur_layout_node++;
                    }

                    NodeVector fourthBlock = layoutNode.childVector();
                    Object[] fourthElements = fourthBlock.items;
                    int fourthSize = fourthBlock.size;

                    cur_layout_node = 0;
                    while (cur_layout_node < fourthSize) {
                        MeasureDelegate buyer_target = ((UiNode) fourthElements[cur_layout_node]).delegate.measureDelegate;

                        AlignmentState state = buyer_target.alignmentState;
                        // Saves this pass's alignment flag as previous for the next pass.
                        state.previous = state.current;

                        cur_layout_node++;
                    }

                    return unit;
                }

                // Case 0 requires a lookahead part on the inner coordinator.
                Errors.illegalState("Expected lookahead delegate");
                return null;

            case 1:

                PlaceableNode placeable = this.node.layoutDelegate.outerCoordinator().lookaheadDelegate();
                // Fails with NullPointerException when there is no lookahead delegate.
                placeable.getClass();
                placeable.placeWith(this.node.placeData);
                break;

            default:

                LayoutDelegate idk = this.node.layoutDelegate;

                PlacementScope scope = null;

                // Outside a lookahead root, and with lookahead inactive, the scope comes from the
                // parent coordinator's lookahead delegate. Otherwise it comes from the parent
                // coordinator itself.
                if (!LayoutChecks.isLookaheadRoot(idk.layoutNode) && !idk.lookaheadActive) {

                    CoordinatorNode idk3 = idk.outerCoordinator().wrappedBy;

                    if (idk3 != null) {

                        PlacementNode translatedProxy = idk3.lookaheadDelegate();

                        if (translatedProxy != null) {
                            scope = translatedProxy.placementScope;
                        }
                    }
                } else {

                    PlacementNode idk4 = idk.outerCoordinator().wrappedBy;

                    if (idk4 != null) {
                        scope = idk4.placementScope;
                    }
                }

                // With no parent scope, the owner's placement scope is used.
                PlacementScope thisref = scope == null ? ResourceCloser.requireOwner(idk.layoutNode).getPlacementScope() : scope;

                LookaheadPlaceable put_value_ref = idk.outerCoordinator().lookaheadDelegate();

                put_value_ref.getClass();
                // The lookahead placeable is placed at lastPosition.
                PlacementScope.place(thisref, put_value_ref, this.node.lastPosition);
                break;
        }

        return Unit.INSTANCE;
    }
}
