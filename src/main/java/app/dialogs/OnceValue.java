package app.dialogs;

/**
 * Null content cannot be told apart from content that was already handled.
 */
public class OnceValue<T> {
    public final T content;
    public boolean hasBeenHandled;

    public OnceValue(T t) {
        this.content = t;
    }

    // The content, whether or not it was handed out.
    public final T getValue() {
        return this.content;
    }

    // Hands out the content once; every later call returns null.
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    public final T take() {
        return getContentIfNotHandled();
    }
}
