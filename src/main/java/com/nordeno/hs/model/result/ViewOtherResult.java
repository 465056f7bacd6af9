/*
 * Lists other users' subject completion: id, name, position, avatar, leave type and a boxed Float
 * done degree, which can be null and must be checked before unboxing.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 查看他人料主题完成情况
 *
 */
public class ViewOtherResult extends BaseResult {
    private List<OtherInfo> data;

    public List<OtherInfo> getData() {
        return data;
    }

    public void setData(List<OtherInfo> data) {
        this.data = data;
    }

    public class OtherInfo {
        public String userId;
        public String userName;
        public String userPosition;
        public String userAvatar;
        public Float doneDegree;
        public String leaveType;  //请假类型
    }
}
