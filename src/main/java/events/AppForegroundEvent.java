package events;

/**
 * Posted by AlivApp's process-lifecycle observer when the app comes to the foreground (true) or
 * goes to the background (false).
 */
public final class AppForegroundEvent {
    public final boolean isForeground;

    public AppForegroundEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
