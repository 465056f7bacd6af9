/*
 * Holds the same main-flow ID and inquiry text as AnswerSubjectParams plus a Boolean choice, each
 * set by the constructor and accessed one at a time.
 */
package com.nordeno.hs.model.params;

public final class ChoiceSubjectParams{
    private String subjectFlowId;// 主流程ID
    private String askContent;// 问询内容
    /**
     * Boxed, so null is possible alongside true and false; code that unboxes getChoice() to
     * boolean throws a NullPointerException when it is null.
     */
    private Boolean choice;

    public ChoiceSubjectParams(String subjectFlowId, String askContent, Boolean choice) {
        this.subjectFlowId = subjectFlowId;
        this.askContent = askContent;
        this.choice = choice;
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

    public final Boolean getChoice() {
        return choice;
    }

    public final void setChoice(Boolean choice) {
        this.choice = choice;
    }
}
