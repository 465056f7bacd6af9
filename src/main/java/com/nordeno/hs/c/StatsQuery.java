/*
 * Holds statistics query inputs: a type string, an int room type, a begin and end date pair as
 * longs, and an int tag, all fixed once the constructor runs.
 */
package com.nordeno.hs.c;

public class StatsQuery {
    private String type;
    private int qroomType;
    private long dateBegin;
    private long dataEnd;
    /**
     * The initializer 1 is replaced whenever the only constructor runs, so tag always equals the
     * value passed in.
     */
    private int tag = 1;

    public StatsQuery(String type, int qroomType, long dateBegin, long dataEnd, int tag) {
        this.type = type;
        this.qroomType = qroomType;
        this.dateBegin = dateBegin;
        this.dataEnd = dataEnd;
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public int getQroomType() {
        return qroomType;
    }

    public long getDateBegin() {
        return dateBegin;
    }

    public long getDataEnd() {
        return dataEnd;
    }

    public int getTag() {
        return tag;
    }
}
