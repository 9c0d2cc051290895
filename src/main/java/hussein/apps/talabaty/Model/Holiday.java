/*
 * Gson fills the three fields, and the getters return the dates as raw strings, so comparing or
 * parsing them is left to callers.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A paused-delivery period: from startdate to enddate, both included ("yyyy-MM-dd 00:00:00").
 */
public class Holiday implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("startdate")
    private String startdate;
    @SerializedName("enddate")
    private String enddate;

    public int getId() {
        return id;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }
}
