/*
 * Orders places by name, with a null name sorting before any non-null name.
 */
package app.rennodor

import com.bririza.discovermaps.db.entity.Place

class PlaceNameComparator : Comparator<Place> {
    override fun compare(o1: Place, o2: Place): Int {
        return compareValues(o1.name, o2.name)
    }
}
