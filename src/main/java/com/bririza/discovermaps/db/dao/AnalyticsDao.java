/*
 * Declares analytics-table access as three Kotlin suspend functions, which Java sees as methods
 * that take a Continuation and return Object, plus one observed LiveData query.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Analytics;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AnalyticsDao {

    Object getAnalyticsList(Continuation<? super List<Analytics>> continuation);

    Object insertAnalytics(Analytics analytics, Continuation<? super Unit> continuation);

    Object deleteAnalyticsList(long timestamp, Continuation<? super Unit> continuation);

    LiveData<List<Analytics>> getAnalyticsDBChange(long timestamp);
}
