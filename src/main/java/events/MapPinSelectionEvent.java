package events;

/** Posted when a map pin is selected in the AR scene; position is the pin's number (0 = none). */
public final class MapPinSelectionEvent {
    public final int position;

    public MapPinSelectionEvent(int position) {
        this.position = position;
    }
}
