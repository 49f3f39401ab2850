/*
 * Static helpers for four jobs. The serialization helpers unwrap inline descriptors and map a
 * descriptor's kind to a JSON write mode, and jsonKindOf runs map keys through unwrapInline.
 * connectProfile reads the stored configs, parses them into profiles, and then either shows a
 * picker of global or Europe-tagged names, ordered by the active network, or starts the foreground
 * service for one profile. copyGroupProps and rememberVectorPainter turn a VectorImage tree into
 * component nodes and cache the painter in the composer. The two parse methods read unsigned
 * decimal numbers and return null on bad input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.gartevan.app.data.Api;
import com.gartevan.app.data.ServerProfile;
import com.gartevan.app.data.Store;
import com.gartevan.app.vpn.GarteVanService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

public abstract class ProfileUtils {
    /**
     * Follows j(0) recursively while f() holds, so nested wrappers unwrap down to the first
     * descriptor where f() is false. A contextual descriptor's captured class is read first and the
     * descriptor is returned as is.
     */
    public static final SerialDescriptor unwrapInline(SerialDescriptor descriptor, SerializersModule module) {
        // getClass() throws NullPointerException at once on a null argument, before the kind is
        // read.
        descriptor.getClass();
        module.getClass();
        if (!Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            // Each inline level recurses into element 0: an inline wrapper around another inline
            // wrapper around a String descriptor unwraps twice and returns the String descriptor.
            return descriptor.isInline() ? unwrapInline(descriptor.getElementDescriptor(0), module) : descriptor;
        }
        ContextAwareKt.getCapturedKClass(descriptor);
        return descriptor;
    }

    /**
     * Does nothing when no configs are stored. With showGlobal set and at least one global
     * profile, it shows those names and stops. Otherwise it takes the profile at index, or the
     * first profile, and either starts the service directly or shows an ordered list of
     * Europe-tagged names.
     */
    public static void connectProfile(Context context, int index, boolean showGlobal) {
        context.getClass();
        String configs = Store.INSTANCE.getConfigs();
        if (configs == null) {
            return;
        }
        List<ServerProfile> profiles = Api.INSTANCE.parseProfiles(configs);
        ArrayList globalProfiles = new ArrayList();
        Iterator<ServerProfile> it = profiles.iterator();
        while (true) {
            // matches is reset to true for each profile, so one failed test does not carry over to
            // the next profile.
            boolean matches = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ServerProfile serverProfile = (ServerProfile) next;
            // A profile counts as global only when it is not routed via Russia and its name passes
            // contains check against the globe marker.
            if (serverProfile.getDest().getViaRussia() || !StringsKt.contains(serverProfile.getName(), "🌍", false)) {
                matches = false;
            }
            if (matches) {
                globalProfiles.add(next);
            }
        }
        // When showGlobal is set but no profile qualifies, control falls through to the
        // index-based path below.
        if (showGlobal && !globalProfiles.isEmpty()) {
            List serverAddresses = GarteVanService.serverAddresses;
            ArrayList globalNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(globalProfiles, 10));
            Iterator globalIterator = globalProfiles.iterator();
            while (globalIterator.hasNext()) {
                globalNames.add(((ServerProfile) globalIterator.next()).getName());
            }
            // The picker gets true here and false for the Europe list at the end; the name list
            // and this flag are the only differences between the two calls.
            PathCalc.showPicker(context, globalNames, true);
            return;
        }
        // When no profile stands at index, the first profile is used instead. When that is also
        // null, nothing starts.
        ServerProfile selected = (ServerProfile) CollectionsKt.getOrNull(profiles, index);
        if (selected == null) {
            ServerProfile fallback = (ServerProfile) CollectionsKt.firstOrNull(profiles);
            if (fallback == null) {
                return;
            } else {
                selected = fallback;
            }
        }
        // Every contains check in this method passes ignoreCase false, so it is case-sensitive: a
        // name that holds the Europe tag in other letter case starts directly.
        if (!StringsKt.contains(selected.getName(), "Европа", false)) {
            List serverAddresses = GarteVanService.serverAddresses;
            String config = selected.getConfig();
            String name = selected.getName();
            // An explicit Intent for the service class with the start action carries the selected
            // profile's config text and name as the "config" and "name" extras.
            Intent intent = new Intent(context, GarteVanService.class).setAction("com.gartevan.app.START")
                    .putExtra("config", config).putExtra("name", name);
            context.startForegroundService(intent);
            return;
        }
        // Gathers every Europe-tagged profile in parse order, including the selected one.
        ArrayList europeProfiles = new ArrayList();
        for (ServerProfile profile : profiles) {
            if (StringsKt.contains(profile.getName(), "Европа", false)) {
                europeProfiles.add(profile);
            }
        }
        ArrayList europeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(europeProfiles, 10));
        Iterator europeIterator = europeProfiles.iterator();
        while (europeIterator.hasNext()) {
            europeNames.add(((ServerProfile) europeIterator.next()).getName());
        }
        // One name can fall into more than one of the three buckets below; for example, a name
        // with both the auto and Wi-Fi tags lands in both, and the de-duplication step drops the
        // repeat. Names with none of the three tags are left out of the ordered list.
        ArrayList autoNames = new ArrayList();
        for (Object name : europeNames) {
            if (StringsKt.contains((String) name, "авто", false)) {
                autoNames.add(name);
            }
        }
        ArrayList wifiNames = new ArrayList();
        for (Object name : europeNames) {
            if (StringsKt.contains((String) name, "Wi-Fi", false)) {
                wifiNames.add(name);
            }
        }
        ArrayList reserveNames = new ArrayList();
        for (Object name : europeNames) {
            if (StringsKt.contains((String) name, "резерв", false)) {
                reserveNames.add(name);
            }
        }
        // Without a manager or capabilities, the Wi-Fi-first order below applies.
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service, or one of another type, becomes null here instead of throwing
        // ClassCastException.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        NetworkCapabilities networkCapabilities = connectivityManager != null
                ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
        // On cellular without Wi-Fi the automatic and reserve entries go first
        List ordered;
        // Example: an active network with only cellular transport gives the order auto, reserve,
        // Wi-Fi. One with both cellular and Wi-Fi, or with no capabilities at all, gives Wi-Fi,
        // auto, reserve.
        if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            ordered = CollectionsKt.plus(CollectionsKt.plus(autoNames, reserveNames), wifiNames);
        } else {
            ordered = CollectionsKt.plus(CollectionsKt.plus(wifiNames, autoNames), reserveNames);
        }
        // The stored last-good name is offered only when it also appears in the ordered list, so a
        // name no longer present among the Europe entries is skipped.
        String lastGood = Store.INSTANCE.getLastGood();
        // Candidates are the selected name first, then the last-good name if it qualifies, then
        // the ordered list.
        List candidates = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(selected.getName()), lastGood != null && ordered.contains(lastGood) ? CollectionsKt.listOf(lastGood) : CollectionsKt.emptyList()), ordered);
        // LinkedHashSet keeps the first occurrence of each name in insertion order: selected A,
        // last-good B and ordered [B, A, C] give [A, B, C].
        List distinct = CollectionsKt.toList(new LinkedHashSet(candidates));
        List serverAddresses = GarteVanService.serverAddresses;
        PathCalc.showPicker(context, distinct, false);
    }

    /**
     * Converts each child of group into a component and inserts it into target at the child's own
     * index, recursing into nested groups. Children that are neither VectorPath nor VectorGroup
     * are skipped.
     */
    public static final void copyGroupProps(GroupComponent target, VectorGroup group) {
        ArrayList children = group.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode node = (VectorNode) children.get(i);
            if (node instanceof VectorPath) {
                PathComponent path = new PathComponent();
                VectorPath pathNode = (VectorPath) node;
                // Each property copy is paired with invalidate, and the path data, stroke and trim
                // fields also set their own dirty flag.
                path.pathData = pathNode.pathData;
                path.isPathDirty = true;
                path.invalidate();
                int fillType = pathNode.pathFillType;
                // A fill type of 1 maps to EVEN_ODD; any other value maps to WINDING.
                path.path.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path.invalidate();
                path.invalidate();
                path.fill = pathNode.fill;
                path.invalidate();
                path.fillAlpha = pathNode.fillAlpha;
                path.invalidate();
                path.stroke = pathNode.stroke;
                path.invalidate();
                path.strokeAlpha = pathNode.strokeAlpha;
                path.invalidate();
                path.strokeLineWidth = pathNode.strokeLineWidth;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineCap = pathNode.strokeLineCap;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineJoin = pathNode.strokeLineJoin;
                path.isStrokeDirty = true;
                path.invalidate();
                path.strokeLineMiter = pathNode.strokeLineMiter;
                path.isStrokeDirty = true;
                path.invalidate();
                path.trimPathStart = pathNode.trimPathStart;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathEnd = pathNode.trimPathEnd;
                path.isTrimPathDirty = true;
                path.invalidate();
                path.trimPathOffset = pathNode.trimPathOffset;
                path.isTrimPathDirty = true;
                path.invalidate();
                target.insertAt(i, path);
            } else if (node instanceof VectorGroup) {
                GroupComponent childGroup = new GroupComponent();
                VectorGroup groupNode = (VectorGroup) node;
                childGroup.name = groupNode.name;
                childGroup.invalidate();
                // Every transform field sets isMatrixDirty and the clip path sets isClipPathDirty,
                // each followed by invalidate.
                childGroup.rotation = groupNode.rotation;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleX = groupNode.scaleX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.scaleY = groupNode.scaleY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationX = groupNode.translationX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.translationY = groupNode.translationY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotX = groupNode.pivotX;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.pivotY = groupNode.pivotY;
                childGroup.isMatrixDirty = true;
                childGroup.invalidate();
                childGroup.clipPathData = groupNode.clipPathData;
                childGroup.isClipPathDirty = true;
                childGroup.invalidate();
                // The child group is filled by recursion before it is inserted, so the recursion
                // depth follows the nesting depth of the source tree.
                copyGroupProps(childGroup, groupNode);
                target.insertAt(i, childGroup);
            }
        }
    }

    public static final VectorPainter rememberVectorPainter(VectorImage vector, Composer composer) {
        // Density comes from the composition local, and its value becomes the low half of the
        // cache key below.
        Density density = composer.consume(CompositionLocalsKt.LocalDensity);
        float genId = vector.genId;
        float densityValue = density.getDensity();
        // Packs two floats into one long key: the raw bits of genId in the high 32 bits and the
        // density in the low 32 bits.
        long key = (((long) Float.floatToRawIntBits(genId)) << 32) | (4294967295L & Float.floatToRawIntBits(densityValue));
        boolean changed = composer.changed(key);
        Object cached = composer.rememberedValue();
        // Rebuilds when the key changed or the slot still holds the composer's empty marker.
        if (changed || cached == Composer.Companion.getEmpty()) {
            GroupComponent root = new GroupComponent();
            copyGroupProps(root, vector.root);
            // packedSize holds the default width in pixels in the high 32 bits and the default
            // height in pixels in the low 32 bits, the same layout as the key.
            long packedSize = (((long) Float.floatToRawIntBits(density.toPx(vector.defaultWidth))) << 32) | (Float.floatToRawIntBits(density.toPx(vector.defaultHeight)) & 4294967295L);
            float viewportWidth = vector.viewportWidth;
            // A NaN viewport dimension falls back to the pixel size. For example, a default width
            // of 24 dp at density 2 gives 48 px, so the viewport width becomes 48.
            if (Float.isNaN(viewportWidth)) {
                viewportWidth = Float.intBitsToFloat((int) (packedSize >> 32));
            }
            float viewportHeight = vector.viewportHeight;
            if (Float.isNaN(viewportHeight)) {
                viewportHeight = Float.intBitsToFloat((int) (packedSize & 4294967295L));
            }
            // packedViewport uses the same high/low layout for the viewport width and height.
            long packedViewport = (((long) Float.floatToRawIntBits(viewportWidth)) << 32) | (Float.floatToRawIntBits(viewportHeight) & 4294967295L);
            VectorPainter painter = new VectorPainter(root);
            String label = vector.name;
            long color = vector.tintColor;
            // A tintColor of exactly 16 gives no color filter; any other value builds a
            // BlendModeColorFilter with the vector's blend mode.
            BlendModeColorFilter colorFilter = color == 16 ? null : new BlendModeColorFilter(vector.tintBlendMode, color);
            boolean mirrored = vector.autoMirror;
            Size size = new Size(packedSize);
            painter.size.setValue(size);
            painter.autoMirror.setValue(Boolean.valueOf(mirrored));
            painter.vector.intrinsicColorFilter.setValue(colorFilter);
            VectorComponent component = painter.vector;
            component.viewportSize.setValue(new Size(packedViewport));
            component.name = label;
            // Storing the painter lets a later composition with an unchanged key return it without
            // rebuilding the tree.
            composer.updateRememberedValue(painter);
            cached = painter;
        }
        return (VectorPainter) cached;
    }

    /**
     * Kinds are checked in order: polymorphic, then list, then map. Anything else is treated as an object.
     */
    public static final WriteMode jsonKindOf(SerialDescriptor descriptor, Json json) {
        // getClass() throws NullPointerException on a null descriptor.
        descriptor.getClass();
        SerialKind kind = descriptor.getKind();
        // Any PolymorphicKind, sealed or open, maps to POLY_OBJ before the structure checks run.
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }
        if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // The key is element 0 of the map descriptor, unwrapped through any inline levels
            // first, so an inline class around a String key counts as primitive.
            SerialDescriptor keyDescriptor = unwrapInline(descriptor.getElementDescriptor(0), json.getSerializersModule());
            SerialKind keyKind = keyDescriptor.getKind();
            // Map keys whose unwrapped kind is neither primitive nor enum throw instead of
            // producing MAP.
            if ((keyKind instanceof PrimitiveKind) || Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                return WriteMode.MAP;
            }
            throw new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
        }
        return WriteMode.OBJ;
    }

    /**
     * Parses a base-10 unsigned 32-bit number. It accepts one leading '+' and returns null for
     * '-', empty input, a lone '+', any non-digit, or a value that does not fit.
     */
    public static final BoxedUInt parseUIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        int charAt = str.charAt(0);
        // A first char below '0' must be '+' with at least one digit after it; other first chars
        // go on to the digit check.
        if (charAt < 48) {
            start = 1;
            if (length == 1 || charAt != 43) {
                return null;
            }
        }
        // limit starts as a lower bound. The first time result passes it, limit is raised once to
        // the unsigned maximum divided by 10, which is 429496729; passing that raised bound
        // returns null because the next multiply would wrap.
        int limit = 119304647;
        int result = 0;
        for (int index = start; index < length; index++) {
            // Character.digit also accepts non-ASCII Unicode decimal digits, not only '0' to '9'.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // After the bound check, adding the digit can still wrap. "4294967295" fits. For
            // "4294967296", result 429496729 equals the bound and is allowed, shifted is
            // 4294967290, and adding 6 wraps to 0, which is below shifted, so null is returned.
            int shifted = result * 10;
            result = shifted + digit;
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
        }
        return new BoxedUInt(result);
    }

    /**
     * Follows the same scheme as parseUIntOrNull with 64-bit unsigned arithmetic; the raised bound
     * is the unsigned 64-bit maximum divided by 10.
     */
    public static final BoxedULong parseULongOrNull(String str) {
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        if (charAt < '0') {
            i = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        long limit = 512409557603043100L;
        long result = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = result * 10;
            // The mask widens the digit as unsigned before the add. Adding it can wrap past the
            // maximum, and the compare below turns that wrap into null.
            result = shifted + (digit & 4294967295L);
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            i++;
        }
        return new BoxedULong(result);
    }
}
