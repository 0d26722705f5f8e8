/*
 * Read-only page of entries parsed by Gson, mapping the "ldis" key to the list and "next_offset"
 * to the offset; there are no setters.
 */
package com.galreren.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galreren.data.model.LDIEntry;

import java.util.ArrayList;

/**
  * LDI List Response Model.
*/
public class LDIResponse {

    @Expose
    @SerializedName("next_offset")
    private int nextOffset;

    @Expose
    @SerializedName("ldis")
    private ArrayList<LDIEntry> data;

    public int getNextOffset() {
        return nextOffset;
    }

    public ArrayList<LDIEntry> getData() {
        return data;
    }
}
