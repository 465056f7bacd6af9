/*
 * Wraps one work-area ID, which the constructor sets and the accessors read or replace.
 */
package com.nordeno.hs.model.params;

public class AreaRoomParams{
	private String workAreaId;

	public AreaRoomParams(String workAreaId) {
		this.workAreaId = workAreaId;
	}
	public String getWorkAreaId() {
		return workAreaId;
	}
	public void setWorkAreaId(String workAreaId) {
		this.workAreaId = workAreaId;
	}
}
