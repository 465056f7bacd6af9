/*
 * Holds a single Inspection as its payload, stored and returned by reference without checks.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Inspection;

public class InspectionDetailResult extends BaseResult{

	private Inspection data;

	public Inspection getData() {
		return data;
	}

	public void setData(Inspection data) {
		this.data = data;
	}

}
