/*
 * One page of news as the backend returns it, with the offset to request the following page.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * News Response.
 */
public class NewsResponse {

    @SerializedName("next_offset")
    private int nextOffset;

    /**
     * Gson leaves this null when the body has no news key.
     */
    @SerializedName("news")
    private ArrayList<News> news;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<News> getNews() {
        return news;
    }
}
