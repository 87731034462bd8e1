/*
 * Maps a coupon-promotion response into three parts: the user's own promotion record with the
 * users who joined it, the promotion definition, and a list of coupon and count pairs. The
 * definition's rule nests a main coupon, a son coupon and a share count, so the path to a coupon
 * runs from couponPromotion through rule to mainCouponDto or sonCouponDto. The nested classes are
 * plain public-field holders with no behavior, and any level can be null when its key is absent,
 * so each step needs a null check. Field types follow the sample payload: the main coupon's
 * amounts are text and the son coupon's are integers.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class FissionCouponVo extends BaseVo {

    /**
     * userCouponPromotion : {"id":1,"userId":1,"businessCode":"C9003","createdAt":"2020-12-06 16:17:26","userList":[{"userId":1,"joinTime":"2020-12-06 16:17:26"}]}
     * couponPromotion : {"id":1,"name":"测试裂变优惠券","type":"1","startTime":"2020-12-16 15:00:26","endTime":"2020-12-27 15:01:16","explains":"2020双12优惠券","allowableType":"1","allowableNumber":0,"businessCode":"C9003","status":"1","createdAt":"2020-12-06 15:58:38","rule":{"mainCouponDto":{"id":1,"name":"主优惠券","type":"2","orderAmount":"20","deductionAmount":"10","timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"裂变主优惠券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"},"sonCouponDto":{"id":2,"name":"助力优惠券","type":"2","orderAmount":20,"deductionAmount":10,"timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"助力券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"},"shareUserNum":3}
     * userCouponList : [{"coupon":2,"count":10},{"coupon":3,"count":5},{"coupon":1,"count":20}]
     */

    public UserCouponPromotionBean userCouponPromotion;
    /**
     * Definition of the promotion itself; the coupon pair and the share count live under its rule.
     */
    public CouponPromotionBean couponPromotion;
    /**
     * One entry per coupon, pairing a coupon id with a count; null rather than empty when the key
     * is missing.
     */
    public List<UserCouponListBean> userCouponList;

    /**
     * The current user's participation in the promotion, with the users who joined it.
     */
    public static class UserCouponPromotionBean {
        /**
         * id : 1
         * userId : 1
         * businessCode : C9003
         * createdAt : 2020-12-06 16:17:26
         * userList : [{"userId":1,"joinTime":"2020-12-06 16:17:26"}]
         */

        public Integer id;
        /**
         * Integer, so it reads null rather than 0 when the key is absent.
         */
        public Integer userId;
        public String avatar;
        public String nikeName;
        public String businessCode;
        public String createdAt;
        /**
         * Joined users in response order; null, not an empty list, when missing, so check before
         * iterating.
         */
        public List<UserListBean> userList;

        /**
         * One joined user; joinTime stays as the text the server sent, e.g. 2020-12-06 16:17:26.
         */
        public static class UserListBean {
            /**
             * userId : 1
             * joinTime : 2020-12-06 16:17:26
             */

            public Integer userId;
            public String nikeName;
            public String avatar;
            public String joinTime;
        }
    }

    /**
     * Promotion definition: validity window, type and status codes, allowance settings and the
     * coupon rule.
     */
    public static class CouponPromotionBean {
        /**
         * id : 1
         * name : 测试裂变优惠券
         * type : 1
         * startTime : 2020-12-16 15:00:26
         * endTime : 2020-12-27 15:01:16
         * explains : 2020双12优惠券
         * allowableType : 1
         * allowableNumber : 0
         * businessCode : C9003
         * status : 1
         * createdAt : 2020-12-06 15:58:38
         * rule : {"mainCouponDto":{"id":1,"name":"主优惠券","type":"2","orderAmount":"20","deductionAmount":"10","timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"裂变主优惠券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"},"sonCouponDto":{"id":2,"name":"助力优惠券","type":"2","orderAmount":20,"deductionAmount":10,"timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"助力券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"},"shareUserNum":3}
         */

        public Integer id;
        public String name;
        public String type;
        /**
         * startTime and endTime are formatted text, so they must be parsed before being compared
         * as dates.
         */
        public String startTime;
        public String endTime;
        public String explains;
        public String allowableType;
        /**
         * Integer, so an absent value is null while the sample sends 0.
         */
        public Integer allowableNumber;
        public String businessCode;
        public String status;
        public String createdAt;
        /**
         * Holds the coupon pair and share count; null when the response has no rule.
         */
        public RuleBean rule;

        public static class RuleBean {
            /**
             * mainCouponDto : {"id":1,"name":"主优惠券","type":"2","orderAmount":"20","deductionAmount":"10","timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"裂变主优惠券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"}
             * sonCouponDto : {"id":2,"name":"助力优惠券","type":"2","orderAmount":20,"deductionAmount":10,"timeRemark":"2020-12-06至2020-12-27","validityRemark":"自领取起3天内有效","explains":"助力券","businessRemark":"2020双12通用商城积分商品","businessCode":"C9003"}
             * shareUserNum : 3
             */

            public MainCouponDtoBean mainCouponDto;
            public SonCouponDtoBean sonCouponDto;
            /**
             * Share count, 3 in the sample; as an Integer it can be null, and unboxing null into
             * an int throws NullPointerException.
             */
            public Integer shareUserNum;

            /**
             * Main coupon: orderAmount and deductionAmount are String because the sample sends
             * them quoted, as "20" and "10".
             */
            public static class MainCouponDtoBean {
                /**
                 * id : 1
                 * name : 主优惠券
                 * type : 2
                 * orderAmount : 20
                 * deductionAmount : 10
                 * timeRemark : 2020-12-06至2020-12-27
                 * validityRemark : 自领取起3天内有效
                 * explains : 裂变主优惠券
                 * businessRemark : 2020双12通用商城积分商品
                 * businessCode : C9003
                 */

                public Integer id;
                public String name;
                public String type;
                public String orderAmount;
                public String deductionAmount;
                public String timeRemark;
                public String validityRemark;
                public String explains;
                public String businessRemark;
                public String businessCode;
            }

            /**
             * Son coupon: same keys as the main coupon, but the sample sends the amounts unquoted,
             * so they are Integer here, and code that compares the two must convert one side, e.g.
             * Integer.parseInt("20") to match 20. Its id is a primitive int that reads 0 when
             * missing, while the main coupon's id reads null.
             */
            public static class SonCouponDtoBean {
                /**
                 * id : 2
                 * name : 助力优惠券
                 * type : 2
                 * orderAmount : 20
                 * deductionAmount : 10
                 * timeRemark : 2020-12-06至2020-12-27
                 * validityRemark : 自领取起3天内有效
                 * explains : 助力券
                 * businessRemark : 2020双12通用商城积分商品
                 * businessCode : C9003
                 */

                public int id;
                public String name;
                public String type;
                public Integer orderAmount;
                public Integer deductionAmount;
                public String timeRemark;
                public String validityRemark;
                public String explains;
                public String businessRemark;
                public String businessCode;
            }
        }
    }

    /**
     * Coupon id and count are primitives, so a missing key gives 0.
     */
    public static class UserCouponListBean {
        /**
         * coupon : 2
         * count : 10
         */

        public int coupon;
        public int count;
    }
}
