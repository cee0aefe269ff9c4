package events;

/** Posted when a place result is ready for the overview screen. */
public final class PlaceResultEvent {
}
