package com.torneno.sales.presentation.product;

/**
 * Empty abstract type for recommendation items; ProductFragment binds each one to its own row.
 */
public abstract class NaviplusRecommendation {}
