/*
 * Stock levels 0 to 2, each mapped to a Japanese label in a SparseArray filled once statically.
 */
package com.torneno.sales.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import android.util.SparseArray;

@Retention(RetentionPolicy.SOURCE)
public @interface Stock {
    int NONE = 0;
    int SMALL = 1;
    int AVAILABLE = 2;

    class Description {

        private static final SparseArray<String> DESC = new SparseArray<>(3);

        static {
            DESC.put(NONE, "在庫なし");
            DESC.put(SMALL, "残りわずか");
            DESC.put(AVAILABLE, "在庫あり");
        }

        /**
         * Returns null for any value other than NONE, SMALL or AVAILABLE, since SparseArray.get
         * finds no entry then.
         */
        public static String of (int val) {
            return (String)DESC.get(val);
        }
    }
}
