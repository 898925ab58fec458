package com.ixnolio.Models;

/**
 * One help entry: a title, a body text and the drawable resource id of its image.
 */
public class ClickDataModel {
    private String name;
    private String disc;
    private int imgResource;

    public ClickDataModel(String name, String disc, int imgResource) {
        this.name = name;
        this.disc = disc;
        this.imgResource = imgResource;
    }

    public String getName() {
        return name;
    }

    public String getDisc() {
        return disc;
    }

    public int getImgResource() {
        return imgResource;
    }
}
