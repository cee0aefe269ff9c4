package callback;

/**
 * Implemented by the screen that hosts a list (tours, offers): the list asks it to close its
 * popups and to show or hide its loading state.
 */
public interface MediaListener {
    void dismissPopups();

    void setLoading(boolean isLoading);
}
