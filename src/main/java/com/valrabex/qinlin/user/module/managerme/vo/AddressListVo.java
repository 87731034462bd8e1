/*
 * Deprecated response model wrapping a list of addresses. The wrapper and each entry implement
 * Serializable so they can be written with Java serialization; the entry's phoneCode is typed
 * Object, so any value type fits there.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class AddressListVo extends BaseVo implements Serializable {

    public List<AddressVo> list;

    public static class AddressVo implements Serializable {
        public int id;
        public int regionId;
        public String name;
        public String phone;
        public String mobile;
        public String address;
        public boolean isDefault;
        public String regionName;
        public Object phoneCode;
    }
}
