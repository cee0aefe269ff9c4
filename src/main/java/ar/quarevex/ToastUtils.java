/*
 * Applies a duration and a positioned gravity to the given toast, then shows it.
 */
package ar.quarevex;

import android.widget.Toast;

public final class ToastUtils {
    public static void showToast(Toast toast, int duration, int gravity, int x, int y) {
        toast.setDuration(duration);
        toast.setGravity(gravity, x, y);
        toast.show();
    }
}
