package callback;

import com.bririza.discovermaps.ui.profile.model.PortModel;

/** Implemented by the parent of a port picker: receives the chosen port and the mode of entry. */
public interface ModeAndPortListener {
    void onPortSelected(PortModel portModel, int mode);

    /** Called when the picker is closed without a choice. */
    default void onCloseRequested() {
    }
}
