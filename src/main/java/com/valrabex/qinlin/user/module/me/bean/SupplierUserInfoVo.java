/*
 * Describes a supplier user's account state: a redirect URL, ids, member type, credit code and
 * company type. Separate CompanyInfo and MemberInfo blocks cover company and individual members.
 * Both blocks repeat the same completion flags, so read the one that matches the member.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class SupplierUserInfoVo extends BaseVo {

    public String redirectUrl;
    public String UserId;
    public int MemberType;
    public String UniCredit;
    public String CompanyType;
    public CompanyInfoBean CompanyInfo;
    public MemberInfoBean MemberInfo;

    /**
     * Company-side state: CompanyState and FailReason are int codes, and StateName gives a
     * readable label for the state.
     */
    public static class CompanyInfoBean {
        public int CompanyState;
        public boolean IsFill;
        public boolean IsSignContract;
        public String CompanyName;
        public boolean IsTlFill;
        public String StateName;
        public int FailReason;
        public String LegalName;
        public boolean IsPhoneChecked;
    }

    /**
     * Individual-side state: UserState replaces CompanyState, and IsIdentityChecked exists only
     * here.
     */
    public static class MemberInfoBean {
        public int UserState;
        public boolean IsFill;
        public boolean IsSignContract;
        public boolean IsTlFill;
        public String StateName;
        public String Name;
        public boolean IsPhoneChecked;
        public boolean IsIdentityChecked;
    }
}
