/*
 * A single Function1 whose behavior is chosen by the kind byte fixed at construction, with invoke
 * switching on that byte. Cases range from constant results (Unit, identity) and single-character
 * predicates, through string builders for JSON map entries and ping reports, to placement
 * callbacks over a PlacementHolder. The int and SelectorToken constructors ignore their argument
 * and fix kinds 11 and 14. The byte constructor accepts any value, and every kind not listed,
 * including negative bytes, falls to the default key-cleanup branch. Case 12 is the only one that
 * takes a lock.
 */
package unnamed;

import com.gartevan.app.data.Dest;
import com.gartevan.app.data.ServerProfile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;

public final class DispatchingFunction1 implements Function1 {

    public final byte kind;

    /**
     * The argument is not stored; this constructor always yields kind 11, which unwraps a
     * WrappedValue.
     */
    public DispatchingFunction1(int i) {
        super();

        this.kind = 11;
    }

    /**
     * The token is not stored; kind 14 accepts every FilterInput after null-checking it.
     */
    public DispatchingFunction1(SelectorToken token) {
        super();

        this.kind = 14;
    }

    public DispatchingFunction1(byte kind) {
        super();

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // Returns true for any node that is not a MarkedElement, including null, since
                // instanceof on null is false.
                return !((ElementNode) object instanceof MarkedElement);

            case 1:
                return Unit.INSTANCE;

            case 2:
                // A narrowing cast: a TypedContextEntry is returned as itself, and any other
                // ContextEntry yields null.
                return !(((ContextEntry) object) instanceof TypedContextEntry) ? null : ((TypedContextEntry) object);

            case 3:
                return Dest.Companion.codeFromFlagMatch((MatchResult) object);

            case 4:
                return UiHelpers.transform(object);

            case 5:
                return Unit.INSTANCE;

            case 6:
                return object;

            case 7:
                return Unit.INSTANCE;

            case 8:
                return Unit.INSTANCE;

            case 9:
                return Unit.INSTANCE;

            case 10:
                return Unit.INSTANCE;

            case 11:
                return ((WrappedValue) object).unwrap();

            case 12:
                // Observers are notified while holding GlobalObservers.lock, so code that takes
                // the same lock cannot change the list during the loop. The size is read once,
                // before iterating.
                synchronized (GlobalObservers.lock) {
                    List observers = GlobalObservers.observers;

                    int size = observers.size();

                    for (int index = 0; index < size; index++) {
                        ((Function1) observers.get(index)).invoke(object);
                    }
                }

                return Unit.INSTANCE;

            case 13:
                ((AnimatedScope) object).getClass();
                // The enter transition gets 220 and the exit 160 as the first animationSpec
                // argument. The scope argument is only null-checked and does not affect the
                // result.
                EnterSpec enter = Transitions.enter(ComposeUtils.animationSpec(220, 6, null), 2);

                ExitSpec exit = Transitions.exit(ComposeUtils.animationSpec(160, 6, null), 2);

                return new TransitionPair(enter, exit);

            case 14:
                ((FilterInput) object).getClass();
                return Boolean.TRUE;

            case 15:
                return Unit.INSTANCE;

            // Cases 16 to 21 test one character each: 16 and 17 match '-', 18 matches 'T' in
            // either case, 19 and 20 match ':', and 21 matches an ASCII digit.
            case 16:
                return ((Character) object).charValue() == '-' ? true : Boolean.FALSE;

            case 17:
                return ((Character) object).charValue() == '-' ? true : Boolean.FALSE;

            case 18:

                if (((Character) object).charValue() == 'T' || ((Character) object).charValue() == 't') {
                    return true;
                }

                return Boolean.FALSE;

            case 19:
                return ((Character) object).charValue() == ':' ? true : Boolean.FALSE;

            case 20:
                return ((Character) object).charValue() == ':' ? true : Boolean.FALSE;

            case 21:
                // ':' is the code point right after '9', so '0' <= c < ':' covers exactly '0'
                // through '9'.
                return '0' <= ((Character) object).charValue() && ((Character) object).charValue() < ':' ? true : Boolean.FALSE;

            case 22:
                // Adds five elements to the class descriptor in a fixed order, one per JSON
                // element subtype. Each is wrapped in a LazyDescriptor around a JobHost with kind
                // 18 through 22.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) object;

                builder.getClass();
                JobHost primitiveHost = new JobHost((byte) 18);
                DescriptorBuilder.element(builder, "JsonPrimitive", new LazyDescriptor(primitiveHost));

                JobHost nullHost = new JobHost((byte) 19);
                DescriptorBuilder.element(builder, "JsonNull", new LazyDescriptor(nullHost));

                JobHost literalHost = new JobHost((byte) 20);
                DescriptorBuilder.element(builder, "JsonLiteral", new LazyDescriptor(literalHost));

                JobHost objectHost = new JobHost((byte) 21);
                DescriptorBuilder.element(builder, "JsonObject", new LazyDescriptor(objectHost));

                JobHost arrayHost = new JobHost((byte) 22);
                DescriptorBuilder.element(builder, "JsonArray", new LazyDescriptor(arrayHost));

                return Unit.INSTANCE;

            case 23:
                // Renders one map entry as the key written by JsonStrings.printQuoted, a colon,
                // and then the value's toString.
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();

                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();

                StringBuilder sb = new StringBuilder();
                JsonStrings.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);

                return sb.toString();

            case 24:
                // Builds "title=ping" for one server. A ping of Long.MAX_VALUE prints as "-", and
                // a null ping prints as "null" through StringBuilder.append(Object).
                PingPair pingPair = (PingPair) object;
                pingPair.getClass();

                StringBuilder pingBuilder = new StringBuilder();
                pingBuilder.append(((ServerProfile) pingPair.first).getDest().getTitle());
                pingBuilder.append('=');

                Long ping = (Long) pingPair.second;

                pingBuilder.append(ping != null && ping.longValue() == Long.MAX_VALUE ? "-" : ping);

                return pingBuilder.toString();

            case 25:
                return Unit.INSTANCE;

            case 26:
                return Unit.INSTANCE;

            case 27:
                return Unit.INSTANCE;

            case 28:
                // Only an attached holder whose coordinator has placementFlag clear is processed.
                // If the source has a layer, the node only invalidates placement. Otherwise the
                // cached layer fields are cleared; with no layout block the layer block is also
                // dropped and placement is invalidated, and with a layout block the node is placed
                // again.
                PlacementHolder holder = (PlacementHolder) object;

                if (holder.isAttached()) {
                    PlacementNode node = holder.coordinator;

                    if (!node.placementFlag) {
                        Function1 layoutFn = holder.source.layoutBlock();

                        if (holder.source.layer() != null) {
                            node.invalidatePlacement();

                        } else {
                            if (layoutFn == null) {
                                node.lastLayer = null;
                                node.lastLayerSource = null;
                                node.layerBlock = null;
                                node.invalidatePlacement();

                            } else {
                                node.lastLayer = null;
                                node.lastLayerSource = null;
                                node.place(holder, 9223372034707292159L, 0L);
                                // layerBlock is assigned only after place returns, so place runs
                                // while the previously stored block is still set.
                                node.layerBlock = layoutFn;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;

            default:
                // Default branch: if the holder is attached, has a key, and the coordinator's
                // keyMap holds entries for it, the key is removed from the registry (when one
                // exists), the entries are applied to the node, and only then are they released.
                PlacementHolder keyHolder = (PlacementHolder) object;

                if (keyHolder.isAttached()) {
                    NodeKey nodeKey = keyHolder.key;

                    if (nodeKey != null) {
                        PlacementNode keyNode = keyHolder.coordinator;

                        KeyedMap outer = keyNode.keyMap;

                        EntrySet entries = null;

                        if (outer != null) {
                            // A null keyMap leaves entries null, so the whole cleanup is skipped.
                            entries = (EntrySet) outer.get(nodeKey);
                        }

                        if (entries != null) {
                            KeyRegistry registry = keyNode.registry;

                            if (registry != null) {
                                registry.remove(nodeKey);
                            }

                            keyNode.applyEntries(entries);
                            entries.release();
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
