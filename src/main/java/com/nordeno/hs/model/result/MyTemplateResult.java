/*
 * Holds a list of MyTemplate entries with template id, name and tag strings, plus an openTag
 * boolean that defaults to false.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MyTemplateResult extends BaseResult{

	private List<MyTemplate> data;

	public List<MyTemplate> getData() {
		return data;
	}

	public void setData(List<MyTemplate> data) {
		this.data = data;
	}

    public class MyTemplate{
        public boolean openTag;
        public String templateId;
        public String templateName;
        public String templateTag;
    }
}
