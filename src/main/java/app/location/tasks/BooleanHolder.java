/*
 * Mutable box around one boolean, which callers read and write through the public field.
 */
package app.location.tasks;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
