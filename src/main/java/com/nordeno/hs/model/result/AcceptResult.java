package com.nordeno.hs.model.result;

/**
 * 接受任务: data is the id of the task that the accepting user now holds.
 */
public class AcceptResult extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
