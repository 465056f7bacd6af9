/*
 * Carries two start and end date pairs as longs, one for launch and one for inspection, plus a
 * public showLoading flag. The dates are fixed after construction, and only showLoading can be
 * changed by holders.
 */
package com.nordeno.hs.c;

public class DateRangeEvent {

    public boolean showLoading;

    private long launchStartDate;
    private long launchEndDate;
    private long inspectStartDate;
    private long inspectEndDate;

    /**
     * Values are stored as passed, with no check that a start comes before its end.
     */
    public DateRangeEvent(boolean showLoading, long launchStartDate, long launchEndDate, long inspectStartDate, long inspectEndDate) {
        this.showLoading = showLoading;
        this.launchStartDate = launchStartDate;
        this.launchEndDate = launchEndDate;
        this.inspectStartDate = inspectStartDate;
        this.inspectEndDate = inspectEndDate;
    }

    public long getLaunchStartDate() {
        return launchStartDate;
    }

    public long getLaunchEndDate() {
        return launchEndDate;
    }

    public long getInspectStartDate() {
        return inspectStartDate;
    }

    public long getInspectEndDate() {
        return inspectEndDate;
    }
}
