/*
 * Single no-argument callback signalling that some operation has finished.
 */
package app.callbacks;

public interface OnFinishedListener {

    void onFinished();
}
