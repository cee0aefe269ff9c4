package events;

/** Posted when a full screen (model display) pauses (true) or resumes (false). */
public final class ScreenPauseEvent {
    public final boolean isPaused;

    public ScreenPauseEvent(boolean isPaused) {
        this.isPaused = isPaused;
    }
}
