package app.resources;

import I4.b_2;

import N4.a_2;

/**
 * Because of the import, a_2 here is N4.a_2, so a_2.a_3 is N4.a_2.a_3.
 */
public abstract class ModuleContracts implements
        b_2,
        a_2.a_3,
        N4.b_2.d_2,
        P4.a_2 {}
