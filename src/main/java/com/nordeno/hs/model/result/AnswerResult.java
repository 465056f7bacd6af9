/*
 * Response wrapper whose data holds one float, doneDegree; getData returns whatever setData last
 * stored, so it is null before any call.
 */
package com.nordeno.hs.model.result;

/**
 * ------------- Description -------------
 * Answer
 * ---------------------------------------
 */

public class AnswerResult extends BaseResult {

    private Answer data;

    public Answer getData() {
        return data;
    }

    public void setData(Answer data) {
        this.data = data;
    }

    public class Answer {
        public float doneDegree;
    }
}
