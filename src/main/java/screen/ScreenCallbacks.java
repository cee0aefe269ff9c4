package screen;

/** Implemented by screens with a form: keyboard and field handling the form's helpers call. */
public interface ScreenCallbacks {
    default void showKeyboard() {
    }

    default void hideKeyboard() {
    }

    default void clearViews() {
    }
}
