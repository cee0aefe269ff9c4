package app.backpress;

/**
 * Implemented by a host activity: a fragment calls it with its tag when it wants to go back, and
 * the host pops or finishes that fragment.
 */
public interface BackPressCallback {
    void onFragmentBack(String fragmentTag);
}
