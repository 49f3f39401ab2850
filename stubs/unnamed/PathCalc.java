package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gartevan.app.vpn.GarteVanService;

import java.util.ArrayList;
import java.util.List;

/** Hands a candidate list on to the VPN service, which tries the names in turn. */
public final class PathCalc {

    private PathCalc() {
    }

    /** Starts the service with the candidates; with rank set it orders them by ping first. */
    public static void showPicker(Context context, List<String> names, boolean rank) {
        context.startForegroundService(new Intent(context, GarteVanService.class).setAction("com.gartevan.app.START")
                .putStringArrayListExtra("candidates", new ArrayList<>(names)).putExtra("rank", rank));
    }

    /**
     * FloatEvaluator's step: the value passed through the filters first to last, or last to first
     * when reversed. The state is not read.
     */
    public static float interpolate(EvaluatorState state, boolean reversed, FloatFilter[] filters, float value) {
        for (int i = 0; i < filters.length; i++) {
            value = filters[reversed ? filters.length - 1 - i : i].apply(value);
        }
        return value;
    }
}
