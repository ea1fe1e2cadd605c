package f5;

public enum l_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final k5.a_2 $ENTRIES = k5.b_2.a(values());

    public static k5.a_2 getEntries() {
        return $ENTRIES;
    }
}
