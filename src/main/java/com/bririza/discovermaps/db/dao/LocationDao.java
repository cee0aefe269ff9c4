/*
 * Declares Room's queries for Location rows, keyed by a destination and string coordinates;
 * LocationDao_Impl carries them out with blocking calls.
 */
package com.bririza.discovermaps.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bririza.discovermaps.db.entity.Location;

import java.util.List;

/**
 * The map locations of a destination, matched by their coordinates as text.
 */
@Dao
public interface LocationDao {

    /**
     * Coordinates match as exact strings, so the same point written with other digits is not
     * found.
     */
    @Query("SELECT * from Location where latitude=:latitude and longitude=:longitude and destinationId=:destinationId")
    Location getLocationByLatandLongForDestId(String latitude, String longitude, Integer destinationId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllLocations(List<Location> locations);

    @Query("Delete from Location where destinationId=:destinationId")
    void deleteLocationByDestinationId(Integer destinationId);
}
