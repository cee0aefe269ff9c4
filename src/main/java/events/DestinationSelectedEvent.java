package events;

/** Posted when the user picks a destination; carries its id. */
public final class DestinationSelectedEvent {
    public final int destinationId;

    public DestinationSelectedEvent(int destinationId) {
        this.destinationId = destinationId;
    }
}
