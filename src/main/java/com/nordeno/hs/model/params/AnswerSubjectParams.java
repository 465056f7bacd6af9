/*
 * Holds the main-flow ID and the inquiry text; the constructor sets both, and the getters and
 * setters read or replace each one unchanged, with no validation.
 */
package com.nordeno.hs.model.params;

public final class AnswerSubjectParams{
    private String subjectFlowId;// 主流程ID
    private String askContent;// 问询内容

    public AnswerSubjectParams(String subjectFlowId, String askContent) {
        this.subjectFlowId = subjectFlowId;
        this.askContent = askContent;
    }

    public final String getSubjectFlowId() {
        return subjectFlowId;
    }

    public final void setSubjectFlowId(String subjectFlowId) {
        this.subjectFlowId = subjectFlowId;
    }

    public final String getAskContent() {
        return askContent;
    }

    public final void setAskContent(String askContent) {
        this.askContent = askContent;
    }
}
