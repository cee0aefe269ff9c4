/*
 * Pairs a zip entry with the file it will be written to, and is the element type passed between
 * the steps of the extraction sequence. Equality and hashing use both fields.
 */
package nav;

import java.io.File;
import java.util.zip.ZipEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ZipItem {
    public final ZipEntry entry;
    public final File output;

    public ZipItem(ZipEntry entry, File output) {
        this.entry = entry;
        this.output = output;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipItem)) {
            return false;
        }
        ZipItem zipItem = (ZipItem) other;
        return Intrinsics.areEqual(this.entry, zipItem.entry) && Intrinsics.areEqual(this.output, zipItem.output);
    }
    public int hashCode() {
        // Computes entry hash times 31 plus output hash; both fields must be non-null, since the
        // constructor does not check them.
        return this.output.hashCode() + (this.entry.hashCode() * 31);
    }
    public String toString() {
        return "ZipIO(entry=" + this.entry + ", output=" + this.output + ')';
    }
}
