/*
 * Immutable product record whose colour variants are looked up by index, type colour code or
 * main-colour flag, each scan running in list order and taking the first match. Image lookups
 * return the first image URL of the matched colour, or an empty string when nothing matches.
 */
package com.torneno.sales.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class Product implements Serializable {

    public static final String TAG = "Product";

    /**
     * Shared placeholder with empty strings and an empty colour list, so lookups on it find
     * nothing: index searches give -1 and URL lookups give empty strings.
     */
    public static final Product EMPTY = new Product("", "", "", "", "", "", "", "",
            new ArrayList<FrameColorInfo>());

    public final String type_code;
    public final String name;
    public final String size;
    public final String style;
    public final String nose_pad;
    public final String frame_front;
    public final String frame_temple;
    public final String description;
    public final List<FrameColorInfo> colors;

    public Product(String type_code, String name, String size, String style, String nose_pad, String frame_front, String frame_temple, String description, List<FrameColorInfo> colors) {
        this.type_code = type_code;
        this.name = name;
        this.size = size;
        this.style = style;
        this.nose_pad = nose_pad;
        this.frame_front = frame_front;
        this.frame_temple = frame_temple;
        this.description = description;
        this.colors = colors;
    }

    /**
     * No bounds check: an index outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    public FrameColorInfo getColorInfo(int index) {
        return this.colors.get(index);
    }

    /**
     * code must not be null because equals is called on it, and a matching colour needs at least
     * one image or get(0) throws.
     */
    public String getImageUrlByTypeColorCode(String code) {
        for (FrameColorInfo info : colors) {
            if (code.equals(info.type_color_code)) {
                return info.images.get(0).image_url;
            }
        }
        return "";
    }

    /**
     * Returns the first colour flagged main, e.g. flags false, true, true give 1; a null list or
     * no flagged colour gives -1.
     */
    public int getMainColorIndex() {
        if (this.colors == null) {
            return -1;
        }
        for (int i = 0; i < this.colors.size(); ++i) {
            if (this.colors.get(i).isMainColor()) {
                return i;
            }
        }
        return -1;
    }

    public String getMainProductImageUrl() {
        Logger.log("getMainProductImageUrl");
        for (FrameColorInfo info : colors) {
            if (info.isMainColor()) {
                return info.images.get(0).image_url;
            }
        }
        return "";
    }

    /**
     * Calls equals on each entry's code with the argument, so a null argument never matches and
     * yields -1.
     */
    public int indexOf(String type_color_code) {
        if (colors == null) {
            return -1;
        }
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).type_color_code.equals(type_color_code)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return "Product{" +
                "type_code='" + type_code + '\'' +
                ", name='" + name + '\'' +
                ", size='" + size + '\'' +
                ", style='" + style + '\'' +
                ", nose_pad='" + nose_pad + '\'' +
                ", frame_front='" + frame_front + '\'' +
                ", frame_temple='" + frame_temple + '\'' +
                ", description='" + description + '\'' +
                ", colors=" + colors +
                '}';
    }
}
