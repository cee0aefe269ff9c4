/*
 * Serves the events of an event stream as samples. The first read hands over the stored format,
 * and each later read serializes the next event message into the caller's buffer, stamped with
 * that event's time. sampleIndex is the position shared by reads, skips, seeks and stream updates.
 * updateEventStream swaps in a new stream while keeping that position. A seek that lands past the
 * last event while lastChunk is true is held in pendingSeekUs and re-applied on the next update.
 */
package media.dash;

import di.g_2;

import f6.y_2;

import i5.p_2;

import j6.e_2;

import z5.a_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import z6.w_2;

public final class EventSampleStream implements y_2 {
    public final p_2 output;
    public boolean lastChunk;
    public final g_2 emsgWriter;
    public int sampleIndex;
    public long pendingSeekUs;
    public e_2 eventStream;
    public long[] eventTimesUs;
    public boolean formatSent;
    public void updateEventStream(e_2 eventStream, boolean lastChunk) {
        long seekPositionUs;
        int i = this.sampleIndex;
        long lastEventTimeUs;
        if (i == 0) {
            lastEventTimeUs = -9223372036854775807L;
        } else {
            lastEventTimeUs = this.eventTimesUs[i - 1];
        }
        this.lastChunk = lastChunk;
        this.eventStream = eventStream;
        this.eventTimesUs = this.eventStream.b;
        seekPositionUs = this.pendingSeekUs;
        if (seekPositionUs != -9223372036854775807L) {
            seekToUs(seekPositionUs);
        } else {
            if (lastEventTimeUs != -9223372036854775807L) {
                // The position carries over by time rather than by index; for example, with
                // sampleIndex 3 the lookup uses eventTimesUs[2].
                this.sampleIndex = w_2.b(this.eventTimesUs, lastEventTimeUs, false, false);
            }
        }
    }

    @Override
    public void a() {
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public int p(ba.c_2 formatHolder, l5.e_2 buffer, boolean formatRequired) {
        // Until the format has gone out, or whenever the caller asks for it, control skips to the
        // format branch at the end, which returns -5.
        if (!formatRequired && this.formatSent) {
            int i = this.sampleIndex;
            // All events are consumed: with lastChunk false the buffer is flagged 4 and -4 is
            // returned; with lastChunk true, -3 is returned and nothing is read.
            if (i == this.eventTimesUs.length) {
                if (!this.lastChunk) {
                    buffer.f = 4;
                    return -4;
                }
                return -3;
            }
            // The index advances before encoding, so a failed encode still consumes the event.
            this.sampleIndex = i + 1;
            // Serialize the event message into a byte array.
            g_2 writer = this.emsgWriter;
            a_2 message = this.eventStream.a[i];
            ((ByteArrayOutputStream) writer.g).reset();
            byte[] encode;
            try {
                DataOutputStream out = (DataOutputStream) writer.h;
                out.writeBytes(message.f);
                out.writeByte(0);
                String value = message.g;
                String text = value == null ? "" : value;
                out.writeBytes(text);
                out.writeByte(0);
                g_2.x(out, 1000L);
                g_2.x(out, 0L);
                g_2.x(out, message.h);
                g_2.x(out, message.i);
                out.write(message.j);
                out.flush();
                encode = ((ByteArrayOutputStream) writer.g).toByteArray();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            if (encode != null) {
                buffer.k(encode.length);
                buffer.f = 1;
                buffer.h.put(encode);
                buffer.i = this.eventTimesUs[i];
                return -4;
            }
            return -3;
        }
        formatHolder.g = this.output;
        this.formatSent = true;
        return -5;
    }

    @Override
    public int m(long positionUs) {
        // Never moves backward: the new index is the larger of the current one and the lookup for
        // positionUs, and the return value is how many events were skipped, zero when none.
        int max = Math.max(this.sampleIndex, w_2.b(this.eventTimesUs, positionUs, true, false));
        int i = max - this.sampleIndex;
        this.sampleIndex = max;
        return i;
    }
    public void seekToUs(long positionUs) {
        this.sampleIndex = w_2.b(this.eventTimesUs, positionUs, true, false);
        this.pendingSeekUs = (this.lastChunk && this.sampleIndex == this.eventTimesUs.length) ? positionUs : -9223372036854775807L;
    }

    public EventSampleStream(e_2 eventStream2, p_2 format, boolean lastChunk) {
        this.output = format;
        this.eventStream = eventStream2;
        this.emsgWriter = new g_2(9);
        // No pending seek yet.
        this.pendingSeekUs = -9223372036854775807L;
        this.eventTimesUs = eventStream2.b;
        updateEventStream(eventStream2, lastChunk);
    }
}
