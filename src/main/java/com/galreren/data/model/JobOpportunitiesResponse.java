/*
 * Wraps one page of job opportunity results: the page number returned, the last page available,
 * and that page's items as LebProduct objects, all filled by Gson from JSON. If "data" is absent
 * from the JSON, getData returns null rather than an empty list.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Job Opportunities Response: one page.
 */
public class JobOpportunitiesResponse {

    @SerializedName("current_page")
    private int currentPage;

    @SerializedName("last_page")
    private int lastPage;

    @SerializedName("data")
    private ArrayList<LebProduct> data;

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

    public ArrayList<LebProduct> getData() {
        return data;
    }

    public void setData(ArrayList<LebProduct> data) {
        this.data = data;
    }
}
