/*
 * Error body holding a list of messages. message() joins them with newlines, and gives an empty
 * string for a null or empty list.
 */
package com.torneno.sales.model;

import android.text.TextUtils;

import app.support.CollectionUtils;

import java.util.List;

public class ErrorResponse {
    public final List<String> messages;

    public ErrorResponse(List<String> messages) {
        this.messages = messages;
    }

    public String message() {
        if (CollectionUtils.isNullOrEmpty(messages))
            return "";
        return TextUtils.join("\n", messages);
    }
}
