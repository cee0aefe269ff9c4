/*
 * Orders integer keys by delegating each comparison to the keysCompare method of a FlatBuffers
 * Table, passing the comparator's byte buffer as the third argument. The method is looked up and
 * made accessible again on every compare call.
 */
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
    public final int compare(Integer integer, Integer integer2) {
        // keysCompare is protected in Table, so it is reached through reflection.
        try {
            java.lang.reflect.Method keysCompare = Table.class.getDeclaredMethod("keysCompare", Integer.class, Integer.class, ByteBuffer.class);
            keysCompare.setAccessible(true);
            return (Integer) keysCompare.invoke(this.table, integer, integer2, byteBuffer);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, including an exception raised inside
            // keysCompare, which arrives wrapped as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
    public final Table table;
    public final ByteBuffer byteBuffer;

}
