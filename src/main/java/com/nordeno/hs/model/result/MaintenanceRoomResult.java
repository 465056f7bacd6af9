/*
 * Holds a list of MaintenContentData entries, each a label, code, keyValue and backupField string
 * behind getters and setters.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MaintenanceRoomResult extends BaseResult {

    private List<MaintenContentData> data;
    public List<MaintenContentData> getData() {
        return data;
    }

    public void setData(List<MaintenContentData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so new instances need an enclosing MaintenanceRoomResult; unset
     * fields read as null.
     */
    public class MaintenContentData {

        private String label;

        private String code;

        private String keyValue;
        private String backupField;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns the stored String under the declared type Object, so a caller that wants String
         * methods must cast the result.
         */
        public Object getKeyValue() {
            return keyValue;
        }

        public void setKeyValue(String keyValue) {
            this.keyValue = keyValue;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }
    }
}
