/*
 * Maps a model id, an optional place id and a download URL to paths inside the app's private
 * directories, and creates, unpacks and deletes those folders. buildFileName makes every file
 * name: it takes the last segment of the URL path and usually prefixes the model id, plus the
 * place id when that is nonzero, so writers and readers that call matching methods get the same
 * path. Folder names follow Kind_modelId, with a PlacesKind_placeId subfolder for place media.
 * Image and video folders drop the suffix for model 0. Some methods create folders before
 * returning a path; the builders and find methods only compute the path. moveModel and
 * moveAugmentedModel unpack a downloaded zip into the extracted folder that getModelExtractedFile
 * and getExtractedAugmentedModelFile point at.
 */
package app.util2;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import nav.ZipExtractor;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

public final class MediaStorage {

    /**
     * The one shared resolver. All path logic lives in it, and deleteRecursively recurses through
     * it.
     */
    public static final MediaStorage.PathResolver Companion;

    static {
        Companion = new PathResolver(null);
    }

    public static final class PathResolver {
        /**
         * The marker argument is ignored, and the resolver holds no state.
         */
        public PathResolver(DefaultConstructorMarker marker) {
        }

        // Bits of mask mark the arguments that take their default values.
        public static File prepareImageFile(PathResolver resolver, Context context, Integer modelId, String fileUrlPath, Integer placeId, boolean isCategory, int mask) {
            // Bit 2 of mask resets modelId to 0, bit 8 resets placeId to 0 and bit 0x10 clears
            // isCategory. The other bits leave the arguments as passed.
            Integer zero = 0;
            if ((mask & 2) != 0) {
                modelId = zero;
            }
            if ((mask & 8) != 0) {
                placeId = zero;
            }
            if ((mask & 0x10) != 0) {
                isCategory = false;
            }
            // Category images share one folder with no model or place level, so that folder is the
            // only one ensured.
            if (isCategory) {
                File categoryImagesDirectory = context.getDir("CategoryImagesDirectory", 0);
                Boolean status;
                if (categoryImagesDirectory == null) {
                    status = null;
                } else {
                    status = categoryImagesDirectory.exists();
                }
                // Throws if getDir gave no directory, so mkdirs is never reached with a null
                // folder.
                Intrinsics.checkNotNull(status);
                if (!status) {
                    categoryImagesDirectory.mkdirs();
                }
            } else {
                // Model 0 uses the unsuffixed ImagesDirectory. Any other id gets its own folder,
                // such as ImagesDirectory_7. A null id is joined as the text null, and the later
                // modelId check then throws.
                File imagesDirectory = context.getDir(modelId == null || modelId.intValue() != 0
                        ? Intrinsics.stringPlus("ImagesDirectory_", modelId) : "ImagesDirectory", 0);
                Boolean status;
                if (imagesDirectory == null) {
                    status = null;
                } else {
                    status = imagesDirectory.exists();
                }
                Intrinsics.checkNotNull(status);
                if (!status) {
                    imagesDirectory.mkdirs();
                }
                if (imagesDirectory.exists()) {
                    // A nonzero or null place id gets a PlacesImageDirectory_<placeId> subfolder.
                    // Errors while creating it are swallowed, so the method still goes on to
                    // return a path.
                    if (placeId == null || placeId.intValue() != 0) {
                        try {
                            File placeImageFile = resolver.getPlacesImageDirectory(imagesDirectory, placeId);
                            Boolean status2 = placeImageFile.exists();
                            Intrinsics.checkNotNull(status2);
                            if (!status2 && placeImageFile.mkdir()) {
                                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Image Place folder:", placeImageFile.getPath()), "message");
                            }
                        } catch (Exception e) {
                        }
                    } else if (modelId != null && modelId.intValue() == 0) {
                        // Only place 0 with model 0 reaches this branch, and buildImageFile maps
                        // that case to the NotificationImageDirectory subfolder. Place 0 with any
                        // other model stores files directly in the model folder.
                        File notificationImageFile = resolver.getNotificationImageDirectory(imagesDirectory);
                        Boolean status3 = notificationImageFile.exists();
                        Intrinsics.checkNotNull(status3);
                        if (!status3 && notificationImageFile.mkdir()) {
                            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Notification folder: ", notificationImageFile.getPath()), "message");
                        }
                    }
                }
            }
            // A null URL throws here, after the folders have already been made.
            Intrinsics.checkNotNull(fileUrlPath);
            boolean categoryFile;
            Integer place;
            int defaultsMask;
            int model;
            // The category call passes mask 12, so buildImageFile zeroes both ids. The other call
            // passes 16, which forces isCategory false there. On that path both ids must be
            // non-null or the checks below throw.
            if (isCategory) {
                categoryFile = true;
                place = null;
                defaultsMask = 12;
                model = 0;
            } else {
                Intrinsics.checkNotNull(placeId);
                Intrinsics.checkNotNull(modelId);
                model = modelId;
                place = placeId;
                defaultsMask = 16;
                categoryFile = false;
            }
            return buildImageFile(resolver, context, fileUrlPath, place, model, categoryFile, defaultsMask);
        }

        // Bits of mask mark the arguments that take their default values.
        public static File buildImageFile(PathResolver resolver, Context context, String fileUrlPath, Integer placeId, int modelId, boolean isCategory, int mask) {
            // Bit 4 resets placeId, bit 8 resets modelId and bit 0x10 forces a non-category file.
            if ((mask & 4) != 0) {
                placeId = 0;
            }
            if ((mask & 8) != 0) {
                modelId = 0;
            }
            boolean categoryFile = (mask & 0x10) != 0 ? false : isCategory;

            Intrinsics.checkNotNullParameter(context, "context");

            File file;
            // Category files keep the plain URL name in CategoryImagesDirectory. The mask 6 call
            // zeroes both ids and keeps nameOnly true, so pic.jpg stays pic.jpg.
            if (categoryFile) {
                File categoryImageDirectory;
                categoryImageDirectory = context.getDir("CategoryImagesDirectory", 0);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(categoryImageDirectory != null ? categoryImageDirectory.getPath() : null);
                stringBuilder.append(File.separator);
                Intrinsics.checkNotNull(fileUrlPath);
                file = new File(stringBuilder.append(buildFileName(resolver, fileUrlPath, 0, 0, true, 6)).toString());
            } else {
                // Chooses the folder the same way prepareImageFile does, so both methods resolve
                // the same model folder.
                File imageDirectory = modelId == 0 ? context.getDir("ImagesDirectory", 0) : context.getDir(Intrinsics.stringPlus("ImagesDirectory_", modelId), 0);
                // For a nonzero place, model 7, place 3 and a URL path ending in /pic.jpg give
                // ImagesDirectory_7/PlacesImageDirectory_3/7_3_pic.jpg. A null placeId builds a
                // folder name with the text null and then throws at the check below.
                if (placeId == null || placeId.intValue() != 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(String.valueOf(resolver.getPlacesImageDirectory(imageDirectory, placeId).getPath()));
                    stringBuilder.append(String.valueOf(File.separator));
                    Intrinsics.checkNotNull(fileUrlPath);
                    Intrinsics.checkNotNull(placeId);
                    file = new File(stringBuilder.append(buildFileName(resolver, fileUrlPath, modelId, placeId, false, 8)).toString());
                } else if (modelId == 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(String.valueOf(resolver.getNotificationImageDirectory(imageDirectory).getPath()));
                    stringBuilder.append(String.valueOf(File.separator));
                    Intrinsics.checkNotNull(fileUrlPath);
                    file = new File(stringBuilder.append(buildFileName(resolver, fileUrlPath, 0, 0, true, 6)).toString());
                } else {
                    // Place 0 with a nonzero model: mask 12 zeroes placeId, so the name carries
                    // only the model prefix, as in 7_pic.jpg directly in ImagesDirectory_7.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(imageDirectory != null ? imageDirectory.getPath() : null);
                    stringBuilder.append(File.separator);
                    Intrinsics.checkNotNull(fileUrlPath);
                    file = new File(stringBuilder.append(buildFileName(resolver, fileUrlPath, modelId, 0, false, 12)).toString());
                }
            }
            return file;
        }

        // Bits of mask mark the arguments that take their default values.
        public static String buildFileName(PathResolver resolver, String fileUrlpath, int modelId, int placeId, boolean nameOnly, int mask) {
            // Bit 2 resets modelId, bit 4 resets placeId and bit 8 turns nameOnly off. Callers
            // pass 6 for a bare name, and 8 or 12 for a prefixed one.
            if ((mask & 2) != 0) {
                modelId = 0;
            }
            if ((mask & 4) != 0) {
                placeId = 0;
            }
            boolean plainName = (mask & 8) != 0 ? false : nameOnly;
            Intrinsics.checkNotNullParameter(fileUrlpath, "fileUrlpath");
            // An unparsable URL yields an empty name. A bare name then leaves only the trailing
            // separator, which java.io.File drops, so the path is the folder itself. A prefixed
            // one becomes just 7_.
            String fileName = resolver.getFileNameFromUrl(fileUrlpath);
            if (!plainName) {
                // The model id is always written, even when it is 0: model 0 with place 3 gives
                // 0_3_pic.jpg. Place 0 drops its segment, giving 7_pic.jpg.
                if (placeId != 0) {
                    fileName = modelId + "_" + placeId + "_" + fileName;
                } else {
                    fileName = modelId + "_" + fileName;
                }
            }
            return fileName;
        }

        /**
         * Ensures AudioDirectory_<modelId> exists, plus PlacesAudioDirectory_<placeId> for a
         * nonzero place, then returns the path getPlaceAudioFile builds. Unlike images and video,
         * model 0 still gets the suffixed AudioDirectory_0. A null model id becomes
         * AudioDirectory_null before the later check throws.
         */
        public final File getAudioFile(Context context, Integer modelId, String fileUrlPath, Integer placeId) {

            File audioFile = context.getDir(Intrinsics.stringPlus("AudioDirectory_", modelId), 0);

            Boolean status;
            if (audioFile == null) {
                status = null;
            } else {
                status = audioFile.exists();
            }
            Intrinsics.checkNotNull(status);
            if (!status) {
                audioFile.mkdirs();
            }
            // Errors while creating the subfolder are caught, so a path is returned even when the
            // folder could not be made.
            if (audioFile.exists() && (placeId == null || placeId.intValue() != 0)) {
                try {
                    File placeAudioFile = getPlacesAudioDirectory(audioFile, placeId);
                    Boolean status2 = placeAudioFile.exists();
                    Intrinsics.checkNotNull(status2);
                    if (!status2 && placeAudioFile.mkdir()) {
                        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Audio Place folder:", placeAudioFile.getPath()), "message");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // All three values must be non-null here. A null placeId that got through the folder
            // step throws now.
            Intrinsics.checkNotNull(fileUrlPath);
            Intrinsics.checkNotNull(placeId);
            Intrinsics.checkNotNull(modelId);
            return getPlaceAudioFile(context, fileUrlPath, placeId, modelId);
        }

        /**
         * Parses the URL first, so a malformed one fails with IllegalArgumentException before any
         * folder is touched. It then ensures AugmentedModelDirectory_<modelId> exists and returns
         * the zip path inside it, such as 7_scene.zip for model 7.
         */
        public final File getAugmentedModelFile(Context context, int modelId, String fileUrlPath) {
            Boolean status = null;
            URL url = null;
            try {
                url = new URL(fileUrlPath);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            Intrinsics.checkNotNull(url);
            String urlPath = url.getPath();
            Intrinsics.checkNotNullExpressionValue(urlPath, "url!!.path");
            String path = url.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "url.path");
            StringBuilder sb = new StringBuilder();
            String substring = urlPath.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            sb.append("File_Downloaded " + modelId + "_" + substring);
            Intrinsics.checkNotNullParameter(sb.toString(), "message");
            File modelDirectory = context.getDir(Intrinsics.stringPlus("AugmentedModelDirectory_", modelId), 0);
            if (modelDirectory != null) {
                status = modelDirectory.exists();
            }
            Intrinsics.checkNotNull(status);
            if (!status) {
                modelDirectory.mkdirs();
            }

            Intrinsics.checkNotNull(fileUrlPath);
            // The folder was just created, so the lookup normally returns a path. If it is still
            // missing, the null result throws at the next check.
            File file1 = findAugmentedModelFile(context, modelId, fileUrlPath);
            Intrinsics.checkNotNull(file1);
            return file1;
        }

        /**
         * Same flow as getAugmentedModelFile but under ModelDirectory_<modelId>. The path it
         * returns is where moveModel later looks for the zip.
         */
        public final File getModelFile(Context context, int modelId, String fileUrlPath) {
            Boolean status = null;
            URL url = null;
            try {
                url = new URL(fileUrlPath);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            Intrinsics.checkNotNull(url);
            String urlPath = url.getPath();
            Intrinsics.checkNotNullExpressionValue(urlPath, "url!!.path");
            String path = url.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "url.path");
            StringBuilder sb = new StringBuilder();
            String substring = urlPath.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            sb.append("File_Downloaded " + modelId + "_" + substring);
            Intrinsics.checkNotNullParameter(sb.toString(), "message");
            File modelDirectory = context.getDir(Intrinsics.stringPlus("ModelDirectory_", modelId), 0);
            if (modelDirectory != null) {
                status = modelDirectory.exists();
            }
            Intrinsics.checkNotNull(status);
            if (!status) {
                modelDirectory.mkdirs();
            }

            Intrinsics.checkNotNull(fileUrlPath);
            File file1 = findModelFile(context, modelId, fileUrlPath);
            Intrinsics.checkNotNull(file1);
            return file1;
        }


        /**
         * Ensures the video folder exists, plus PlacesVideoDirectory_<placeId> for a nonzero
         * place, then returns the path from getPlaceVideoFile.
         */
        public final File getVideoFile(Context context, Integer modelId, String fileUrlPath, Integer placeId) {
            File videoDirectory;
            // Model 0 uses the unsuffixed VideoDirectory. A null model id throws here instead of
            // producing a folder name.
            if (modelId == null || modelId.intValue() != 0) {
                Intrinsics.checkNotNull(modelId);
                videoDirectory = getVideoDirectory(context, modelId);
            } else {
                videoDirectory = context.getDir("VideoDirectory", 0);
            }
            Boolean status;
            if (videoDirectory == null) {
                status = null;
            } else {
                status = videoDirectory.exists();
            }
            Intrinsics.checkNotNull(status);
            if (!status) {
                videoDirectory.mkdirs();
            }
            if (videoDirectory.exists() && (placeId == null || placeId.intValue() != 0)) {
                try {
                    File placeVideoFile = getPlacesVideoDirectory(videoDirectory, placeId);
                    Boolean status2 = placeVideoFile.exists();
                    Intrinsics.checkNotNull(status2);
                    if (!status2 && placeVideoFile.mkdir()) {
                        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("Video Place folder: ", placeVideoFile.getPath()), "message");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Null ids throw at these checks. If getPlaceVideoFile returns null after catching an
            // exception, the check that follows it throws.
            Intrinsics.checkNotNull(fileUrlPath);
            Intrinsics.checkNotNull(placeId);
            Intrinsics.checkNotNull(modelId);
            File videoFile = getPlaceVideoFile(context, fileUrlPath, placeId, modelId);
            Intrinsics.checkNotNull(videoFile);
            return videoFile;
        }

        /**
         * Returns null when AugmentedModelDirectory_<modelId> does not exist. Otherwise returns
         * the prefixed zip path inside it, without checking that the file is there.
         */
        public final File findAugmentedModelFile(Context context, int modelId, String fileUrlPath) {
            File filePath = context.getDir(Intrinsics.stringPlus("AugmentedModelDirectory_", modelId), 0);
            Intrinsics.checkNotNullExpressionValue(filePath, "context.getDir(\n        \u2026ODE_PRIVATE\n            )");
            if (filePath.exists()) {
                String stringBuilder = filePath.getPath() + File.separator + buildFileName(this, fileUrlPath, modelId, 0, false, 12);
                return new File(stringBuilder);
            }
            return null;
        }

        /**
         * Only computes the path. getAudioFile is the method that creates the folders first.
         */
        public final File getPlaceAudioFile(Context context, String fileUrlPath, Integer placeId, int modelId) {

            Intrinsics.checkNotNullParameter(context, "context");

            File audioDirectory = context.getDir(Intrinsics.stringPlus("AudioDirectory_", modelId), 0);

            StringBuilder stringBuilder;

            // For a nonzero place, model 7 and place 3 give
            // AudioDirectory_7/PlacesAudioDirectory_3/7_3_name. A null placeId throws at the check
            // once the folder name is built.
            if (placeId == null || placeId.intValue() != 0) {

                stringBuilder = new StringBuilder();
                stringBuilder.append(String.valueOf(getPlacesAudioDirectory(audioDirectory, placeId).getPath()));
                stringBuilder.append(String.valueOf(File.separator));
                Intrinsics.checkNotNull(fileUrlPath);
                Intrinsics.checkNotNull(placeId);
                return new File(stringBuilder.append(buildFileName(this, fileUrlPath, modelId, placeId, false, 8)).toString());
            }

            // Place 0 puts 7_name directly into AudioDirectory_7.
            stringBuilder = new StringBuilder();
            stringBuilder.append(audioDirectory == null ? null : audioDirectory.getPath());
            stringBuilder.append(File.separator);
            Intrinsics.checkNotNull(fileUrlPath);

            return new File(stringBuilder.append(buildFileName(this, fileUrlPath, modelId, 0, false, 12)).toString());
        }



        /**
         * Returns the same target that moveAugmentedModel extracts into, under
         * AugmentedModelExtractedDirectory_<modelId> with the prefixed name.
         */
        public final File getExtractedAugmentedModelFile(Context context, String fileUrlPath, int modelId) {
            Intrinsics.checkNotNullParameter(context, "context");
            File modelZipFile = context.getDir(Intrinsics.stringPlus("AugmentedModelExtractedDirectory_", modelId), 0);
            return new File(modelZipFile, buildFileName(this, fileUrlPath, modelId, 0, false, 12));
        }

        /**
         * Removes a model's extracted, downloaded, image, audio and video folders, in that order.
         * An exception in any step skips the steps after it, and the method returns true in every
         * case.
         */
        public final boolean clearAllFiles(Context context, int modelId) {
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                File modelExtractedDirectory1 = getModelExtractedDirectory(context, modelId);
                Intrinsics.checkNotNull(modelExtractedDirectory1);
                if (modelExtractedDirectory1.exists()) {
                    deleteRecursively(modelExtractedDirectory1);
                }
                deleteModelDirectory(context, modelId);
                // Only the model's own ImagesDirectory_<modelId> is removed. Shared folders such
                // as ImagesDirectory and CategoryImagesDirectory remain.
                File modelImagesDirectory = context.getDir(Intrinsics.stringPlus("ImagesDirectory_", modelId), 0);
                Boolean videoStatus = null;
                Boolean status2;
                if (modelImagesDirectory == null) {
                    status2 = null;
                } else {
                    status2 = modelImagesDirectory.exists();
                }
                Intrinsics.checkNotNull(status2);
                if (status2) {
                    deleteRecursively(modelImagesDirectory);
                }
                File audioDirectory = context.getDir(Intrinsics.stringPlus("AudioDirectory_", modelId), 0);
                Boolean status3;
                if (audioDirectory == null) {
                    status3 = null;
                } else {
                    status3 = audioDirectory.exists();
                }
                Intrinsics.checkNotNull(status3);
                if (status3) {
                    deleteRecursively(audioDirectory);
                }
                File videoDirectory = getVideoDirectory(context, modelId);
                if (videoDirectory != null) {
                    videoStatus = videoDirectory.exists();
                }
                Intrinsics.checkNotNull(videoStatus);
                if (videoStatus) {
                    deleteRecursively(videoDirectory);
                }
            } catch (Exception e) {
            }
            return true;
        }

        /**
         * Walks ModelDirectory_<modelId> bottom-up and deletes each entry, the root last. Deletion
         * failures are not reported to the caller.
         */
        public final void deleteModelDirectory(Context context, int modelId) {
            Intrinsics.checkNotNullParameter(context, "context");
            File modelDirectory = getModelDirectory(context, modelId);
            boolean status = modelDirectory.exists();
            if (status) {
                String message = "Remove file " + modelId + " " + modelDirectory.getPath();
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter("ALIV", "tag");
                boolean deletedAll = true;
                Intrinsics.checkNotNullParameter(message, "message");
                File f = modelDirectory;
                Intrinsics.checkNotNullParameter(f, "<this>");
                Intrinsics.checkNotNullParameter(f, "<this>");
                FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                Intrinsics.checkNotNullParameter(f, "<this>");
                Intrinsics.checkNotNullParameter(direction, "direction");
                Iterator<File> iterator = FilesKt.walk(modelDirectory, direction).iterator();
                // Deepest entries come first, so directories are empty when their turn comes.
                while (iterator.hasNext()) {
                    File deleteMe = iterator.next();
                    // delete() runs before the &&, so an earlier failure does not stop later
                    // entries from being tried. An entry that is already gone counts as deleted.
                    deletedAll = (deleteMe.delete() || !deleteMe.exists()) && deletedAll;
                }
            }
        }

        /**
         * Unpacks the downloaded zip from AugmentedModelDirectory_<modelId> into the matching
         * extracted folder, then deletes the zip. Returns true even when no zip exists. Returns
         * false on any exception, including a missing download folder, whose null lookup fails the
         * check.
         */
        public final boolean moveAugmentedModel(Context context, String fileUrlPath, int modelId) {
            try {
                File modelZipFile = findAugmentedModelFile(context, modelId, fileUrlPath);
                Intrinsics.checkNotNull(modelZipFile);
                boolean exists = modelZipFile.exists();
                if (exists) {
                    File extractedDirectory = context.getDir(Intrinsics.stringPlus("AugmentedModelExtractedDirectory_", modelId), 0);
                    ZipExtractor.extract(modelZipFile, new File(extractedDirectory, buildFileName(this, fileUrlPath, modelId, 0, false, 12)));
                    // The zip is deleted only after extraction has returned, so a failed
                    // extraction leaves it in place.
                    modelZipFile.delete();
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Same steps as moveAugmentedModel, using ModelDirectory_<modelId> and
         * ModelExtractedDirectory_<modelId>.
         */
        public final boolean moveModel(Context context, String fileUrlPath, int modelId) {
            try {
                File modelZipFile = findModelFile(context, modelId, fileUrlPath);
                Intrinsics.checkNotNull(modelZipFile);
                boolean exists = modelZipFile.exists();
                if (exists) {
                    File extractedDirectory = getModelExtractedDirectory(context, modelId);
                    ZipExtractor.extract(modelZipFile, new File(extractedDirectory, buildFileName(this, fileUrlPath, modelId, 0, false, 12)));
                    modelZipFile.delete();
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Deletes files and subfolders depth-first, then the root. The result is only whether the
         * root delete succeeded, and that delete fails if any child remains. A missing file
         * returns false. A plain file has null listFiles, so it is simply deleted.
         */
        public final boolean deleteRecursively(File file) {
            Intrinsics.checkNotNullParameter(file, "<this>");
            boolean result = false;
            if (file.exists()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {

                    for (File child : listFiles) {

                        if (child.isDirectory()) {
                            MediaStorage.Companion.deleteRecursively(child);
                            continue;
                        }
                        child.delete();
                    }
                }
                result = file.delete();
            }
            return result;
        }

        public final File getModelDirectory(Context context, int modelId) {
            File modelDirectory = context.getDir(Intrinsics.stringPlus("ModelDirectory_", modelId), 0);
            Intrinsics.checkNotNullExpressionValue(modelDirectory, "context.getDir(\n        \u2026ODE_PRIVATE\n            )");
            return modelDirectory;
        }

        /**
         * Only computes the path. Model 0 uses VideoDirectory and other ids use
         * VideoDirectory_<modelId>.
         */
        public final File getPlaceVideoFile(Context context, String fileUrlPath, Integer placeId, int modelId) {
            File videoDirectory;

            Intrinsics.checkNotNullParameter(context, "context");
            if (modelId != 0) {
                videoDirectory = getVideoDirectory(context, modelId);
            } else {
                videoDirectory = context.getDir("VideoDirectory", 0);
            }

            StringBuilder stringBuilder2;

            // For a nonzero place, model 7 and place 3 give PlacesVideoDirectory_3/7_3_name, while
            // model 0 keeps the bare name. Any exception in this branch, such as a null placeId
            // failing its check, makes the method return null.
            if (placeId == null || placeId.intValue() != 0) {
                try {
                    File placeDirectory = getPlacesVideoDirectory(videoDirectory, placeId);
                    if (modelId != 0) {
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(String.valueOf(placeDirectory.getPath()));
                        stringBuilder2.append(String.valueOf(File.separator));
                        Intrinsics.checkNotNull(fileUrlPath);
                        Intrinsics.checkNotNull(placeId);
                        return new File(stringBuilder2.append(buildFileName(this, fileUrlPath, modelId, placeId, false, 8)).toString());
                    } else {
                        stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(String.valueOf(placeDirectory.getPath()));
                        stringBuilder2.append(String.valueOf(File.separator));
                        Intrinsics.checkNotNull(fileUrlPath);
                        return new File(stringBuilder2.append(buildFileName(this, fileUrlPath, 0, 0, true, 6)).toString());
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return null;
                }
            }

            // Place 0 uses the bare URL name even for a nonzero model, unlike the image and audio
            // paths.
            stringBuilder2 = new StringBuilder();
            stringBuilder2.append(videoDirectory == null ? null : videoDirectory.getPath());
            stringBuilder2.append(File.separator);
            Intrinsics.checkNotNull(fileUrlPath);
            return new File(stringBuilder2.append(buildFileName(this, fileUrlPath, 0, 0, true, 6)).toString());
        }

        /**
         * Points at the same entry moveModel extracts into.
         */
        public final File getModelExtractedFile(Context context, String fileUrlPath, int modelId) {

            Intrinsics.checkNotNullParameter(context, "context");
            File modelExtractedDirectory = getModelExtractedDirectory(context, modelId);
            return new File(modelExtractedDirectory, buildFileName(this, fileUrlPath, modelId, 0, false, 12));
        }

        public final File getModelExtractedDirectory(Context context, int modelId) {
            File modelDirectory = context.getDir(Intrinsics.stringPlus("ModelExtractedDirectory_", modelId), 0);
            return modelDirectory;
        }

        /**
         * Returns null when ModelDirectory_<modelId> is missing. Otherwise returns the prefixed
         * path, whether or not the file exists.
         */
        public final File findModelFile(Context context, int modelId, String fileUrlPath) {
            File filePath = getModelDirectory(context, modelId);
            if (filePath.exists()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(filePath.getPath());
                stringBuilder.append(File.separator);
                stringBuilder.append(buildFileName(this, fileUrlPath, modelId, 0, false, 12));
                return new File(stringBuilder.toString());
            }
            return null;
        }

        /**
         * A null parent is appended as the text null, which gives the relative path
         * null/NotificationImageDirectory.
         */
        public final File getNotificationImageDirectory(File file) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file == null ? null : file.getPath());
            stringBuilder.append(File.separator);
            stringBuilder.append("NotificationImageDirectory");
            return new File(stringBuilder.toString());
        }

        /**
         * Returns the text after the last slash of the URL path; the path excludes query and
         * fragment. For example, /a/b/pic.jpg gives pic.jpg. A path that is empty or ends in a
         * slash gives an empty string, and so does a malformed URL.
         */
        public final String getFileNameFromUrl(String fileUrlPath) {
            try {
                URL url = new URL(fileUrlPath);
                String urlPath = url.getPath();
                Intrinsics.checkNotNullExpressionValue(urlPath, "url.path");
                String path = url.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "url.path");
                String substring = urlPath.substring(StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false) + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                return substring;
            } catch (MalformedURLException e) {
                return "";
            }
        }

        /**
         * Joins the parent, PlacesAudioDirectory_ and the place id; a null id gives
         * PlacesAudioDirectory_null. Creates nothing on disk.
         */
        public final File getPlacesAudioDirectory(File file, Integer placeId) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file == null ? null : file.getPath());
            stringBuilder.append(File.separator);
            stringBuilder.append("PlacesAudioDirectory_");
            stringBuilder.append(String.valueOf(placeId));
            return new File(stringBuilder.toString());
        }

        /**
         * Same pattern as the audio variant. Both image methods call it, so they agree on the
         * place folder.
         */
        public final File getPlacesImageDirectory(File file, Integer placeId) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file == null ? null : file.getPath());
            stringBuilder.append(File.separator);
            stringBuilder.append("PlacesImageDirectory_");
            stringBuilder.append(String.valueOf(placeId));
            return new File(stringBuilder.toString());
        }

        /**
         * Same pattern again, shared by getVideoFile and getPlaceVideoFile.
         */
        public final File getPlacesVideoDirectory(File file, Integer placeId) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file == null ? null : file.getPath());
            stringBuilder.append(File.separator);
            stringBuilder.append("PlacesVideoDirectory_");
            stringBuilder.append(String.valueOf(placeId));
            return new File(stringBuilder.toString());
        }

        /**
         * Ensures ProfileImagesDirectory exists and returns the bare URL name inside it, with no
         * model or place prefix. A null URL throws.
         */
        public final File getProfileImageFile(Context context, String fileUrlPath) {
            File directory = context.getDir("ProfileImagesDirectory", 0);
            Boolean status;
            if (directory == null) {
                status = null;
            } else {
                status = directory.exists();
            }
            Intrinsics.checkNotNull(status);
            if (!status) {
                directory.mkdirs();
            }
            File file = context.getDir("ProfileImagesDirectory", 0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(file == null ? null : file.getPath());
            stringBuilder.append(File.separator);
            Intrinsics.checkNotNull(fileUrlPath);
            return new File(stringBuilder.append(buildFileName(this, fileUrlPath, 0, 0, true, 6)).toString());
        }

        /**
         * Adds the suffix for every id, including 0. Callers that want the unsuffixed
         * VideoDirectory for model 0 choose it themselves, while clearAllFiles always uses this
         * method.
         */
        public final File getVideoDirectory(Context context, int modelId) {
            return context.getDir(Intrinsics.stringPlus("VideoDirectory_", modelId), 0);
        }
    }

}
