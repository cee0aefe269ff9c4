/*
 * Holds one public, reassignable map from string keys to destination observable builders, stored
 * exactly as given to the constructor.
 */
package app.error.codes;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.HashMap;

public final class DestinationBuilderMap {
    public HashMap<String, DestinationObservableBuilder> builders;

    public DestinationBuilderMap(HashMap<String, DestinationObservableBuilder> builders) {
        this.builders = builders;
    }
}
