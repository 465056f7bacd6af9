package com.nordeno.hs.model.normal;

import java.util.List;

/**
 * 分组（讨论组）
 */
public class Group {
    public String groupId;// 组id
    public String hotelId;// 酒店id
    public String groupName;// 组名称
    public boolean pick;// 是否选中
    public String hotelName;// 酒店名称
    /**
     * list starts null, not empty, until members are assigned.
     */
    public List<People> list;
}
