package events;

/** Posted when a sign-in or registration flow has finished, so the screens behind it close. */
public final class ResultEvent {
    public final boolean success;

    public ResultEvent(boolean success) {
        this.success = success;
    }
}
