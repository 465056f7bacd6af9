/*
 * Message with a long createtime, content, and the user's name and avatar.
 */
package com.nordeno.hs.model.normal;

/**
 * 巡检任务消息实体
 */
public class InspectionMsg {
    public long createtime;
    public String content;
    public String userAvatar;
    public String username;
}
