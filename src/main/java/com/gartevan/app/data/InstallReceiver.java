/*
 * Receives package-installer status broadcasts. For the pending-user-action status it pulls the
 * confirmation intent out of the broadcast and starts it when it resolves to another package's
 * activity. Any other status is only logged under the same tag.
 */
package com.gartevan.app.data;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import unnamed.ParcelableExtras;

public final class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Object obj;
        Intent confirmation;
        // The fallback of -1 is the value of PackageInstaller.STATUS_PENDING_USER_ACTION, so a
        // broadcast with no status extra takes the confirmation branch. It still needs an
        // EXTRA_INTENT before anything is started.
        switch (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, -1)) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION:
                // The installer needs user confirmation: start the intent it handed over.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the intent is read through ParcelableExtras. Older
                    // releases use the untyped getParcelableExtra call.
                    confirmation = ParcelableExtras.get(intent);
                } else {
                    confirmation = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                }
                // Only an intent that resolves to an activity outside this app is launched. An
                // unresolvable intent, or one that points back into this package, leaves obj null
                // and the method returns without starting anything.
                if (confirmation != null && isInstallerActivity(context, confirmation)) {
                    // Never pass URI permission grants along with the confirmation intent.
                    confirmation.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                    // activity.
                    obj = confirmation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    obj = null;
                }
                if (obj != null) {
                    try {
                        context.startActivity(((Intent) (obj)));
                        return;
                    } catch (Throwable throwable) {
                        return;
                    }
                } else {
                    return;
                }

            case PackageInstaller.STATUS_SUCCESS:
                Log.i("surok-update", "\u043E\u0431\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u043E");
                break;

            default:
                Log.w("surok-update", "\u043E\u0431\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u0435 \u043D\u0435 \u0443\u0441\u0442\u0430\u043D\u043E\u0432\u043B\u0435\u043D\u043E: "
                        + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                break;
        }
    }

    // The confirmation screen belongs to the system installer, never to this app.
    private static boolean isInstallerActivity(Context context, Intent target) {
        ComponentName component = target.resolveActivity(context.getPackageManager());
        // resolveActivity returns null when nothing handles the intent, and that case counts as
        // not an installer screen.
        return component != null && !context.getPackageName().equals(component.getPackageName());
    }
}
