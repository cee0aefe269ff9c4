/*
 * Runs one step of a per-destination download chain, picked by the integer mode, as a Runnable;
 * mode 13 itself submits a new instance to the background executor. Most modes from 1 to 17 read
 * rows for the destination from the local database, collect the remote image or audio urls still
 * to fetch, and pass them to the owning DataSyncManager keyed by a WebConstant type id. When
 * nothing is collected they call a different owner method instead, so the chain moves on without a
 * download. Modes 0 and 23 start paged network requests while holding the owner's lock and route
 * results to DownloadResultHandler objects built with fixed codes. Modes 18 and 19 ask the owner
 * to load augment logos, and modes 20 to 22, 24 to 28 and every other value hand over to
 * DownloadStepRunner.
 */
package download;

import app.destination.download.DownloadResultHandler;

import io.reactivex.internal.functions.Functions;

import app.callbacks.MapStateListener;
import app.destination.download.DataSyncManager;
import com.bririza.discovermaps.db.dao.AdImageDao;
import com.bririza.discovermaps.db.dao.AdsDao;
import com.bririza.discovermaps.db.dao.Model3DDao;
import com.bririza.discovermaps.db.dao.OfferImageDao;
import com.bririza.discovermaps.db.dao.OfferItemDao;
import com.bririza.discovermaps.db.dao.PlaceAudioDao;
import com.bririza.discovermaps.db.dao.PlaceDao;
import com.bririza.discovermaps.db.dao.PlaceImageDao;
import com.bririza.discovermaps.db.dao.RetailerAvatarDao;
import com.bririza.discovermaps.db.dao.RetailerQRCodeDao;
import com.bririza.discovermaps.db.dao.TourDao;
import com.bririza.discovermaps.db.dao.TourImageDao;
import com.bririza.discovermaps.db.entity.AdImage;
import com.bririza.discovermaps.db.entity.Ads;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.db.entity.Model3D;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.db.entity.OfferImage;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.PlaceAudio;
import com.bririza.discovermaps.db.entity.PlaceImage;
import com.bririza.discovermaps.db.entity.RetailerAvatar;
import com.bririza.discovermaps.db.entity.RetailerQRCode;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.db.entity.TourImage;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import executor.ThreadPools;
import app.prefs.PrefsRegistry;
import app.sync2.SyncRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class DownloadTask implements Runnable {
    /**
     * Selects the case in run. Values 0 to 28 each have their own case, and any other value,
     * including negatives, falls to the default branch, which makes the same call as modes 20 to
     * 22 and 24 to 28.
     */
    public final int mode;
    /**
     * Source of the destination id used by every destination-scoped query and request, and, for
     * modes 0 and 23, of the page index returned by getInd.
     */
    public final DestinationObservableBuilder destination;
    /**
     * Supplies the database, the file repository, the lock and the disposables container, and
     * receives every follow-up call that moves the chain on.
     */
    public final DataSyncManager owner;
    /**
     * Passed unchanged to every owner call and result handler; nothing in this class invokes it
     * directly.
     */
    public final MapStateListener callback;

    /**
     * Mode 16 step: groups retailer avatar audio urls by place id and, when any exist, hands them
     * to the owner's audio processing. Otherwise it moves the chain on to place videos. The
     * grouping map is stored directly as the value rather than wrapped in a list as in the image
     * modes, so fileUrls is typed with Object values.
     */
    private final void collectRetailerAvatarAudio() {
        DestinationObservableBuilder destObj = this.destination;
        DataSyncManager manager = this.owner;
        MapStateListener callBack = this.callback;
        String message = "Download:" + destObj.getDestinationId() + ":getting audio files list";
        HashMap<Integer, Object> fileUrls = new HashMap<>();
        RetailerAvatarDao dao = manager.database.retailerAvatarDao();
        Integer destinationId = destObj.getDestinationId();
        // The query result may be null; the check below then leaves the map empty, which sends the
        // flow to downloadPlaceVideos.
        List<RetailerAvatar> avatars = dao.getRetailerAvatarsByDestinationIdForAudioFile(destinationId);
        HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
        if (avatars != null) {
            for (RetailerAvatar avatar : avatars) {
                ArrayList<String> audioUrls = new ArrayList<>();
                Collection<String> existing = hashMap.get(avatar.getPlaceId());
                // First avatar seen for a place: a fresh list receives its audio url, and an
                // avatar without audio leaves the list empty and is skipped, so no empty list is
                // stored for that place.
                if (existing == null || existing.isEmpty()) {
                    audioUrls.clear();
                    String avatarAudio = avatar.getAvatarAudio();
                    if (avatarAudio != null) {
                        audioUrls.add(avatarAudio);
                    }
                    if (audioUrls.isEmpty()) {
                        continue;
                    }
                } else {
                    // Later avatars for a place that already has urls reuse the stored list and
                    // append to it in place.
                    ArrayList<String> stored = hashMap.get(avatar.getPlaceId());
                    if (stored != null) {
                        audioUrls = stored;
                    }
                    String avatarAudio = avatar.getAvatarAudio();
                    if (avatarAudio != null) {
                        audioUrls.add(avatarAudio);
                    }
                    if (audioUrls.isEmpty()) {
                        continue;
                    }
                }
                // For the first avatar of a place this creates the entry; for later ones it stores
                // the same list reference again.
                hashMap.put(avatar.getPlaceId(), audioUrls);
            }
        }
        // An empty map means no avatar in this destination had audio, and processAudioFiles is not
        // called at all.
        if (!hashMap.isEmpty()) {
            // Audio goes to processAudioFiles rather than queueImageDownloads, under the retailer
            // avatar audio type key.
            fileUrls.put(WebConstant.INSTANCE.getPLACES_RETAILER_AVATAR_AUDIO_TYPE(), hashMap);
            manager.processAudioFiles(fileUrls, destObj, callBack);
        } else {
            // With no avatar audio the chain continues at place videos.
            manager.downloadPlaceVideos(destObj, callBack);
        }
    }

    /**
     * Mode 18 step: forwards the destination and callback to the owner's loadAugmentLogos with no
     * local work.
     */
    private final void loadAugmentLogosForMode18() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        MapStateListener callBack = this.callback;
        manager.loadAugmentLogos(destObj, callBack);
    }

    /**
     * Mode 19 step: makes the same loadAugmentLogos call as mode 18.
     */
    private final void loadAugmentLogosForMode19() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        MapStateListener callBack = this.callback;
        manager.loadAugmentLogos(destObj, callBack);
    }

    /**
     * Mode 20 step: passes the owner, the destination (given twice, each after a string tag) and
     * the callback to DownloadStepRunner.runNext and does nothing else. Modes 21, 22, 24 to 28 and
     * the default use the identical call.
     */
    private final void runNextStepForMode20() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode21() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode22() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    /**
     * Mode 23 step: requests one page of offers for the destination through the repository's
     * ApiInterface. Emitted items go to a DownloadResultHandler built with code 17, and errors go
     * to one built with code 18. Both handlers share this task's destination, owner and callback.
     */
    private final void requestDownloadOffers() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        MapStateListener callBack = this.callback;
        try {
            // Taken before any repository access; the finally block releases it whatever happens,
            // including when building or subscribing to the request throws.
            manager.lock.lock();
            SyncRepository destinationRepository = manager.fileRepository;
            Integer destinationId = destObj.getDestinationId();
            Integer ind = destObj.getInd();
            // Unboxes the page index; a null index throws NullPointerException here, which the
            // catch swallows, so no request is made and neither handler ever runs.
            int intValue = ind;
            // Same page size constant as the ads request in mode 0, so offers and ads are paged
            // alike.
            int PAGE_SIZE_FOR_OFFER_AND_TOURS = WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS();
            ApiInterface api = destinationRepository.api;
            // The four-argument RxJava subscribe takes handlers for items, errors, completion and
            // subscription. Completion and subscription get the library's no-op action and
            // consumer, so only the two DownloadResultHandler objects react to the request.
            io.reactivex.disposables.Disposable disposable = api.getDownloadOffersLIst(destinationId, intValue, PAGE_SIZE_FOR_OFFER_AND_TOURS, null).subscribe(new DownloadResultHandler(destObj, manager, callBack, 17), new DownloadResultHandler(destObj, manager, callBack, 18), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // The Disposable is kept in the owner's container rather than in this task, which
            // finishes as soon as run returns.
            manager.disposables.add(disposable);
        } catch (final Exception e) {
            // errors here are ignored; the lock is released below
        } finally {
            // Unlocks only when this thread actually holds the lock, so a failed lock() does not
            // lead to an IllegalMonitorStateException from unlock.
            if (manager.lock.isHeldByCurrentThread()) {
                manager.lock.unlock();
            }
        }
    }

    private final void runNextStepForMode24() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode25() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode26() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode27() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    private final void runNextStepForMode28() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    /**
     * Default step for any mode without its own case; makes the same DownloadStepRunner.runNext
     * call as the mode 20 step.
     */
    private final void runNextStepForOtherModes() {
        DataSyncManager manager = this.owner;
        DestinationObservableBuilder destObj = this.destination;
        DownloadStepRunner.runNext(manager, "this$0", destObj, "$destObj", destObj, this.callback);
    }

    /**
     * Dispatches on mode. Most cases end with one owner call that either queues downloads or moves
     * to another step. Case 1 can end with no call at all, and case 13 can submit a new task
     * instead. No case rethrows, so the caller learns the outcome only through those calls.
     */
    @Override
    public final void run() {
        int value = this.mode;
        // single key under which some image types group all their urls
        Integer groupKey = 0;
        // Cases 1 to 9, 11 to 15 and 17 share one shape: a map from a WebConstant type id to a
        // list holding either plain urls or one nested map, sent to queueImageDownloads only when
        // something was collected.
        switch (value) {
            // Mode 0: requests a page of ads for the destination under the owner's lock, with the
            // same lock and error handling as requestDownloadOffers. Emissions go to a handler
            // with code 0 and errors to one with code 1.
            case 0: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                try {
                    manager.lock.lock();
                    SyncRepository destinationRepository = manager.fileRepository;
                    Integer destinationId = destObj.getDestinationId();
                    // Unboxes the destination id; a null id throws here, the catch swallows it,
                    // the lock is released and no request is made.
                    int intValue = destinationId;
                    Integer ind = destObj.getInd();
                    io.reactivex.disposables.Disposable disposable = destinationRepository.requestAds(intValue, ind, WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(), null).subscribe(new DownloadResultHandler(destObj, manager, callBack, 0), new DownloadResultHandler(destObj, manager, callBack, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    manager.disposables.add(disposable);
                } catch (final Exception e) {
                    // errors here are ignored; the lock is released below
                } finally {
                    if (manager.lock.isHeldByCurrentThread()) {
                        manager.lock.unlock();
                    }
                }
                break;
            }
            // Mode 1: collects every non-null category icon into one flat list under the category
            // image type, or calls runImageDownload when there is none.
            case 1: {
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager manager = this.owner;
                MapStateListener callBack = this.callback;
                Integer destinationId = destObj.getDestinationId();
                // A null destination id counts as different from the cancelled one. For the cancelled
                // destination this mode does nothing and calls no done method.
                int currentDestinationId = PrefsRegistry.stateHolder.getCancelledDestinationId();
                if (destinationId == null || destinationId.intValue() != currentDestinationId) {
                    HashMap<Integer, ArrayList<Object>> hashMap = new HashMap<>();
                    // This query takes no destination id, so the icons come from whatever
                    // categories it returns, not from this destination alone.
                    List<Category> categories = manager.database.categoryDao().getCategoryListForImages();
                    ArrayList<Object> imgName = new ArrayList<>();
                    for (Category category : categories) {
                        String categoryIcon = category.getCategoryIcon();
                        // Categories without an icon add nothing, so the list holds only non-null
                        // names.
                        if (categoryIcon == null) {
                            continue;
                        }
                        imgName.add(categoryIcon);
                    }
                    // Example: three categories with icons "a", null and "b" give imgName ["a",
                    // "b"], sent to queueImageDownloads as a single list.
                    if (!imgName.isEmpty()) {
                        hashMap.put(WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY(), imgName);
                        String message = "Category Images " + imgName.size();
                        manager.queueImageDownloads(hashMap, destObj, callBack);
                    } else {
                        manager.runImageDownload(destObj, callBack);
                    }
                }
                break;
            }
            // Mode 2: collects the destination's own background image and reference image that
            // have not yet been stored locally.
            case 2: {
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager manager = this.owner;
                MapStateListener callBack = this.callback;
                String message = "Download:" + destObj.getDestinationId() + ":getting image files list";
                HashMap<Integer, ArrayList<Object>> hashMap = new HashMap<>();
                // Expects the destination row to exist; the returned entity is used without a null
                // check.
                Destination destinationEntity = manager.database.destinationDao().getDestinationById(destObj.getDestinationId());
                ArrayList<Object> imgName = new ArrayList<>();
                String backgroundImageLocal = destinationEntity.getBackgroundImageLocal();
                // A remote url is collected only while its local copy is null or empty, so an
                // image that already has a local path is not fetched again; the reference image
                // below follows the same rule.
                if (backgroundImageLocal == null || backgroundImageLocal.length() == 0) {
                    String backgroundImage = destinationEntity.getBackgroundImage();
                    if (backgroundImage != null) {
                        imgName.add(backgroundImage);
                    }
                }
                String imageReferenceLocal = destinationEntity.getImageReferenceLocal();
                if (imageReferenceLocal == null || imageReferenceLocal.length() == 0) {
                    String imageReference = destinationEntity.getImageReference();
                    if (imageReference != null) {
                        imgName.add(imageReference);
                    }
                }
                // At most two urls can be collected here; with none, queueImageDownload (singular)
                // moves the chain on instead.
                if (!imgName.isEmpty()) {
                    hashMap.put(WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION(), imgName);
                    String message0 = "Destination Images " + imgName.size();
                    manager.queueImageDownloads(hashMap, destObj, callBack);
                } else {
                    manager.queueImageDownload(destObj, callBack);
                }
                break;
            }
            // Mode 3: maps place id to company logo for the destination's places, under the
            // company logo image type.
            case 3: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> hashMap = new HashMap<>();
                PlaceDao dao = manager.database.placeDao();
                Integer destinationId = destObj.getDestinationId();
                List<Place> places = dao.getPlaceByDestinationIDForImage(destinationId);
                ArrayList<Object> imgName = new ArrayList<>();
                HashMap<Integer, String> companyLogos = new HashMap<>();
                for (Place p : places) {
                    String companyLogo = p.getCompanyLogo();
                    if (companyLogo == null) {
                        continue;
                    }
                    Integer placeId = p.getPlaceId();
                    // One logo per place: when two rows share a place id, the later row's logo
                    // replaces the earlier one in the map.
                    companyLogos.put(placeId, companyLogo);
                }
                if (!companyLogos.isEmpty()) {
                    // The whole map becomes the single element of imgName, so the type id maps to
                    // a one-item list holding a map rather than to a list of urls.
                    imgName.add(companyLogos);
                    hashMap.put(WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO(), imgName);
                    String message = "Places Company Images " + imgName.size();
                    manager.queueImageDownloads(hashMap, destObj, callBack);
                } else {
                    // With no logos, queueDownloadStageFive moves the chain on.
                    manager.queueDownloadStageFive(destObj, callBack);
                }
                break;
            }
            // Mode 4: groups the Android retailer logos of the destination's places by place id,
            // each logo once per place.
            case 4: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                PlaceDao dao = manager.database.placeDao();
                Integer destinationId = destObj.getDestinationId();
                List<Place> placeEntities = dao.getPlacesForRetailerLogo(destinationId);
                ArrayList<Object> imgName = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> groupedFileUrls = new HashMap<>();
                for (Place p : placeEntities) {
                    ArrayList<String> img = new ArrayList<>();
                    Integer placeId = p.getPlaceId();
                    Collection<String> existing = groupedFileUrls.get(placeId);
                    String retailerLogo;
                    // First row for a place: a fresh list is used, and a row with a null logo is
                    // skipped so no empty list is stored.
                    if (existing == null || existing.isEmpty()) {
                        img.clear();
                        retailerLogo = p.getRetailerLogoForAndroid();
                        if (retailerLogo == null) {
                            continue;
                        }
                    } else {
                        // Later rows reuse the stored list and skip a logo it already holds.
                        // Example: place 5 with logos "x", "x", "y" ends with ["x", "y"], because
                        // the second "x" fails the contains check.
                        Integer placeId3 = p.getPlaceId();
                        ArrayList<String> arrayList = groupedFileUrls.get(placeId3);
                        if (arrayList != null) {
                            img = arrayList;
                        }
                        if (kotlin.collections.CollectionsKt.contains(img, p.getRetailerLogoForAndroid())) {
                            continue;
                        }
                        retailerLogo = p.getRetailerLogoForAndroid();
                        if (retailerLogo == null) {
                            continue;
                        }
                    }
                    // In the later-row case this appends to the list already in the map, so the
                    // put below stores the same reference again.
                    img.add(retailerLogo);
                    Integer placeId1 = p.getPlaceId();
                    groupedFileUrls.put(placeId1, img);
                }
                if (!groupedFileUrls.isEmpty()) {
                    imgName.add(groupedFileUrls);
                    fileUrls.put(WebConstant.INSTANCE.getRETAILER_LOGO_IMAGES(), imgName);
                    String message = "Retailer Logo Images " + imgName.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no retailer logos, queueDownloadStageFifteen moves the chain on.
                    manager.queueDownloadStageFifteen(destObj, callBack);
                }
                break;
            }
            // Mode 5: groups place gallery image urls by place id under the places images type,
            // with the same first-row and repeat rules as mode 4; queueDownloadStageSix runs when
            // nothing is grouped.
            case 5: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                PlaceImageDao dao = manager.database.placeImageDao();
                Integer destinationId = destObj.getDestinationId();
                List<PlaceImage> placeImages = dao.getAllPlaceImageByDestinationIdForImage(destinationId);
                ArrayList<Object> list = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (PlaceImage placeImage : placeImages) {
                    ArrayList<String> img = new ArrayList<>();
                    Integer placeId = placeImage.getPlaceid();
                    Collection<String> existing = hashMap.get(placeId);
                    String imageurl;
                    if (existing == null || existing.isEmpty()) {
                        img.clear();
                        imageurl = placeImage.getImageurl();
                        if (imageurl == null) {
                            continue;
                        }
                    } else {
                        Integer placeId3 = placeImage.getPlaceid();
                        ArrayList<String> arrayList = hashMap.get(placeId3);
                        if (arrayList != null) {
                            img = arrayList;
                        }
                        // A url already held for this place is skipped. Example: place 2 with
                        // "p.jpg", "q.jpg", "p.jpg" ends with ["p.jpg", "q.jpg"].
                        if (kotlin.collections.CollectionsKt.contains(img, placeImage.getImageurl())) {
                            continue;
                        }
                        imageurl = placeImage.getImageurl();
                        if (imageurl == null) {
                            continue;
                        }
                    }
                    img.add(imageurl);
                    Integer placeId1 = placeImage.getPlaceid();
                    hashMap.put(placeId1, img);
                }
                if (!hashMap.isEmpty()) {
                    list.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getPLACES_IMAGES(), list);
                    String message = "Places Images " + list.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    manager.queueDownloadStageSix(destObj, callBack);
                }
                break;
            }
            // Mode 6: groups tour image urls by tour id under the tour images type, skipping a url
            // already held for that tour; queueDestinationTask8 runs when nothing is grouped.
            case 6: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                TourImageDao dao = manager.database.tourImageDao();
                Integer destinationId = destObj.getDestinationId();
                List<TourImage> tourImages = dao.getAllTourImageByDestinationIdForImage(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> imagesByTour = new HashMap<>();
                for (TourImage tourImage : tourImages) {
                    ArrayList<String> img = new ArrayList<>();
                    Collection<String> existing = imagesByTour.get(tourImage.getTourId());
                    if (existing == null || existing.isEmpty()) {
                        img.clear();
                        String imageurl = tourImage.getImageurl();
                        if (imageurl != null) {
                            img.add(imageurl);
                        }
                        // A row without a tour id is dropped here, after its url went into a local
                        // list that is then discarded.
                        if (tourImage.getTourId() == null) {
                            continue;
                        }
                    } else {
                        ArrayList<String> stored = imagesByTour.get(tourImage.getTourId());
                        if (stored != null) {
                            img = stored;
                        }
                        // In the later-row case a url the tour already holds is skipped before any
                        // append.
                        if (kotlin.collections.CollectionsKt.contains(img, tourImage.getImageurl())) {
                            continue;
                        }
                        String imageurl = tourImage.getImageurl();
                        if (imageurl != null) {
                            img.add(imageurl);
                        }
                        if (tourImage.getTourId() == null) {
                            continue;
                        }
                    }
                    Integer tourId = tourImage.getTourId();
                    // Stores the list under the tour id; for a tour's later rows it is the same
                    // list object already in the map.
                    imagesByTour.put(tourId, img);
                }
                if (!imagesByTour.isEmpty()) {
                    arrayList.add(imagesByTour);
                    fileUrls.put(WebConstant.INSTANCE.getTOUR_IMAGES(), arrayList);
                    String message = "Tour Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    manager.queueDestinationTask8(destObj, callBack);
                }
                break;
            }
            // Mode 7: collects tour logos into one list under groupKey, so the map holds at most
            // one entry however many tours exist.
            case 7: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                TourDao dao = manager.database.tourDao();
                Integer destinationId = destObj.getDestinationId();
                List<Tour> tours = dao.getAllToursByIdForImage(destinationId);
                ArrayList<Object> imgName = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (Tour element : tours) {
                    ArrayList<String> temp = new ArrayList<>();
                    // Every tour looks up the same key, so after the first non-null logo all later
                    // tours take the else branch. Example: logos "t1", null, "t1", "t2" give
                    // ["t1", "t2"].
                    Collection<String> existing = hashMap.get(groupKey);
                    if (existing == null || existing.isEmpty()) {
                        temp.clear();
                        String logo = element.getLogo();
                        if (logo != null) {
                            temp.add(logo);
                        }
                        if (temp.isEmpty()) {
                            continue;
                        }
                    } else {
                        ArrayList<String> stored = hashMap.get(groupKey);
                        if (stored != null) {
                            temp = stored;
                        }
                        String logo = element.getLogo();
                        // Null logos and logos already in the shared list are skipped.
                        if (logo == null || temp.contains(logo)) {
                            continue;
                        }
                        temp.add(logo);
                        if (temp.isEmpty()) {
                            continue;
                        }
                    }
                    hashMap.put(groupKey, temp);
                }
                if (!hashMap.isEmpty()) {
                    imgName.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getTOUR_COMPANY_LOGO_IMAGES(), imgName);
                    String message = "Tour Logo Images " + imgName.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no tour logos, queueDownloadTaskNine moves the chain on.
                    manager.queueDownloadTaskNine(destObj, callBack);
                }
                break;
            }
            // Mode 8: offer image urls of the destination, all under groupKey, each url once,
            // under the offer images type.
            case 8: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                OfferImageDao dao = manager.database.offerImageDao();
                Integer destinationId = destObj.getDestinationId();
                List<OfferImage> offerImages = dao.getOfferImageByDestinationIDForImage(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (OfferImage offerImage : offerImages) {
                    ArrayList<String> imgName = new ArrayList<>();
                    // While the shared list does not exist yet, a row either starts it with its
                    // url or, when its url is null, is skipped.
                    Collection<String> existing = hashMap.get(groupKey);
                    if (existing == null || existing.isEmpty()) {
                        imgName.clear();
                        String imageurl = offerImage.getImageurl();
                        if (imageurl == null) {
                            continue;
                        }
                        imgName.add(imageurl);
                        hashMap.put(groupKey, imgName);
                        continue;
                    }
                    // Once the list exists, a url is appended only when absent, and a null url is
                    // never added.
                    ArrayList<String> img = hashMap.get(groupKey);
                    if (!kotlin.collections.CollectionsKt.contains(img, offerImage.getImageurl())) {
                        String imageurl = offerImage.getImageurl();
                        if (imageurl != null) {
                            img.add(imageurl);
                            hashMap.put(groupKey, img);
                        }
                    }
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getOFFER_IMAGES(), arrayList);
                    String message = "Offer Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no offer images, queueDestinationTask14 moves the chain on.
                    manager.queueDestinationTask14(destObj, callBack);
                }
                break;
            }
            // Mode 9: retailer QR code image urls of the destination, all under groupKey, under
            // the QR code images type.
            case 9: {
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager manager = this.owner;
                MapStateListener callBack = this.callback;
                String message = "Download:" + destObj.getDestinationId() + ":getting image files list";
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                RetailerQRCodeDao dao = manager.database.retailerQRCodeDao();
                Integer destinationId = destObj.getDestinationId();
                List<RetailerQRCode> qrCodes = dao.getRetailerQRCodeByDestinationIDForImage(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (RetailerQRCode retailer : qrCodes) {
                    ArrayList<String> img = new ArrayList<>();
                    Collection<String> existing = hashMap.get(groupKey);
                    if (existing == null || existing.isEmpty()) {
                        img.clear();
                        String qrCode = retailer.getQrCode();
                        // The first non-null QR code starts the shared list; a null one leaves the
                        // map unchanged.
                        if (qrCode != null) {
                            img.add(qrCode);
                        }
                        if (!img.isEmpty()) {
                            hashMap.put(groupKey, img);
                        }
                        continue;
                    }
                    ArrayList<String> stored = hashMap.get(groupKey);
                    if (stored != null) {
                        img = stored;
                    }
                    String qrCode = retailer.getQrCode();
                    // A null code or one the shared list already holds is skipped.
                    if (qrCode == null || img.contains(qrCode)) {
                        continue;
                    }
                    img.add(qrCode);
                    if (!img.isEmpty()) {
                        // After each append the stored list is replaced by a distinct copy, so the
                        // next row reads that new copy back from the map rather than the list it
                        // just appended to.
                        hashMap.put(groupKey, new ArrayList<>(kotlin.collections.CollectionsKt.distinct(img)));
                    }
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getQR_CODE_IMAGES(), arrayList);
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                    String message1 = "QrCode Images" + arrayList.size();
                } else {
                    // With no QR codes, queueOfferDownload moves the chain on.
                    manager.queueOfferDownload(destObj, callBack);
                }
                break;
            }
            // Mode 10: groups place audio urls by place id and passes them to processAudioFiles
            // under the places audio type, with the map stored directly as the value. A null query
            // result counts as empty.
            case 10: {
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager manager = this.owner;
                MapStateListener callBack = this.callback;
                String message = "Download:" + destObj.getDestinationId() + ":getting audio files list";
                HashMap<Integer, Object> fileUrls = new HashMap<>();
                PlaceAudioDao dao = manager.database.placeAudioDao();
                Integer destinationId = destObj.getDestinationId();
                List<PlaceAudio> placeAudioEntities = dao.getAllPlaceAudioByDestinationIdForAudio(destinationId);
                HashMap<Integer, ArrayList<String>> placeAudioUrls = new HashMap<>();
                if (placeAudioEntities != null) {
                    for (PlaceAudio placeAudio : placeAudioEntities) {
                        ArrayList<String> audiUrls = new ArrayList<>();
                        Collection<String> existing = placeAudioUrls.get(placeAudio.getPlaceId());
                        // First audio of a place: starts a fresh list, and a null url leaves it
                        // empty so the row is skipped.
                        if (existing == null || existing.isEmpty()) {
                            audiUrls.clear();
                            String audioUrl = placeAudio.getAudioUrl();
                            if (audioUrl != null) {
                                audiUrls.add(audioUrl);
                            }
                            if (audiUrls.isEmpty()) {
                                continue;
                            }
                        } else {
                            ArrayList<String> arrayList = placeAudioUrls.get(placeAudio.getPlaceId());
                            if (arrayList != null) {
                                audiUrls = arrayList;
                            }
                            String audioUrl = placeAudio.getAudioUrl();
                            // Later audio for the same place is appended only when non-null and
                            // not yet present. Example: place 3 with "a.mp3", "a.mp3", "b.mp3"
                            // ends with ["a.mp3", "b.mp3"].
                            if (audioUrl == null || audiUrls.contains(audioUrl)) {
                                continue;
                            }
                            audiUrls.add(audioUrl);
                            if (audiUrls.isEmpty()) {
                                continue;
                            }
                        }
                        placeAudioUrls.put(placeAudio.getPlaceId(), audiUrls);
                    }
                }
                if (!placeAudioUrls.isEmpty()) {
                    fileUrls.put(WebConstant.INSTANCE.getPLACES_AUDIO_TYPE(), placeAudioUrls);
                    manager.processAudioFiles(fileUrls, destObj, callBack);
                } else {
                    // With no place audio, queueDownloadTaskSixteen moves the chain on.
                    manager.queueDownloadTaskSixteen(destObj, callBack);
                }
                break;
            }
            // Mode 11: 3D model thumbnail urls grouped by the model's place id, each once per
            // place, under the model thumbnail images type.
            case 11: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                Model3DDao dao = manager.database.model3DDao();
                Integer destinationId = destObj.getDestinationId();
                List<Model3D> models = dao.getModel3DByPlaceIdForThumbFile(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (Model3D model2 : models) {
                    ArrayList<String> imgName = new ArrayList<>();
                    Collection<String> existing = hashMap.get(model2.getPlaceId());
                    String thumbnailImage;
                    if (existing == null || existing.isEmpty()) {
                        imgName.clear();
                        thumbnailImage = model2.getThumbnailImage();
                        if (thumbnailImage == null) {
                            continue;
                        }
                    } else {
                        ArrayList<String> arrayList2 = hashMap.get(model2.getPlaceId());
                        if (arrayList2 != null) {
                            imgName = arrayList2;
                        }
                        // A thumbnail the place already holds is skipped before the null check, as
                        // in mode 4.
                        if (kotlin.collections.CollectionsKt.contains(imgName, model2.getThumbnailImage())) {
                            continue;
                        }
                        thumbnailImage = model2.getThumbnailImage();
                        if (thumbnailImage == null) {
                            continue;
                        }
                    }
                    imgName.add(thumbnailImage);
                    hashMap.put(model2.getPlaceId(), imgName);
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getMODEL_THUMBNAIL_IMAGES(), arrayList);
                    String message = "Places Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no thumbnails, queueDownloadStageFour moves the chain on.
                    manager.queueDownloadStageFour(destObj, callBack);
                }
                break;
            }
            // Mode 12: ads company logos of the destination, all under groupKey with repeats
            // skipped, under the ads company logo type.
            case 12: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                AdsDao dao = manager.database.adsDao();
                Integer destinationId = destObj.getDestinationId();
                List<Ads> adsEntities = dao.getAdsByDestinationIDForImage(destinationId);
                ArrayList<Object> imgName = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> companyAds = new HashMap<>();
                for (Ads ad : adsEntities) {
                    ArrayList<String> img = new ArrayList<>();
                    Collection<String> existing = companyAds.get(groupKey);
                    if (existing == null || existing.isEmpty()) {
                        img.clear();
                        String companyLogo = ad.getCompanyLogo();
                        if (companyLogo != null) {
                            img.add(companyLogo);
                        }
                        if (img.isEmpty()) {
                            continue;
                        }
                    } else {
                        ArrayList<String> adCompanyLogo = companyAds.get(groupKey);
                        if (adCompanyLogo != null) {
                            img = adCompanyLogo;
                        }
                        String companyLogo = ad.getCompanyLogo();
                        // A null logo or one already in the shared list is skipped, so the list
                        // never holds null or duplicates.
                        if (companyLogo == null || img.contains(companyLogo)) {
                            continue;
                        }
                        img.add(companyLogo);
                        if (img.isEmpty()) {
                            continue;
                        }
                    }
                    companyAds.put(groupKey, img);
                }
                if (!companyAds.isEmpty()) {
                    imgName.add(companyAds);
                    fileUrls.put(WebConstant.INSTANCE.getADS_COMPANY_LOGO_IMAGES(), imgName);
                    String message = "Ads Company Images " + imgName.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no ads logos, queueRetailerDownload moves the chain on.
                    manager.queueRetailerDownload(destObj, callBack);
                }
                break;
            }
            // Mode 13: ad image urls of the destination, all under groupKey with repeats skipped,
            // under the ads images type.
            case 13: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                AdImageDao dao = manager.database.adImageDao();
                Integer destinationId = destObj.getDestinationId();
                List<AdImage> adImages = dao.getAllAdImageByDestinationIdForImage(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (AdImage adImage : adImages) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    Collection<String> existing = hashMap.get(groupKey);
                    String adImageUrl;
                    ArrayList<String> target;
                    if (existing == null || existing.isEmpty()) {
                        arrayList2.clear();
                        adImageUrl = adImage.getAdImageUrl();
                        if (adImageUrl == null) {
                            continue;
                        }
                        target = arrayList2;
                    } else {
                        target = hashMap.get(groupKey);
                        if (target == null) {
                            target = arrayList2;
                        }
                        // A url the shared list already holds is skipped before the null check.
                        if (kotlin.collections.CollectionsKt.contains(target, adImage.getAdImageUrl())) {
                            continue;
                        }
                        adImageUrl = adImage.getAdImageUrl();
                        if (adImageUrl == null) {
                            continue;
                        }
                    }
                    // In the later-row case target is the list already in the map, so this append
                    // changes it in place.
                    target.add(adImageUrl);
                    hashMap.put(groupKey, target);
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getADS_IMAGES(), arrayList);
                    String message = "Offer Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // When there are no ad images, the next step is not a done callback. Mode 17
                    // (notification images) is queued directly, and only for a destination other
                    // than the cancelled one.
                    Integer destinationId1 = destObj.getDestinationId();
                    int currentDestinationId = PrefsRegistry.stateHolder.getCancelledDestinationId();
                    if (destinationId1 == null || destinationId1.intValue() != currentDestinationId) {
                        // If the background executor has not been set, no task is submitted and
                        // nothing further happens from this step.
                        ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
                        if (executor != null) {
                            // Uses the owner-first constructor; the new task runs mode 17 to
                            // collect notification images.
                            executor.execute(new DownloadTask(manager, destObj, callBack, 17));
                        }
                    }
                }
                break;
            }
            // Mode 14: offer company logos grouped by the offer item's place id, each logo once
            // per place, under the offer company logo type.
            case 14: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                OfferItemDao dao = manager.database.offerItemDao();
                Integer destinationId = destObj.getDestinationId();
                List<OfferItem> offerItems = dao.getOfferItemByDestinationIDForImage(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, ArrayList<String>> hashMap = new HashMap<>();
                for (OfferItem offerItem : offerItems) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    Collection<String> existing = hashMap.get(offerItem.getPlaceId());
                    // The place id is read as a Number and unboxed with intValue when stored; a
                    // row with a null place id is skipped, so the map has no null key.
                    Number placeId;
                    if (existing == null || existing.isEmpty()) {
                        arrayList2.clear();
                        String companyLogo = offerItem.getCompanyLogo();
                        if (companyLogo != null) {
                            arrayList2.add(companyLogo);
                        }
                        if (arrayList2.isEmpty()) {
                            continue;
                        }
                        placeId = offerItem.getPlaceId();
                        if (placeId == null) {
                            continue;
                        }
                    } else {
                        ArrayList<String> arrayList3 = hashMap.get(offerItem.getPlaceId());
                        if (arrayList3 != null) {
                            arrayList2 = arrayList3;
                        }
                        String companyLogo = offerItem.getCompanyLogo();
                        // A null logo or one the place already holds is skipped.
                        if (companyLogo == null || arrayList2.contains(companyLogo)) {
                            continue;
                        }
                        arrayList2.add(companyLogo);
                        if (arrayList2.isEmpty()) {
                            continue;
                        }
                        placeId = offerItem.getPlaceId();
                        if (placeId == null) {
                            continue;
                        }
                    }
                    hashMap.put(placeId.intValue(), arrayList2);
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getOFFER_COMPANY_LOGO_IMAGES(), arrayList);
                    String message = "Offer Company Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no offer logos, queueDownloadStageSeven moves the chain on.
                    manager.queueDownloadStageSeven(destObj, callBack);
                }
                break;
            }
            // Mode 15: one QR code url per place id, a later row for the same place replacing the
            // earlier one, wrapped as the single list element as in mode 3.
            case 15: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                PlaceDao dao = manager.database.placeDao();
                Integer destinationId = destObj.getDestinationId();
                List<Place> places = dao.getPlaceByDestinationIDForQrCode(destinationId);
                ArrayList<Object> arrayList = new ArrayList<>();
                HashMap<Integer, String> hashMap = new HashMap<>();
                for (Place place : places) {
                    String qRCode = place.getQRCode();
                    if (qRCode == null) {
                        continue;
                    }
                    Integer placeId = place.getPlaceId();
                    hashMap.put(placeId, qRCode);
                }
                if (!hashMap.isEmpty()) {
                    arrayList.add(hashMap);
                    fileUrls.put(WebConstant.INSTANCE.getPLACES_QR_CODE(), arrayList);
                    String message = "Places QrCodes Images " + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no place QR codes, queueDestinationTask10 moves the chain on.
                    manager.queueDestinationTask10(destObj, callBack);
                }
                break;
            }
            // Mode 16 is handled entirely by collectRetailerAvatarAudio.
            case 16: {
                collectRetailerAvatarAudio();
                break;
            }
            // Mode 17: notification images, collected as a flat list under the notification image
            // type.
            case 17: {
                DataSyncManager manager = this.owner;
                DestinationObservableBuilder destObj = this.destination;
                MapStateListener callBack = this.callback;
                HashMap<Integer, ArrayList<Object>> fileUrls = new HashMap<>();
                // This query takes no destination id, and a null result counts as no
                // notifications.
                List<Notification> notifications = manager.database.notificationDao().getAllNotificationsForImgs();
                ArrayList<Object> arrayList = new ArrayList<>();
                if (notifications != null) {
                    for (Notification notification : notifications) {
                        String localImage = notification.getLocalImage();
                        // A remote image is collected only when the notification has no local
                        // image; a null remote url is skipped.
                        if (localImage == null || localImage.length() == 0) {
                            String image = notification.getImage();
                            if (image == null) {
                                continue;
                            }
                            arrayList.add(image);
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    fileUrls.put(WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION(), arrayList);
                    String message = "Notification Images" + arrayList.size();
                    manager.queueImageDownloads(fileUrls, destObj, callBack);
                } else {
                    // With no notification images, queueDestinationTask11 moves the chain on.
                    manager.queueDestinationTask11(destObj, callBack);
                }
                break;
            }
            // Modes 18 to 28 do no local collecting here; each one delegates to a helper method
            // above.
            case 18: {
                loadAugmentLogosForMode18();
                break;
            }
            case 19: {
                loadAugmentLogosForMode19();
                break;
            }
            case 20: {
                runNextStepForMode20();
                break;
            }
            case 21: {
                runNextStepForMode21();
                break;
            }
            case 22: {
                runNextStepForMode22();
                break;
            }
            // Mode 23 is the only delegated mode that starts a network request.
            case 23: {
                requestDownloadOffers();
                break;
            }
            case 24: {
                runNextStepForMode24();
                break;
            }
            case 25: {
                runNextStepForMode25();
                break;
            }
            case 26: {
                runNextStepForMode26();
                break;
            }
            case 27: {
                runNextStepForMode27();
                break;
            }
            case 28: {
                runNextStepForMode28();
                break;
            }
            default: {
                runNextStepForOtherModes();
                break;
            }
        }
    }

    /**
     * Destination-first constructor; it assigns the four fields and does nothing else.
     */
    public DownloadTask(DestinationObservableBuilder destination, DataSyncManager owner, MapStateListener callback, int mode) {
        this.mode = mode;
        this.destination = destination;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Owner-first constructor, used by mode 13 to submit mode 17. The switch has only a default
     * branch, so every mode stores the three references in the same way.
     */
    public DownloadTask(DataSyncManager owner, DestinationObservableBuilder destination, MapStateListener callback, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.owner = owner;
                this.destination = destination;
                this.callback = callback;
                return;
        }
    }

}
