/*
 * Maps a byte position in a SegmentedByteString to an index by binary-searching the int array from
 * A() over its first B().length entries, which must be ascending.
 */
package app.bytes;

import okio.SegmentedByteString;

import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentUtils {

    public static final int binarySearchInts(int[] segments, int key, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(segments, "<this>");

        int mid, midVal;
        int low = fromIndex;

        for (int high = toIndex - 1; low <= high;) {
            // The sum is shifted unsigned, so it halves correctly even if low + high overflows.
            mid = low + high >>> 1;
            midVal = segments[mid];
            if (midVal < key) {
                low = mid + 1;
            }
            else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int segmentIndex(SegmentedByteString byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "<this>");
        
        int binarySearchResult = binarySearchInts(
            byteString.A(),
            pos + 1,
            0,
            byteString.B().length);
        // The ~ operator turns a -(insertion point + 1) miss into the insertion point. Example:
        // with array {3, 7, 10}, pos 4 searches 5, misses with -2 and gives 1; pos 2 finds 3 at
        // index 0.
        return binarySearchResult >= 0 ? binarySearchResult : ~binarySearchResult;
    }
}
