/*
 * When a is called, it logs a message and passes PREFER_ARGB_8888 to the builder's b method; b
 * leaves the registry untouched.
 */
package com.torneno.sales.util.glidemodule;

import android.content.Context;

import f.a.a.e_2;
import f.a.a.f_2;
import f.a.a.n.a;

public class GlideFormatModule implements a {

    @Override
    public void a(Context context, f_2 builder) {
        r.a.a.g("Glide configured to PREFER_ARGB_8888");
        builder.b(f.a.a.l.a.PREFER_ARGB_8888);
    }

    @Override
    public void b(Context context, e_2 registry) { }
}
