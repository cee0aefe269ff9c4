package offers;

/**
 * Implemented by the screens that open the rate-and-review dialog (and the offer list, which also
 * opens the date picker): receives the submitted rating and comment.
 */
public interface OfferItemActions {
    void onReviewSubmitted(double rating, String comment);

    default void showDatePicker() {
    }
}
