package callback;

/** Implemented by a fragment: the host activity hands it the system back press. */
public interface BackPressHandler {
    void onBackPressed();
}
