/*
 * General key-value holder with display fields. The one-argument constructor sets only value. The
 * seven-argument one sets everything except title, image and color, and color stays 0.
 */
package com.nordeno.hs.model.normal;

public class KV {
    public String id;
    public String name;
    public String key;
    public String value;
    public String title;
    public String namePinyin;
    public int num;
    public boolean choose;
    public int image;
    public int color = 0;

    public KV() {
    }

    public KV(String val) {
        this.value = val;
    }

    public KV(String key, String val, String id, String name, String pinyin, boolean choose, int num) {
        this.key = key;
        this.value = val;
        this.id = id;
        this.name = name;
        this.namePinyin = pinyin;
        this.choose = choose;
        this.num = num;
    }
}
