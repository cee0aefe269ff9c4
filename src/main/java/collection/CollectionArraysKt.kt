/*
 * Copies a collection's elements into an object array, tolerating a size that changes during
 * iteration. Both functions size the array from size, grow it by about half when more elements
 * turn up, and trim it when fewer do. The second function reuses the caller's array when it is
 * large enough.
 */
package collection

import java.util.Arrays

fun collectionToArray(collection: Collection<*>): Array<Any?> {
   val size = collection.size
   // Empty collections share the single zero-length array.
   if (size == 0) {
      return EMPTY_ARRAY;
   } else {
      val iterator = collection.iterator()
      if (!iterator.hasNext()) {
         return EMPTY_ARRAY
      } else {
         var index = 0
         var result = arrayOfNulls<Any?>(size) as Array<Any?>

         while (true) {
            val nextIndex = index + 1
            result[index] = iterator.next()
            if (nextIndex >= result.size) {
               if (!iterator.hasNext()) {
                  return result
               }

               // Grow by about half; on overflow fall back to the largest allowed size
               val grownSize: Int = (nextIndex * 3 + 1).ushr(1)
               var newSize: Int
               if (grownSize > nextIndex) {
                  newSize = grownSize
               } else if (nextIndex < 2147483645) {
                  newSize = 2147483645
               } else {
                  throw OutOfMemoryError()
               }

               result = Arrays.copyOf(result as Array<out Any?>, newSize) as Array<Any?>
            } else if (!iterator.hasNext()) {
               // The collection shrank while iterating: trim to the elements actually read
               return Arrays.copyOf(result as Array<out Any?>, nextIndex) as Array<Any?>
            }

            index = nextIndex
         }
      }
   }
}

/**
 * Fills the given array when the size fits, otherwise allocates one of the same component type, so
 * the returned array may differ from the passed one.
 */
fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
   val size = collection.size
   if (size == 0) {
      // A null right after the last element marks the end, here at index 0.
      if (array.size > 0) {
         array[0] = null
      }

      return array
   } else {
      val iterator = collection.iterator()
      if (!iterator.hasNext()) {
         if (array.size > 0) {
            array[0] = null
         }

         return array
      } else {
         var result: Array<Any?>
         if (size <= array.size) {
            result = array
         } else {
            // Reflection keeps the runtime element type of the caller's array, so a String array
            // stays a String array.
            val newArray = java.lang.reflect.Array.newInstance(array.javaClass.getComponentType(), size)
            result = newArray as Array<Any?>
         }

         var index = 0

         while (true) {
            val nextIndex = index + 1
            result[index] = iterator.next()
            if (nextIndex >= result.size) {
               if (!iterator.hasNext()) {
                  return result
               }

               // Grow by about half; on overflow fall back to the largest allowed size
               val grownSize: Int = (nextIndex * 3 + 1).ushr(1)
               var newSize: Int
               if (grownSize > nextIndex) {
                  newSize = grownSize
               } else if (nextIndex < 2147483645) {
                  newSize = 2147483645
               } else {
                  throw OutOfMemoryError()
               }

               result = Arrays.copyOf(result as Array<out Any?>, newSize) as Array<Any?>
            } else if (!iterator.hasNext()) {
               // Only newly allocated arrays are trimmed; the caller's array keeps its length.
               if (result === array) {
                  // Mark the end of the copied elements in the caller's array
                  array[nextIndex] = null
                  return array
               }

               return Arrays.copyOf(result as Array<out Any?>, nextIndex) as Array<Any?>
            }

            index = nextIndex
         }
      }
   }
}

/**
 * Shared zero-length result that collectionToArray returns whenever it reads no elements.
 */
@JvmField
public val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0) as Array<Any?>
