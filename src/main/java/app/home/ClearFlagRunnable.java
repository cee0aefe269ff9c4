/*
 * Provides two shared runnables: RESET_FLAG (kind 0) sets the static MainActivity.backPressCount
 * back to 0, while NO_OP (kind 1) touches no state.
 */
package app.home;

import com.bririza.discovermaps.ui.home.view.MainActivity;

public final class ClearFlagRunnable implements Runnable {
    /**
     * Any kind other than 0 acts like NO_OP, so only RESET_FLAG changes the counter.
     */
    public static final ClearFlagRunnable NO_OP = new ClearFlagRunnable(1);
    public static final ClearFlagRunnable RESET_FLAG = new ClearFlagRunnable(0);

    /**
     * Kind 0 resets MainActivity.backPressCount to 0. Other kinds only read kotlin.Unit and change
     * nothing here.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity.backPressCount = 0;
                return;
            default:
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                return;
        }
    }

    public ClearFlagRunnable(int i) {
        this.kind = i;
    }

    public final int kind;
}
