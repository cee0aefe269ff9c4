/*
 * Declares the Room queries for the model3d table: reading, inserting, replacing and deleting
 * Model3D rows by place, destination, category and name. @Keep stops code shrinking from removing
 * or renaming the interface.
 */
package com.bririza.discovermaps.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.Model3D;

import java.util.List;

@Dao
@Keep
public interface Model3DDao {

    @Query("select * from model3d")
    List<Model3D> getAllModel3D();

    /**
     * While observed, Room re-runs this query and emits a new list whenever the model3d table
     * changes.
     */
    @Query("select * from model3d")
    LiveData<List<Model3D>> getAllModel3DLiveData();

    @Query("select * from model3d where destinationId =:desId")
    List<Model3D> getModel3DByDestiId(int desId);

    @Query("select * from model3d where placeId =:placeId")
    List<Model3D> getModel3DByPlaceId(int placeId);

    /**
     * Same SQL as getModel3DByByFileUrl, but category is bound as an integer rather than as text.
     */
    @Query("select * from model3d where placeId =:placeId and category=:category")
    List<Model3D> getModel3DByPlaceIdForFile(Integer placeId,Integer category);

    @Query("Delete from model3d where  destinationId =:destinationId")
    void deleteModel3DDaoByDestinationId(Integer destinationId);

    /**
     * A null argument binds NULL and matches no row, so nothing is deleted.
     */
    @Query("Delete from model3d where  placeId =:placeId and destinationId=:destinationId")
    void deleteModel3DDaoByPlaceAndDestinationId(Integer placeId,Integer destinationId);

    @Query("Delete from model3d where  placeId =:placeId")
    void deleteModel3DDaoByPlaceId(Integer placeId);

    @Query("Delete from model3d where  placeId =:placeId and name=:model3dName and destinationId=:destinationId")
    void deleteModel3DByPlaceDestinationAndModel(Integer placeId,String model3dName,Integer destinationId);

    /**
     * REPLACE removes any existing row with a clashing key before inserting, so re-inserting a
     * model overwrites it.
     */
    @Insert(onConflict = REPLACE)
    void insertAllModel3D(List<Model3D> obModel3D);

    /**
     * Returns the SQLite rowid of the inserted row.
     */
    @Insert(onConflict = REPLACE)
    long insertModel3D(Model3D obModel3D);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateModel3De(Model3D obModel3D);

    @Query("select * from model3d where placeId =:placeId and category=:category")
    List<Model3D> getModel3DByByFileUrl(Integer placeId,String category);

    /**
     * Same query as getModel3DByByFileUrl.
     */
    @Query("select * from model3d where placeId =:placeId and category=:category")
    List<Model3D> getModel3DByByThumbFileUrl(Integer placeId,String category);

    @Query("select * from model3d where placeId =:placeId")
    List<Model3D> getModel3DByPlaceIdForThumbFile(Integer placeId);

    @Query("select * from model3d where placeId =:placeId and name=:model3dName and destinationId=:destinationId")
    Model3D getModel3DById(Integer placeId,String model3dName,Integer destinationId);

    /**
     * Reads only the link column, with category fixed at 0 and destinationId at -1; Room returns
     * null when no row matches.
     */
    @Query("select link from model3d where placeId =:placeId and category=0 and destinationId=-1")
    String getModel3DLinkByPlaceId(Integer placeId);

}
