/*
 * Wraps a list of VrVideo entries, each a youtube_id and comment; VrVideo is non-static, so
 * building one needs an enclosing VrInfo.
 */
package com.torneno.sales.model;

import java.util.List;

public class VrInfo {
    public final List<VrVideo> vr;

    public VrInfo(List<VrVideo> vr) {
        this.vr = vr;
    }

    public class VrVideo {
        public final String youtube_id;
        public final String comment;

        public VrVideo(String youtube_id, String comment) {
            this.youtube_id = youtube_id;
            this.comment = comment;
        }
    }

}
