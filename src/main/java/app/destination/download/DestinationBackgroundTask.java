/*
 * Runs one of several destination-download jobs on whatever thread executes it, selected by an
 * integer mode fixed at construction. Modes 0, 4 and 5 each post a one-shot true value to a
 * different LiveData of the view model. Modes 1 to 3 read a destination list from the database and
 * pass it to DestinationListPublisher on the main looper, each with its own publisher mode. Any
 * other mode collects category icon URLs, removes duplicates and starts their download. The
 * database reads happen on the thread running this task; only the publishing of a list moves to
 * the main thread.
 */
package app.destination.download;

import android.os.Handler;
import android.os.Looper;

import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.network.constant.WebConstant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.dialogs.OnceValue;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public final class DestinationBackgroundTask implements Runnable {
   public final int mode;
   public final DataSyncManager viewModel;

   public DestinationBackgroundTask(DataSyncManager viewModel, int mode) {
      this.mode = mode;
      // Every branch stores the view model the same way, so the mode affects only what run does.
      switch (mode) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            this.viewModel = viewModel;
            break;
         default:
            this.viewModel = viewModel;
            break;
      }

   }

   @Override
   public final void run() {
      DataSyncManager viewModel;
      switch (this.mode) {
         case 0:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // postValue lets this branch run on a background thread. LiveData delivers the value
            // to observers on the main thread.
            viewModel.downloadSuccessLiveData.postValue(new OnceValue(true));
            break;
         case 1:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            List completed = viewModel.database.destinationDao().getAllDownloadCompletedDestination();
            // Only the handoff runs on the main thread. Completed downloads go to publisher mode
            // 1, in-progress downloads (case 2) go to mode 0, and failed downloads (case 3) go to
            // mode 2.
            new Handler(Looper.getMainLooper())
                    .post(new DestinationListPublisher(viewModel, completed, 1));
            break;
         case 2:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            List inProgress = viewModel.database.destinationDao().getAllDestinationWithDownloadInProgress();
            new Handler(Looper.getMainLooper())
                    .post(new DestinationListPublisher(viewModel, inProgress, 0));
            break;
         case 3:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            List failed = viewModel.database.destinationDao().getAllDestinationWithDownloadFailed();
            new Handler(Looper.getMainLooper())
                    .post(new DestinationListPublisher(viewModel, failed, 2));
            break;
         case 4:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.downloadState.postValue(new OnceValue(true));
            break;
         case 5:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.successState.postValue(new OnceValue(true));
            break;
         default:
            viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // collect the category icons and download each distinct one
            HashMap imageMap = new HashMap();
            // Any mode above 5, or below 0, lands in this branch.
            Iterable categories = viewModel.database.categoryDao().getCategoryListForImages();
            ArrayList icons = new ArrayList();
            Iterator iterator = categories.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               String categoryIcon = ((Category)item).getCategoryIcon();
               // If any category's icon is null, this throws and ends the whole job before any
               // download starts.
               Intrinsics.checkNotNull(categoryIcon);
               icons.add(categoryIcon);
            }

            // Icons are stored under the category image-type key only when at least one exists.
            // With no categories the map stays empty and nothing is downloaded.
            if (!icons.isEmpty()) {
               imageMap.put(WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY(), icons);
            }

            String logMessage = Intrinsics.stringPlus("Category Images ", icons.size());
            Intrinsics.checkNotNullParameter(logMessage, "message");
            HashMap catSet = new HashMap();
            WebConstant constant = WebConstant.INSTANCE;
            Collection categoryImages = (ArrayList)imageMap.get(constant.getIMAGE_TYPE_CATEGORY());
            if (categoryImages != null) {
               categoryImages.isEmpty();
            }

            // Duplicates are removed while keeping first-seen order. For example, icons [a, b, a]
            // become [a, b]. The ArrayList.contains check makes this pass quadratic in the number
            // of icons.
            ArrayList uniqueIcons = new ArrayList();
            Iterable<String> imgType = (ArrayList)imageMap.get(constant.getIMAGE_TYPE_CATEGORY());
            if (imgType != null) {
               Iterator<String> typeIterator = imgType.iterator();

               while(typeIterator.hasNext()) {
                  String icon = typeIterator.next();
                  if (!uniqueIcons.contains(icon)) {
                     uniqueIcons.add(icon);
                  }
               }
            }

            if (!uniqueIcons.isEmpty()) {
               uniqueIcons.size();
               catSet.put(WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY(), uniqueIcons);
               Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Category Images ", uniqueIcons.size()), "message");
            }

            // Each map entry is emitted and flat-mapped through DestinationCallback with mode 11;
            // here that is at most one entry, the category type. Results and errors go to the
            // fixed STEP_8, STEP_9 and STEP_7 handlers, and the returned Disposable is not kept.
            if (!catSet.isEmpty()) {
               Observable
                       .fromIterable(catSet.entrySet())
                       .flatMap(new DestinationCallback(viewModel, 11))
                       .subscribe(app.storage.DeviceTypeResolver.STEP_8,
                               app.storage.DeviceTypeResolver.STEP_9, app.storage.FcmTokenHandler.STEP_7, Functions.emptyConsumer());
            }
      }

   }
}
