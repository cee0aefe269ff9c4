package media.dash;

import j6.h_2;

/**
 * Contract for finding segments by number: start time, duration, count and the URL data for each
 * one.
 */
public interface SegmentIndex {
    long getSegmentNum(long timeUs, long durationUs);
    boolean isExplicit();
    long getDurationUs(long segmentNum, long durationUs);
    int getSegmentCount(long durationUs);
    long getTimeUs(long segmentNum);
    h_2 getSegmentUrl(long segmentNum);
    long getFirstSegmentNum();
}
