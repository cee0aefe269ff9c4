package androidx.databinding;

/**
 * What the data-binding compiler generates for an app without instance binding adapters: an
 * empty component that the binding classes take and pass on.
 */
public interface DataBindingComponent {
}
