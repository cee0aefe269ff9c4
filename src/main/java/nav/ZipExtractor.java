/*
 * Unpacks each file entry of a zip archive into a destination folder, creating that folder if
 * needed. Entries flow through a lazy sequence: each is mapped to an output path, checked to stay
 * inside the destination, has its parent folders created, and is dropped if it is a directory. The
 * remaining entries are copied byte for byte. The archive and each pair of streams are closed
 * whether the copy succeeds or throws, and the original error is rethrown.
 */
package nav;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipExtractor {
    public static final void extract(File zip, File destination) throws IOException {
        if (!destination.exists()) {
            destination.mkdirs();
        }
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration entries = zipFile.entries();
            Intrinsics.checkNotNullExpressionValue(entries, "zip\n            .entries()");
            Function1<ZipEntry, ZipItem> entryToItem = new Function1<ZipEntry, ZipItem>() {
                public final ZipItem invoke(ZipEntry entry) {
                    // The path is built by joining strings, so any ".." or separators inside the
                    // entry name are resolved only by the canonical check below.
                    File output = new File(destination.getAbsolutePath() + File.separator + entry.getName());
                    try {
                        String basePath = destination.getCanonicalPath();
                        // The trailing separator matters: for the base /data/out, a sibling
                        // /data/output would pass a plain prefix test but fails against
                        // /data/out/.
                        if (!basePath.endsWith(File.separator)) {
                            basePath = basePath + File.separator;
                        }
                        // An entry named "../x" resolves outside the destination and fails here.
                        // The IllegalStateException stops the whole extraction, and files already
                        // written stay in place.
                        if (!output.getCanonicalPath().startsWith(basePath)) {
                            throw new IllegalStateException("Zip entry is outside of the target directory: " + entry.getName());
                        }
                    } catch (IOException e) {
                        // Wrapped in an unchecked exception because Function1.invoke cannot throw
                        // the checked IOException.
                        throw new IllegalStateException(e);
                    }
                    return new ZipItem(entry, output);
                }
            };

            // Each entry gets its output file and parent folders; directory entries are skipped.
            Intrinsics.checkNotNullParameter(FileEntryFilter.INSTANCE, "predicate");
            // Sequences are lazy, so mapping, folder creation and filtering happen one entry at a
            // time as the loop pulls items, interleaved with copying.
            Sequence fltr = SequencesKt.filter(SequencesKt.map(SequencesKt.map(SequencesKt.asSequence(CollectionsKt.iterator(entries)),entryToItem),ParentDirCreator.INSTANCE), FileEntryFilter.INSTANCE);

            Iterator iterator = fltr.iterator();
            while (iterator.hasNext()) {
                ZipItem entry = (ZipItem) iterator.next();
                ZipEntry ze = entry.entry;
                File outputFile = entry.output;

                InputStream input = zipFile.getInputStream(ze);
                try {
                    OutputStream output = new FileOutputStream(outputFile);
                    try {
                        Intrinsics.checkNotNullExpressionValue(input, "input");
                        // An 8 KB buffer; the copy ends when read returns -1 at the end of the
                        // entry.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable outputError) {
                        // closeFinally closes the stream and attaches any close error to
                        // outputError as a suppressed exception, so the copy error stays the one
                        // thrown.
                        CloseableKt.closeFinally(output, outputError);
                        throw outputError;
                    }
                    // On success the output is closed here; a close failure goes to the input
                    // handler, which closes the input and rethrows.
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable inputError) {
                    CloseableKt.closeFinally(input, inputError);
                    throw inputError;
                }
                CloseableKt.closeFinally(input, null);
            }
        } catch (Throwable zipError) {
            // Closes the archive after any failure, including the path check, then rethrows.
            CloseableKt.closeFinally(zipFile, zipError);
            throw zipError;
        }
        CloseableKt.closeFinally(zipFile, null);
    }
}
