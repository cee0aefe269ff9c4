package media.dash;

import j6.h_2;

import n5.b_2;

import z6.w_2;

/**
 * Backed by an explicit table. Segment numbers are array positions starting at 0, so they must
 * stay below the table count.
 */
public final class SegmentBaseIndex implements SegmentIndex {

    public final b_2 segmentTable;
    public final long timeOffsetUs;
    @Override
    public long getTimeUs(long segmentNum) {
        // Table times include timeOffsetUs. Subtracting it gives the caller's timeline, and
        // getSegmentNum adds it back before searching, so both stay consistent.
        return this.segmentTable.e[((int) segmentNum)] - this.timeOffsetUs;
    }

    @Override
    public long getSegmentNum(long timeUs, long durationUs) {
        b_2 table = this.segmentTable;
        return w_2.d(table.e, timeUs + this.timeOffsetUs, true, true);
    }

    public SegmentBaseIndex(b_2 segmentTable, long timeOffsetUs) {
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
        // durationUs is ignored; the count always comes from the table.
        return this.segmentTable.a;
    }

    @Override
    public h_2 getSegmentUrl(long segmentNum) {
        b_2 table = this.segmentTable;
        return new h_2(null, table.c[(int) segmentNum], table.b[(int) segmentNum]);
    }

    @Override
    public long getDurationUs(long segmentNum, long durationUs) {
        return this.segmentTable.d[((int) segmentNum)];
    }
}
