/*
 * Notice record where publishtime and createTime are longs and read, vote and total are ints,
 * while type and readStatus hold their codes as Strings.
 */
package com.nordeno.hs.model.normal;

public class Notice {
    public String id;
    public String title;
    public String author;
    public String type;//"0","1","2"  可读类型 全部用户、订阅用户、指定用户
    public String groupId;
    public String groupName;//用户群体
    public String coverUrl;//题图地址
    public long publishtime;//发布时间
    public String readStatus;//未读  0   已读  1
    public String readFlag;
    public int read;
    public int vote;
    public int total;
    public long createTime;
}
