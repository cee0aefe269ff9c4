package events;

/** Posted to show (true) or hide (false) the host's toolbar. */
public final class ToolbarVisibilityEvent {
    public final boolean isVisible;

    public ToolbarVisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
