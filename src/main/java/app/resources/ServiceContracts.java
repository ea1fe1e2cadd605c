package app.resources;

import J4.a_2;

import N4.b_2;

/**
 * Concrete subclasses must implement initialize. Here a_2 means J4.a_2 and b_2 means N4.b_2.
 */
public abstract class ServiceContracts implements
        AppInitializer,
        a_2.a_3,
        b_2.b_3,
        P4.a_2 {}
