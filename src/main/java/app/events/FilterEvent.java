package app.events;

/** Posted when the home filter sheet is applied or closed. */
public final class FilterEvent {
    public final boolean applied;

    public FilterEvent(boolean applied) {
        this.applied = applied;
    }
}
