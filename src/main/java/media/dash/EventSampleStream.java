package media.dash;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.emsg.EventMessageEncoder;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.dash.manifest.EventStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.google.android.exoplayer2.util.Util;

public final class EventSampleStream implements SampleStream {
    public final Format output;
    public boolean lastChunk;
    public final EventMessageEncoder emsgWriter;
    public int sampleIndex;
    public long pendingSeekUs;
    public EventStream eventStream;
    public long[] eventTimesUs;
    public boolean formatSent;
    /**
     * Swaps in a new event array but keeps the read position. A pending seek is replayed.
     * Otherwise the index is recomputed from the last event time already read, because positions
     * in the new array can differ.
     */
    public void updateEventStream(EventStream eventStream, boolean lastChunk) {
        long seekPositionUs;
        int i = this.sampleIndex;
        long lastEventTimeUs;
        if (i == 0) {
            // This sentinel means no event has been read yet, so there is no position to carry
            // over.
            lastEventTimeUs = -9223372036854775807L;
        } else {
            lastEventTimeUs = this.eventTimesUs[i - 1];
        }
        this.lastChunk = lastChunk;
        this.eventStream = eventStream;
        this.eventTimesUs = this.eventStream.presentationTimesUs;
        seekPositionUs = this.pendingSeekUs;
        if (seekPositionUs != -9223372036854775807L) {
            seekToUs(seekPositionUs);
        } else {
            if (lastEventTimeUs != -9223372036854775807L) {
                this.sampleIndex = Util.binarySearchCeil(this.eventTimesUs, lastEventTimeUs, false, false);
            }
        }
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        boolean formatRequired = (readFlags & FLAG_REQUIRE_FORMAT) != 0;
        // A format is handed out before any sample, and again whenever the caller requires it.
        if (!formatRequired && this.formatSent) {
            int i = this.sampleIndex;
            if (i == this.eventTimesUs.length) {
                if (!this.lastChunk) {
                    buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
                    return -4;
                }
                return -3;
            }
            // The index advances before encoding, so an encode that throws does not retry the same
            // event.
            this.sampleIndex = i + 1;
            // Serialize the event message into a byte array.
            EventMessageEncoder writer = this.emsgWriter;
            EventMessage message = this.eventStream.events[i];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] encode;
            try {
                DataOutputStream out = new DataOutputStream(bytes);
                out.writeBytes(message.schemeIdUri);
                // Each string ends with a 0 byte. A null value writes no text, so only the
                // terminator is written.
                out.writeByte(0);
                String value = message.value;
                String text = value == null ? "" : value;
                out.writeBytes(text);
                out.writeByte(0);
                out.writeInt((int) 1000L);
                out.writeInt((int) 0L);
                out.writeInt((int) message.durationMs);
                out.writeInt((int) message.id);
                out.write(message.messageData);
                out.flush();
                encode = bytes.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (encode != null) {
                // The buffer is sized to the encoded length before the put. Its time is the
                // event's own time, not the read position.
                buffer.ensureSpaceForWrite(encode.length);
                buffer.setFlags(C.BUFFER_FLAG_KEY_FRAME);
                buffer.data.put(encode);
                buffer.timeUs = this.eventTimesUs[i];
                return -4;
            }
            return -3;
        }
        formatHolder.format = this.output;
        this.formatSent = true;
        return -5;
    }

    @Override
    public int skipData(long positionUs) {
        // Skipping never moves backwards: the index is the larger of the current index and the
        // search result. The return value is how many events were skipped.
        int max = Math.max(this.sampleIndex, Util.binarySearchCeil(this.eventTimesUs, positionUs, true, false));
        int i = max - this.sampleIndex;
        this.sampleIndex = max;
        return i;
    }
    public void seekToUs(long positionUs) {
        this.sampleIndex = Util.binarySearchCeil(this.eventTimesUs, positionUs, true, false);
        // The position stays pending only when lastChunk is set and the search landed past every
        // event. updateEventStream then reapplies it to the next array.
        this.pendingSeekUs = (this.lastChunk && this.sampleIndex == this.eventTimesUs.length) ? positionUs : -9223372036854775807L;
    }

    public EventSampleStream(EventStream eventStream2, Format format, boolean lastChunk) {
        this.output = format;
        this.eventStream = eventStream2;
        this.emsgWriter = new EventMessageEncoder();
        // No pending seek yet.
        this.pendingSeekUs = -9223372036854775807L;
        this.eventTimesUs = eventStream2.presentationTimesUs;
        updateEventStream(eventStream2, lastChunk);
    }
}
