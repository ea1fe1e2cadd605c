/*
 * Version-check reply holding forced and recommended minimum versions plus a URL and a video id;
 * check ranks an app version name against the two minimums.
 */
package com.torneno.sales.model;

public class VersionInfo {
    public final Version forced_version;
    public final Version recommended_version;
    public final String url;
    public final String vr_youtube_id;

    public enum Result {
        UP_TO_DATE, UPDATE_RECOMMENDED, UPDATE_REQUIRED
    }

    public VersionInfo(Version forced_version, Version recommended_version, String url, String vr_youtube_id) {
        this.forced_version = forced_version;
        this.recommended_version = recommended_version;
        this.url = url;
        this.vr_youtube_id = vr_youtube_id;
    }

    /**
     * The forced minimum is tested first, so a version below both gives UPDATE_REQUIRED; a version
     * equal to a minimum is not below it and passes that test.
     */
    public Result check(String versionName) {
        Version myVer = Version.from(versionName);

        if (myVer.compareTo(forced_version) < 0) {
            return Result.UPDATE_REQUIRED;
        } else if (myVer.compareTo(recommended_version) < 0) {
            return Result.UPDATE_RECOMMENDED;
        } else {
            return Result.UP_TO_DATE;
        }
    }


    @Override
    public String toString() {
        return "VersionInfo{" +
                "forced_version=" + forced_version +
                ", recommended_version=" + recommended_version +
                ", url='" + url + '\'' +
                ", vr_youtube_id='" + vr_youtube_id + '\'' +
                '}';
    }
}
