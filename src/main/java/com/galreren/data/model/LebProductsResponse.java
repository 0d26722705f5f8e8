/*
 * Gson model for one page of a paged product reply: the page numbers, the next-page link and the
 * LebProductData categories on this page.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Products Response: one page of categories.
 */
public class LebProductsResponse {

    /**
     * Like lastPage, this stays 0 when the key is missing, since Gson only sets the fields it
     * finds.
     */
    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    /**
     * Link to the next page; null on the last page.
     */
    @SerializedName("next_page_url")
    private String nextPageUrl;

    /**
     * Null when the reply has no data key, because Gson then leaves it unset.
     */
    @SerializedName("data")
    private ArrayList<LebProductData> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public ArrayList<LebProductData> getData() {
        return data;
    }

    public void setData(ArrayList<LebProductData> data) {
        this.data = data;
    }
}
