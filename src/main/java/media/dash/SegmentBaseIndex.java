/*
 * Answers segment queries from a fixed ChunkIndex table whose arrays are indexed by segment number
 * from 0, shifting table times by timeOffsetUs in both directions.
 */
package media.dash;

import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.util.Util;

public final class SegmentBaseIndex implements SegmentIndex {

    public final ChunkIndex segmentTable;
    public final long timeOffsetUs;
    @Override
    public long getTimeUs(long segmentNum) {
        // Table times include the offset, so it is removed here and added back in getSegmentNum.
        return this.segmentTable.timesUs[((int) segmentNum)] - this.timeOffsetUs;
    }

    @Override
    public long getSegmentNum(long timeUs, long durationUs) {
        ChunkIndex table = this.segmentTable;
        // Returns the last segment starting at or before the shifted time, clamped into the table.
        // For example, times {0, 2000000, 4000000} with offset 1000000 and timeUs 1500000 search
        // for 2500000 and give 1.
        return Util.binarySearchFloor(table.timesUs, timeUs + this.timeOffsetUs, true, true);
    }

    public SegmentBaseIndex(ChunkIndex segmentTable, long timeOffsetUs) {
        this.segmentTable = segmentTable;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public int getSegmentCount(long durationUs) {
        return this.segmentTable.length;
    }

    @Override
    public RangedUri getSegmentUrl(long segmentNum) {
        ChunkIndex table = this.segmentTable;
        return new RangedUri(null, table.offsets[(int) segmentNum], table.sizes[(int) segmentNum]);
    }

    @Override
    public long getDurationUs(long segmentNum, long durationUs) {
        return this.segmentTable.durationsUs[((int) segmentNum)];
    }
}
