package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stand-in: a no-argument block of the given kind. Kinds 18 to 22 give kotlinx.serialization's
 * descriptors of JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray; any other kind
 * does nothing.
 */
public final class JobHost implements Function0 {
    public final byte kind;

    public JobHost(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 19:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 20:
                // JsonLiteral's serializer is private to the library; its descriptor is this one.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 21:
                return JsonObject.Companion.serializer().getDescriptor();
            case 22:
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                return Unit.INSTANCE;
        }
    }
}
