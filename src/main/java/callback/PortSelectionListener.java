package callback;

import com.bririza.discovermaps.ui.profile.model.PortModel;

/** Implemented by a port picker: the port list reports the tapped port and its position. */
public interface PortSelectionListener {
    void onPortSelected(PortModel portModel, int position);
}
