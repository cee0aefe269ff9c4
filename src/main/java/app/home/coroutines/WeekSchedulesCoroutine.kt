/*
 * Loads one place's week schedules and emits them; if the query throws, nothing is emitted, so
 * observers get no update.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.WeekSchedules

suspend fun weekSchedulesCoroutine(emitter: LiveDataScope<List<WeekSchedules>>, viewModel: HomeViewModel, placeId: Int) {
    try {
        val placeSchedule = viewModel.appDatabase.weekScheduleDao().getAllWeekSchedulesByPlaceId(placeId)
        emitter.emit(placeSchedule)
    } catch (e: Exception) {
        // Errors are ignored; nothing is emitted
    }
}
