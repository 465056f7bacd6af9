/*
 * Carries a history ID, a sale code, and the hotel and group IDs as Strings, stored unchanged by
 * the constructor and handled one at a time by the non-final accessors.
 */
package com.nordeno.hs.model.params;

public class BarHistoryDetailParams{
	private String historyId;
	private String saleCode;
	private String hotelId;
	private String grpId;

	public BarHistoryDetailParams(String historyId, String saleCode, String hotelId, String grpId) {
		// This only invokes Object's constructor, which Java would also call implicitly.
		super();
		this.historyId = historyId;
		this.saleCode = saleCode;
		this.hotelId = hotelId;
		this.grpId = grpId;
	}

	public String getHistoryId() {
		return historyId;
	}

	public void setHistoryId(String historyId) {
		this.historyId = historyId;
	}

	public String getSaleCode() {
		return saleCode;
	}

	public void setSaleCode(String saleCode) {
		this.saleCode = saleCode;
	}

	public String getHotelId() {
		return hotelId;
	}

	public void setHotelId(String hotelId) {
		this.hotelId = hotelId;
	}

	public String getGrpId() {
		return grpId;
	}

	public void setGrpId(String grpId) {
		this.grpId = grpId;
	}

}
