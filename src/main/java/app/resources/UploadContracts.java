package app.resources;

import I4.d_2;

import M4.c_2;

import P4.a_2;

/**
 * By the imports, d_2, c_2 and a_2 are I4, M4 and P4 types here.
 */
public abstract class UploadContracts implements
        d_2,
        c_2.c_3,
        a_2 {}
