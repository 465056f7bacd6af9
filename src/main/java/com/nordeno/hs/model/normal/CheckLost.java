/*
 * Holds a name, a description and up to four image urls in separate fields.
 */
package com.nordeno.hs.model.normal;

/**
 * 失物提交实体
 */
public class CheckLost {
    public String name;
    public String imgUrlOne;
    public String desc;
    public String imgUrlTwo;
    public String imgUrlThree;
    public String imgUrlFour;
}
