/*
 * Builds download-progress messages for one batch. The three stored ints are the media type code,
 * the count done and the total, and variant decides which type codes are recognised and how the
 * text is laid out. accept casts the emitted value to Boolean but does not read it. A type code
 * outside the variant's list produces no message.
 */
package app.destination.download;

import com.bririza.discovermaps.network.constant.WebConstant;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadLogConsumer implements Consumer<Object> {
    public final int type;
    public final int count;
    public final int total;

    // Selects which progress message is built
    public final int variant;

    /**
     * Argument order is type, count, total, then variant; every variant stores the first three
     * values the same way.
     */
    public DownloadLogConsumer( int i,  int i2,  int i3, int i4) {

        this.variant = i4;
        switch ( variant) {
            case 1:
                this.type = i;
                this.count = i2;
                this.total = i3;
                break;
            default:
                this.type = i;
                this.count = i2;
                this.total = i3;
                break;
        }

    }

    @Override
    public  final void accept(Object obj) {
        int i = this.variant;

        switch (i) {

            // Variant 0 recognises category images and three video types. For IMAGE_TYPE_CATEGORY
            // with count 3 and total 10 the text is Category Images downloaded:3 / 10, while a
            // video type gives Videos downloaded:3/10.
            case 0: {
                final int type = this.type;
                final int index = this.count;
                final int total = this.total;

                // The cast throws ClassCastException if the emitted value is not a Boolean, even
                // though the value is never read.
                Boolean success = (Boolean) obj;
                String message;
                if (type == WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY()) {
                    StringBuilder sb = new StringBuilder("Category Images downloaded:");
                    sb.append(index);
                    sb.append(" / ");
                    sb.append(total);
                    message = sb.toString();
                } else {
                    if ((type == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE() || type == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE())
                            || type == WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()) {
                        StringBuilder sb2 = new StringBuilder("Videos downloaded:");
                        sb2.append(index);
                        sb2.append('/');
                        sb2.append(total);
                        message = sb2.toString();
                    } else {
                        return;
                    }
                }
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            }
            // Variant 1 adds the destination avatar video type, which gives Videos downloaded:3 /
            // 10. It writes the other video types with a different separator, as in Videos
            // downloaded:3 /10.
            case 1: {
                final int type1 = this.type;
                final int index1 = this.count;
                final int total1 = this.total;

                Boolean bool2 = (Boolean) obj;
                String message;
                if (type1 == WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE()) {
                    StringBuilder sb = new StringBuilder("Videos downloaded:");
                    sb.append(index1);
                    sb.append(" / ");
                    sb.append(total1);
                    message = sb.toString();
                } else {
                    if ((type1 == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE() || type1 == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE())
                            || type1 == WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()) {
                        StringBuilder sb2 = new StringBuilder("Videos downloaded:");
                        sb2.append(index1);
                        sb2.append(" /");
                        sb2.append(total1);
                        message = sb2.toString();
                    } else {
                        return;
                    }
                }
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            }
            default:
                final int type2 = this.type;
                final int index2 = this.count;
                final int total2 = this.total;

                Boolean bool3 = (Boolean) obj;
                // Any other variant handles only the two audio types, so 3 of 10 reads Audio
                // downloaded:3/ 10; every other type returns without a message.
                if (type2 == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE() || type2 == WebConstant.INSTANCE.getPLACES_RETAILER_AVATAR_AUDIO_TYPE()) {
                    StringBuilder sb4 = new StringBuilder("Audio downloaded:");
                    sb4.append(index2);
                    sb4.append("/ ");
                    sb4.append(total2);
                    String msg = sb4.toString();
                    Intrinsics.checkNotNullParameter(msg, "message");
                }
                return;
        }

    }
}
