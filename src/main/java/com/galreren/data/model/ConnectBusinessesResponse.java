/*
 * One page of business connections, read by Gson from JSON: the list comes from "connects" and the
 * paging value from "next_offset".
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
  * Connect Businesses Response.
*/
public class ConnectBusinessesResponse {

    @SerializedName("next_offset")
    private int nextOffset;

    /**
     * Gson leaves this null when the key is absent, so check it before iterating.
     */
    @SerializedName("connects")
    private ArrayList<Business> connects;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<Business> getConnects() {
        return connects;
    }

    public void setConnects(ArrayList<Business> connects) {
        this.connects = connects;
    }
}
