package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** androidx.activity stand-in (SystemBarStyle's dark-mode check): kind 15 reads whether the resources are in night mode. */
public final class BooleanResolver {
    private final byte kind;

    public BooleanResolver(byte kind) {
        this.kind = kind;
    }

    public Object resolve(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
