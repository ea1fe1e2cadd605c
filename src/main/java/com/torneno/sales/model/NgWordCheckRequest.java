package com.torneno.sales.model;

/**
 * NGワードチェックリクエストクラス: the text to check for words that may not be posted.
 */
public class NgWordCheckRequest {
    public final String text;

    public NgWordCheckRequest(String text) {
        this.text = text;
    }
}
