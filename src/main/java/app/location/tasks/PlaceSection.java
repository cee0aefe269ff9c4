/*
 * Mutable holder for one titled group of places: a visibility flag, the place list and a separate
 * list of nearby places, all public fields set directly.
 */
package app.location.tasks;

import com.bririza.discovermaps.db.entity.Place;

import java.util.ArrayList;

public final class PlaceSection {
    public boolean visible;
    public String title;
    public ArrayList<Place> places;
    public ArrayList<Place> nearbyPlaces;

    public PlaceSection(boolean visible, int count, String title, ArrayList<Place> places, ArrayList<Place> nearbyPlaces) {
        this.visible = visible;
        this.title = title;
        this.places = places;
        this.nearbyPlaces = nearbyPlaces;
    }
}
