/*
 * The predicate of the zip extraction sequence: it returns true to keep an item and false for a
 * directory entry, so only files get written. The shared INSTANCE holds no state.
 */
package nav;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntryFilter extends Lambda implements Function1 {
    public static final FileEntryFilter INSTANCE = new FileEntryFilter();

    public FileEntryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ZipItem zipIo = (ZipItem) it;
        Intrinsics.checkNotNullParameter(zipIo, "it");
        return !zipIo.entry.isDirectory();
    }
}
