/*
 * Pairs a template ID and a hotel ID with an open flag; the constructor sets all three, and the
 * accessors read or replace one at a time.
 */
package com.nordeno.hs.model.params;

public final class AddMyTemplateSetParams{
    private String templateId;
    /**
     * A Boolean object rather than a boolean, so it has three states, true, false or null, and
     * getOpenTag returns null unchanged when none was given.
     */
    private Boolean openTag;
    private String hotelId;

    public AddMyTemplateSetParams(String templateId, Boolean openTag, String hotelId) {
        this.templateId = templateId;
        this.openTag = openTag;
        this.hotelId = hotelId;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public final Boolean getOpenTag() {
        return openTag;
    }

    public final void setOpenTag(Boolean openTag) {
        this.openTag = openTag;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
