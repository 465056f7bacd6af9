package com.nordeno.hs.model.normal;

public class Vote {
    public String voteItemId;// 投票项ID
    public String itemContent;//内容
    /**
     * A String, so sorting it as text puts "10" before "2"; compare it as a number.
     */
    public String seqNo; //顺序，多个结果按该字断正序排列
    public int count;//计数

}
