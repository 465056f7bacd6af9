package com.nordeno.hs.model.normal;

public class Task {
    public String id;//任务id
    public boolean choose;
    public String workContent;//工作内容
    public String type;//工作类型1：应急 2：日常 3：专项
    /**
     * status and type are string codes, not ints.
     */
    public String status;//状态 0 接单 1 开始 2结束 3暂停
}
