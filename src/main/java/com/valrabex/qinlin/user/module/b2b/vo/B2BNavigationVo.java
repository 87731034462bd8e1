package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

/**
 * The goods tabs of a channel (operateNav/getlist): each tab names its front category or
 * marketing label, and may carry ad slots to put between the goods.
 */
public class B2BNavigationVo extends BaseVo {

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String category;
        public String frontCategoryId;
        public String marketingLabel;
        public List<OperationPositionListBean> operationPositionList;

        /**
         * An ad shown at place num of the goods list.
         */
        public static class OperationPositionListBean implements Serializable {
            private int num;
            private String name;
            private String img;
            private String jumpType;
            private String jumpParam;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getJumpType() {
                return jumpType;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public String getJumpParam() {
                return jumpParam;
            }

            public void setJumpParam(String jumpParam) {
                this.jumpParam = jumpParam;
            }
        }
    }
}
