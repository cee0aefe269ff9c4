package app.callbacks;

/** Called when clearing a destination's stored data has finished; the int is the task's result. */
public interface ClearCallback {
    void onCleared(int result);
}
