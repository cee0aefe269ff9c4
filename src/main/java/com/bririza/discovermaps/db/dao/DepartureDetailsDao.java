/*
 * Declares the storage operations for DepartureDetails rows: adding, reading, updating and
 * deleting them by tour, place, destination and departure day. DepartureDetailsDao_Impl implements
 * every method against a RoomDatabase. The read methods skip soft-deleted rows, except the
 * single-row lookup.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.DepartureDetails;

import java.util.ArrayList;
import java.util.List;

public interface DepartureDetailsDao {

    void addDepartureDetails(DepartureDetails departureDetails);

    List<DepartureDetails> getAllDepartureDetailsByTourId(Integer tourId);

    /**
     * Same rows as getAllDepartureDetailsByTourId, ordered by weekday from Sunday and then by time
     * within each day.
     */
    List<DepartureDetails> getAllDepartureDetailsByTourIdSorted(Integer tourId);

    /**
     * Returns at most one row, or null when nothing matches; departureDay is matched with LIKE
     * rather than equality.
     */
    DepartureDetails getDepartureDetailsById(Integer placeId, Integer destinationId, Integer tourId, String departureDay);

    void insertAllDepartureDetails(ArrayList<DepartureDetails> departureDetails);

    void updateDepartureDetails(DepartureDetails departureDetails);

    void deleteDepartureDetailsByPlaceDestinationTourAndDespartureDay(Integer placeId, Integer destinationId, Integer tourId, String departureDay);

    void deleteDepartureDetailsByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deleteDepartureDetailsByDestinationId(Integer destinationId);

    void deleteAllDeparture(Integer tourId);

}
