/*
 * Shortens stack traces in one of two ways chosen by mode. Mode 0 cuts a trace longer than limit
 * down to its head and tail. Any other mode collapses immediately repeated runs of frames, so that
 * at most limit copies of a run follow one another. Mode 2 also requires limit between 1 and 24 at
 * construction.
 */
package util.trace;

import java.util.HashMap;

public class StackTraceFilter implements TraceFilter {

    public final int mode;

    public final int limit;
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {
        switch (this.mode) {
            case 0: {
                // Keep the head and the tail of a trace longer than the limit.
                int length=stackTraceElements.length;
                int maxLength=this.limit;
                int count=length;
                StackTraceElement[] trimmed = stackTraceElements;
                if (count > maxLength) {
                    // For example, limit 5 on 8 frames keeps indices 0 to 2 and 6 to 7. The head
                    // gets the extra frame when limit is odd, and limit 0 yields an empty array.
                    int tailCount = maxLength / 2;
                    int headCount = maxLength - tailCount;
                    StackTraceElement[] result = new StackTraceElement[maxLength];
                    System.arraycopy(stackTraceElements, 0, result, 0, headCount);
                    System.arraycopy(stackTraceElements, stackTraceElements.length - tailCount, result, headCount, tailCount);
                    trimmed = result;

                }
                return trimmed;
            }
            case 1:
            case 2:
            default: {
                // Collapse repeated runs of frames, keeping at most limit copies in a row.
                int maxRepeats=this.limit;
                HashMap<StackTraceElement,Integer> uniqueElements = new HashMap<>();
                StackTraceElement[] deduplicated = new StackTraceElement[stackTraceElements.length];
                int consecutiveCount=1;
                int writeIndex = 0;
                int lastIndex;
                for (int index = 0; index < stackTraceElements.length; index = lastIndex + 1) {
                    StackTraceElement stackTraceElement = stackTraceElements[index];
                    // The map holds the index where each frame was last recorded, so the distance
                    // back to it is a candidate cycle length.
                    Integer previousIndex = (Integer) uniqueElements.get(stackTraceElement);
                    block7: {
                        if (previousIndex != null) {
                            int cycleLength = index - previousIndex.intValue();
                            boolean repeated = false;
                            // The candidate counts only if the next cycleLength frames fit in the
                            // array and equal the frames from previousIndex onward.
                            if (index + cycleLength <= stackTraceElements.length) {
                                repeated = true;
                                for (int offset = 0; offset < cycleLength; ++offset) {
                                    if (!stackTraceElements[previousIndex + offset].equals(stackTraceElements[index + offset])) {
                                        repeated = false;
                                        break;
                                    }
                                }
                            }
                            if (repeated) {
                                int duplicateLength=index - previousIndex.intValue();
                                // consecutiveCount starts at 1 for the first copy, so a limit of 1
                                // or less drops every repeat; whether skipped or copied, the whole
                                // run is stepped over.
                                if (consecutiveCount < maxRepeats) {
                                    System.arraycopy(stackTraceElements, index, deduplicated, writeIndex, duplicateLength);
                                    writeIndex+=duplicateLength;
                                    ++consecutiveCount;
                                }
                                lastIndex = index + duplicateLength - 1;
                                break block7;
                            }
                        }

                        deduplicated[writeIndex]= stackTraceElements[index];
                        ++writeIndex;
                        consecutiveCount = 1;
                        lastIndex = index;
                    }
                    // For a repeated run, only its first frame's position is updated, and later
                    // frames of that run keep their older index. For example, A B A B A B with
                    // limit 2 gives A B A B.
                    uniqueElements.put(stackTraceElement, index);
                }
                StackTraceElement[] trimmed = new StackTraceElement[writeIndex];
                System.arraycopy(deduplicated, 0, trimmed, 0, writeIndex);
                // The input array itself is returned when nothing was removed.
                return writeIndex < stackTraceElements.length ? trimmed: stackTraceElements;
            }


        }
    }
    public void validateInterval(int hours) {
        if (hours < 1 || hours > 24) {
            throw new IllegalArgumentException("The interval passed in must be an an integer in the range of 1 to 24 hours.");
        }

    }
    /**
     * Only mode 2 validates limit, throwing IllegalArgumentException outside 1 to 24; other modes
     * take any value.
     */
    public StackTraceFilter(int limit, int mode) {
        this.mode = mode;
        switch (this.mode) {
            default:

                this.limit = limit;
                break;
            case 1:
                this.limit = limit;

                break;
            case 2:
                validateInterval(limit);

                this.limit = limit;

        }
    }
}
