/*
 * Lists the three modes accepted by j_2.a; getEntries returns one list built once from values().
 */
package f5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum l_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
