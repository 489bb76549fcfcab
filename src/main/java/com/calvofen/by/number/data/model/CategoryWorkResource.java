package com.calvofen.by.number.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A category of the catalogue: its card (thumbnail, title, count, colour) and its works' ids. */
public class CategoryWorkResource implements Serializable {
    private String id = "";
    private String title = "";
    private String thumbImg = "";
    private String bannerImg;
    private int mainThumbColor;
    private List<String> works = new ArrayList<>();

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getThumbImg() { return thumbImg; }
    public String getBannerImg() { return bannerImg; }
    public int getMainThumbColor() { return mainThumbColor; }
    public List<String> getWorks() { return works; }
    public int getResourceTotal() { return works.size(); }

    @Override
    public String toString() {
        return "CategoryWorkResource(" + id + ")";
    }
}
