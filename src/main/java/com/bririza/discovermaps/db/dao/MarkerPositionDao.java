/*
 * Declares Room's reads and writes of marker positions. Rows are found by id, by place, by
 * destination, or by the idType, place and destination triple.
 */
package com.bririza.discovermaps.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.MarkerPositionEntity;

import java.util.List;

/**
 * Marker positions of places on a destination's printed map; MarkerPositionDao_Impl implements it.
 */
@Dao
public interface MarkerPositionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllMarkerPosition(List<MarkerPositionEntity> markerPositions);

    /**
     * Returns the row id of the inserted row; with REPLACE, a row with an existing key takes the
     * stored row's place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMarkerPosition(MarkerPositionEntity markerPositionEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateMarkerPosition(MarkerPositionEntity markerPositionEntity);

    @Query("Delete from MarkerPositionEntity where destinationId=:destinationId")
    void deleteMarkerPositionEntityByDestinationId(Integer destinationId);

    @Query("SELECT * from MarkerPositionEntity")
    List<MarkerPositionEntity> getAllMarkerPosition();

    /**
     * Returns a single entity for the triple; Room gives null when no row matches.
     */
    @Query("SELECT * from MarkerPositionEntity where idType=:idType and placeId=:placeId and destinationId=:destinationId")
    MarkerPositionEntity getMarkerPositionByTypePlaceAndDestId(String idType, int placeId, Integer destinationId);

    @Query("SELECT * from MarkerPositionEntity where id=:id")
    MarkerPositionEntity getMarkerPositionById(Integer id);

    @Query("SELECT * from MarkerPositionEntity where placeId=:placeId")
    List<MarkerPositionEntity> getMarkerPositionByPlaceId(Integer placeId);

    /**
     * A null destinationId is compared with =, which matches no row, so the list comes back empty.
     */
    @Query("SELECT * from MarkerPositionEntity where destinationId=:destinationId")
    List<MarkerPositionEntity> getMarkerPositionByDestId(Integer destinationId);
}
