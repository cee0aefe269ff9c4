package events;

/** Posted when a place's average rating changes after a review. */
public final class RatingChangedEvent {
    public final float rating;

    public RatingChangedEvent(float rating) {
        this.rating = rating;
    }
}
