/*
 * Declares the operations on WeekSchedules rows: bulk and single inserts, an update, list and
 * LiveData queries, one suspending lookup, and several deletes keyed by destinationId, weekDay and
 * id.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.WeekSchedules;

import java.util.List;

import kotlin.coroutines.Continuation;

//weekSchedules dao
public interface WeekScheduleDao {
    public void insertAllWeekSchedules(List<WeekSchedules> places);

    public long insertWeekSchedules(WeekSchedules places);

    public void updateWeekSchedules(WeekSchedules places);

    public List<WeekSchedules> getAllWeekSchedules();

    public List<WeekSchedules> getAllWeekSchedulesByPlaceId(Integer destinationId);

    LiveData<List<WeekSchedules>> getAllWeekSchedulesLiveData();

    public void deleteWeekSchedulesByPlaceId(Integer destinationId);

    /**
     * Takes a Kotlin Continuation and returns Object, the Java-visible shape of a suspending call;
     * the WeekSchedules result is delivered through the continuation.
     */
    Object getWeekScheduleByPlaceIdWeekDay(Integer destinationId, String weekDay, Continuation<? super WeekSchedules> weekSchedules);

    public void deleteWeekSchedulesByPlaceDestinationAndWeekDay(Integer destinationId,String weekDay,Integer id);

    public WeekSchedules getWeekSchedulesById(Integer destinationId,String weekDay,Integer id);

    public void deleteWeekSchedulesByDestinationId(int destinationId);

    void deleteWeekSchedulesByPlaceAndDestinationId(Integer destinationId,Integer id);
}
