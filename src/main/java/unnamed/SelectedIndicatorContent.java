/*
 * Composes one box layout node whose graphics-layer alpha animates between 0 and 1, depending on
 * whether the transition's state equals target, and composes onChange with target inside that
 * node. The first float comes from the current state, which is remembered per state object unless
 * the transition is seeking. The second float comes from a derived state over the same transition,
 * and both go to StringResources.createAnimation with the float converter. The resulting animation
 * is handed to a layer block that is remembered per animation. Remember slots and groups are
 * visited in the same order on every pass, which the composer relies on to match its slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedIndicatorContent extends LambdaBase implements SuspendBlock {
    public final AnimatedTransition state;
    public final MotionSpec transition;
    public final Object target;
    public final ComposableContent onChange;

    public SelectedIndicatorContent(AnimatedTransition state, MotionSpec transition, Object target, ComposableContent onChange) {
        super(2);
        this.state = state;
        this.transition = transition;
        this.target = target;
        this.onChange = onChange;
    }

    // Shows the content at full alpha while the transition's state matches the target, and fades it otherwise.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 readObserver;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Object current;
        // The low two bits of the second argument feed shouldExecute; when it returns false
        // nothing below runs, and skipToGroupEnd keeps what this group produced last time.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ValueConverter converter = CollectionUtils.floatConverter;
            AnimatedTransition state = this.state;
            MotionSpec transition = this.transition;
            Object target = this.target;
            if (state.isSeeking()) {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                current = state.getCurrentState();
            } else {
                composer.startReplaceGroup(1666573488);
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                // The value is recomputed only when the state object itself changes or the slot is
                // still empty, so a later change of current state on the same object keeps the old
                // remembered value.
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    SnapshotFrame snapshot = SnapshotUtils.current();
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read runs with observation suspended, so it does not subscribe this
                    // scope to the current state; the finally block restores the snapshot and read
                    // observer even if the read throws.
                    SnapshotFrame previous = SnapshotUtils.enterNonObservable(snapshot);
                    try {
                        remembered = state.getCurrentState();
                    } finally {
                        SnapshotUtils.restore(snapshot, previous, readObserver);
                    }
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                current = remembered;
            }
            composer.startReplaceGroup(1378811975);
            float floatValue = CollectionUtils.areEqual(current, target) ? 1.0f : 0.0f;
            composer.endReplaceGroup();
            Float valueOf = Float.valueOf(floatValue);
            boolean targetChanged = composer.changed(state);
            Object targetRemembered = composer.rememberedValue();
            if (targetChanged || targetRemembered == ComposerDefaults.EMPTY) {
                // This derived state is rebuilt only when state changes, and reading its value
                // just below ties recomposition to it.
                targetRemembered = DerivedStates.derivedOf(new TransitionStateReader(state, (byte) 0));
                composer.updateRememberedValue(targetRemembered);
            }
            Object targetValue = ((ValueState) targetRemembered).getValue();
            composer.startReplaceGroup(1378811975);
            // The derived value gets the same mapping as the current state, so when both match
            // target, createAnimation receives 1.0 twice.
            float floatValue2 = CollectionUtils.areEqual(targetValue, target) ? 1.0f : 0.0f;
            composer.endReplaceGroup();
            Float valueOf2 = Float.valueOf(floatValue2);
            boolean segmentChanged = composer.changed(state);
            Object segmentRemembered = composer.rememberedValue();
            if (segmentChanged || segmentRemembered == ComposerDefaults.EMPTY) {
                segmentRemembered = DerivedStates.derivedOf(new TransitionStateReader(state, (byte) 1));
                composer.updateRememberedValue(segmentRemembered);
            }
            TransitionSegment segment = (TransitionSegment) ((ValueState) segmentRemembered).getValue();
            composer.startReplaceGroup(955869654);
            composer.endReplaceGroup();
            TransitionAnimation animation = StringResources.createAnimation(state, valueOf, valueOf2, transition, converter, composer, 0);
            boolean animationChanged = composer.changed(animation);
            Object layerBlock = composer.rememberedValue();
            if (animationChanged || layerBlock == ComposerDefaults.EMPTY) {
                // The block is remembered per animation, so graphicsLayer receives the same
                // function instance for as long as the animation object is unchanged.
                layerBlock = new SelectorLambda(animation, (byte) 4);
                composer.updateRememberedValue(layerBlock);
            }
            Function1 function1 = (Function1) layerBlock;
            Modifier modifier = ModifierRoot.NONE;
            Modifier layered = LayerModifiers.graphicsLayer(modifier, function1);
            LayoutPolicy policy = BoxLayouts.boxPolicy(DefaultValues.topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, layered);
            composer.startReusableNode();
            // A new layout node is created only while the composer is inserting; otherwise the
            // node already at this position is reused and only updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(DefaultValues.setLayoutPolicy, composer, policy);
            NodeUpdater.set(DefaultValues.setLocals, composer, locals);
            NodeUpdater.setKeyHash(composer, hashCode);
            NodeUpdater.finishUpdate(composer);
            NodeUpdater.set(DefaultValues.setModifier, composer, materialized);
            // onChange runs after the node is opened and before endNode, so whatever it emits
            // becomes content of this box.
            this.onChange.invoke(target, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
