/*
 * Serializable wrapper that holds a list of Action records in a single activities field, with a
 * toString that prints the whole list.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import java.util.List;

public class ActionsRequest implements Serializable {
    public final List<Action> activities;

    public ActionsRequest(List<Action> activities) {
        this.activities = activities;
    }

    @Override
    public String toString() {
        return "ActionsRequest{" +
                "activities=" + activities +
                '}';
    }
}
