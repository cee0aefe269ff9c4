package app.buffer;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.util.Comparator;

public final class KeyComparator implements Comparator<Integer>
{
    public KeyComparator(Table table, ByteBuffer byteBuffer) {
        this.table=table;
        this.byteBuffer=byteBuffer;
    }
    /**
     * Both arguments are offsets into byteBuffer, and the table's keysCompare decides their order.
     */
    public final int compare(Integer integer, Integer integer2) {
        return this.table.keysCompare(integer, integer2, byteBuffer);
    }
    public final Table table;
    public final ByteBuffer byteBuffer;

}
