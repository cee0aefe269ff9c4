/*
 * Single no-argument callback signalling that something was updated.
 */
package app.callbacks;

public interface OnUpdateListener {
    void onUpdate();
}
