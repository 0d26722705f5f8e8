/*
 * Gson target for a page of citizen connections, with the list taken from the "connects" key and
 * the offset from "next_offset".
 */
package com.galreren.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
  * Connect Citizens Response.
*/
public class ConnectCitizensResponse {

    /**
     * Stays 0 when the JSON omits the key, since Gson keeps the int default.
     */
    @SerializedName("next_offset")
    private int nextOffset;

    @SerializedName("connects")
    private ArrayList<Citizen> connects;

    public int getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    public ArrayList<Citizen> getConnects() {
        return connects;
    }

    public void setConnects(ArrayList<Citizen> connects) {
        this.connects = connects;
    }
}
