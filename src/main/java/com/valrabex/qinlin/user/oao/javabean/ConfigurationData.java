/*
 * Maps the settings reply through four levels: requestResult, returnData, dataList, and one
 * name/value pair per entry. No level has a default, so any of them may be null when the reply
 * omits it.
 */
package com.valrabex.qinlin.user.oao.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * OAO system settings as name/value pairs.
 */
public class ConfigurationData implements Serializable {

    private RequestResultBean requestResult;

    public RequestResultBean getRequestResult() {
        return requestResult;
    }

    public static class RequestResultBean implements Serializable {

        private String message;
        private boolean success;
        private ReturnDataBean returnData;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public ReturnDataBean getReturnData() {
            return returnData;
        }

        public static class ReturnDataBean implements Serializable {

            /**
             * A plain list with no index, so finding a setting means walking it and comparing
             * config_name; if a name repeats, which entry counts depends on the caller's loop.
             */
            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class DataListBean implements Serializable {

                private String config_name;
                private String config_value;

                public String getConfig_name() {
                    return config_name;
                }

                public String getConfig_value() {
                    return config_value;
                }
            }
        }
    }
}
