package com.nordeno.hs.model.result;

/**
 * 版本升级
 *
 * Version is an inner class (UpdateActivity creates one with new UpdateResult().new Version()).
 */
public class UpdateResult extends BaseResult {

    private Version data;

    public Version getData() {
        return data;
    }

    public class Version {
        public String version; // 版本号
        public String apkUrl; // 下载地址
        public String apiUrl; // 接口地址
        public String log; // 更新日志, lines split by "\\n"
        public long updateTime; // 发布时间
        public String upgradePolicy; // "0" 无需升级, "1" 提示升级, "2" 强制升级
    }
}
