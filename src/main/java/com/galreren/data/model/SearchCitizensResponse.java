/*
 * Citizen counterpart of the business search model: Gson fills the list from "search" and the
 * offset from "next_offset".
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
  * Search Response.
 */
public class SearchCitizensResponse {

    @SerializedName("next_offset")
    private int nextOffset;

    /**
     * If the key is absent, Gson leaves this null.
     */
    @SerializedName("search")
    private ArrayList<Citizen> search;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<Citizen> getSearch() {
        return search;
    }

    public void setSearch(ArrayList<Citizen> search) {
        this.search = search;
    }
}
