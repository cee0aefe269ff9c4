/*
 * A step of the zip extraction sequence that creates the missing parent folders of an item's
 * output file and passes the same item on unchanged. It runs before the directory filter, so
 * directory entries also get their parent folders made.
 */
package nav;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ParentDirCreator extends Lambda implements Function1 {
    public static final ParentDirCreator INSTANCE = new ParentDirCreator();

    public ParentDirCreator() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        ZipItem zipIo = (ZipItem) it;
        Intrinsics.checkNotNullParameter(zipIo, "it");
        File parentDir = zipIo.output.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        return zipIo;
    }
}
