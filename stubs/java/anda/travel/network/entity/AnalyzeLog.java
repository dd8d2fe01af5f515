/* Stand-in for the maker's base library (anda.travel.network.entity), which no registry serves: a
   LitePal row of the debug log that the app uploads as a text file. */
package anda.travel.network.entity;

import org.litepal.crud.DataSupport;

public class AnalyzeLog extends DataSupport {

    /** Epoch milliseconds. */
    private long time;
    private String title;
    private String content;

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
