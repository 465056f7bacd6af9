/*
 * Holds one Send record with msgId, conId and a long time that reads 0 when unset.
 */
package com.nordeno.hs.model.result;

public class MsgSendResult extends BaseResult{

    private Send data;

    public Send getData() {
        return data;
    }

    public void setData(Send data) {
        this.data = data;
    }

    public class Send {

        public String msgId;
        public String conId;
        public long time;
    }
}
