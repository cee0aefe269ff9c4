/*
 * Callback contract for reporting loading, enabled state, a mode and a position range.
 */
package app.callback;

public interface SelectionCallback {
    void setLoading(boolean isLoading);
    void setEnabled(boolean enabled);
    void setMode(int mode);
    void setRange(int startPosition, int endPosition);
}
