/*
 * Wraps one deferred call on a DashMediaSource in a Runnable, so the call happens only when run()
 * is invoked, with the call fixed at construction.
 */
package media.dash;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

// Action 0 runs u() on the source; any other action runs s(false).
public final class DashSourceTask implements Runnable {

    public final int action;
    public final DashMediaSource source;
    @Override
    public final void run() {
        switch (action) {
            case 0:
                source.u();
                return;
            default:
                source.s(false);


        }
    }

    public DashSourceTask(DashMediaSource source, int i) {
        this.action = i;
        this.source = source;
    }
}
