package f5;

abstract class j_2 {
    /**
     * Maps each mode to its holder. SYNCHRONIZED locks on the holder itself.
     */
    public static h_2 a(l_2 mode, q5.a_2 initializer) {
        r5.l_2.f(mode, "mode");
        r5.l_2.f(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                return new r_2(initializer, null, 2, null);
            case PUBLICATION:
                return new q_2(initializer);
            case NONE:
                return new x_2(initializer);
            default:
                // Reached only if a constant is added to l_2 without a case here.
                throw new m_2();
        }
    }

    /**
     * Same as SYNCHRONIZED mode with no external lock object.
     */
    public static h_2 b(q5.a_2 initializer) {
        r5.l_2.f(initializer, "initializer");
        return new r_2(initializer, null, 2, null);
    }
}
