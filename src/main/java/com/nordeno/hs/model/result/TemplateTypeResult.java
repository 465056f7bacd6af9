/*
 * Lists subject templates, each with a flow id, a tag, subject and done counts for both the
 * template and overall, a float done degree and the SubjectType code and name pairs it covers.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class TemplateTypeResult extends BaseResult {

    private List<TemplateType> data;

    public List<TemplateType> getData() {
        return data;
    }

    public void setData(List<TemplateType> data) {
        this.data = data;
    }

    public class TemplateType {
        public String tempateFlowId;  // 主题模板流水号
        public String templateTag;
        public int subjectSumTemplate;
        public int subjectSum;
        public int doneSumTemplate;
        public int doneSum;
        public float doneDegree;
        public List<SubjectType> subjectClasses;
    }

    public class SubjectType {      //主题类型
        public String code;
        public String name;
    }
}
