package app.events;

/** Posted after the user's profile was saved. */
public final class ProfileUpdatedEvent {
}
