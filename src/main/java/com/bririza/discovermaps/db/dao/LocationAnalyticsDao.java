/*
 * Declares LocationAnalytics storage as seen from Java. The list query returns LiveData filtered
 * by destinationId. The insert, full-list fetch and delete-by-id operations take a Continuation
 * and return Object, which is how Kotlin suspend functions appear to Java callers.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.LocationAnalytics;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LocationAnalyticsDao {

    LiveData<List<LocationAnalytics>> getLocationAnalyticsDBChange(long destinationId);

    Object insertLocationAnalytics(LocationAnalytics locationAnalytics, Continuation<? super Unit> continuation);

    Object getLocationAnalyticsList(Continuation<? super List<LocationAnalytics>> continuation);

    Object deleteLocationAnalyticsList(long id, Continuation<? super Unit> continuation);
}
