/*
 * Resolves the local video file for a place and emits its absolute path into the LiveData scope.
 * The current destination id from PrefsRegistry selects both the retailer avatars and the fallback
 * destination video. When the place has avatars and the last one carries a video, that video is
 * used with the place id; otherwise the destination video is used with place id 0. Any exception,
 * including a null file hitting the !! operator, emits nothing.
 */
package app.home.coroutines

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.prefs.PrefsRegistry
import app.util2.MediaStorage

class DestinationAvatarVideoContinuation(
    private val viewModel: HomeViewModel,
    private val placeId: Int,
    private val context: Context,
    private val scope: LiveDataScope<String>,
) {
    suspend operator fun invoke() {
        try {
            val retailerAvatars = viewModel.appDatabase.retailerAvatarDao()
                .getRetailerAvatarsByPlaceId(PrefsRegistry.stateHolder.getDestinationId(), placeId)
            // Without a retailer avatar video, the destination's own video is used
            if (retailerAvatars == null || retailerAvatars.isEmpty()) {
                val videoFile = MediaStorage.Companion.getPlaceVideoFile(
                    context,
                    viewModel.appDatabase.destinationDao().getDestinationVideoUrl(PrefsRegistry.stateHolder.getDestinationId()),
                    0,
                    PrefsRegistry.stateHolder.getDestinationId()
                )!!
                scope.emit(videoFile.absolutePath)
            } else {
                // Only the last avatar in the returned list is checked; earlier entries are
                // ignored even if they have a video.
                if (retailerAvatars.last().avatarVideo != null) {
                    val videoFile = MediaStorage.Companion.getPlaceVideoFile(context,  retailerAvatars.last().avatarVideo, placeId, PrefsRegistry.stateHolder.getDestinationId())!!
                    scope.emit(videoFile.absolutePath)
                }else{
                    val videoFile = MediaStorage.Companion.getPlaceVideoFile(
                        context,
                        viewModel.appDatabase.destinationDao().getDestinationVideoUrl(PrefsRegistry.stateHolder.getDestinationId()),
                        0,
                        PrefsRegistry.stateHolder.getDestinationId()
                    )!!
                    scope.emit(videoFile.absolutePath)
                }

            }
        } catch (e: Exception) {
        }
    }
}
