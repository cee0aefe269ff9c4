/*
 * Mutable box holding one string in a public text field.
 */
package app.location.tasks;

public final class Label {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
