/*
 * Holds one page of embassies as Gson reads it from JSON, mapping "embassies" to the list and
 * "next_offset" to the offset.
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Embassies List.
 */
public class EmbassiesResponse {

    @SerializedName("next_offset")
    private int nextOffset;

    /**
     * Null rather than empty if the response has no "embassies" key.
     */
    @SerializedName("embassies")
    private ArrayList<Embassy> embassies;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<Embassy> getEmbassies() {
        return embassies;
    }

    public void setEmbassies(ArrayList<Embassy> embassies) {
        this.embassies = embassies;
    }
}
