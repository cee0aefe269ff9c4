/*
 * Contract for mapping between media time and numbered segments, and for fetching each segment's
 * byte range and duration.
 */
package media.dash;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public interface SegmentIndex {
    long getSegmentNum(long timeUs, long durationUs);
    boolean isExplicit();
    long getDurationUs(long segmentNum, long durationUs);
    int getSegmentCount(long durationUs);
    long getTimeUs(long segmentNum);
    RangedUri getSegmentUrl(long segmentNum);
    long getFirstSegmentNum();
}
