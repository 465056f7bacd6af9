/*
 * Holds the detail of one room-rate authorisation or approval task: who applied and why, the
 * authoriser's and approver's remarks, the requested price against the standard price, the
 * authoriser's quota, and the reservation the rate is for. The reservation nests three levels
 * deep, rooms in pricePlanList, guests in each room's memberPriceList and dated prices in each
 * guest's priceList, so a screen walks those lists in that order to lay out daily rates. Only the
 * RsvInfoBean tree implements Serializable; DataBean does not.
 */
package com.nordeno.hs.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * 房价授权 / 审批 任务详情
 */
public class PriceWarrantResult extends BaseResult {

    /**
     * Null when the response carries no data object, so read it once and check before calling the
     * getters below.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String applicantName; // 申请人
        private String applyRemark; // 申请原因
        private String authorizerName; // 授权人
        private String authorizeRemark; // 授权备注
        private String approveRemark; // 审批备注
        /**
         * Prices are doubles exactly as sent; nothing here rounds them or works out one from
         * another, so discountAmount is the server's figure, not standardPrice minus discountPrice
         * computed locally.
         */
        private double standardPrice; // 标准价
        private double discountPrice; // 折后价
        private double discountAmount; // 折扣金额
        /**
         * The three quota figures are taken as sent; nothing here checks that the balance equals
         * the limit minus the used amount.
         */
        private double authorizerLimitAmount; // 授权额度
        private double authorizerUsedAmount; // 已用额度
        private double authorizerBalanceAmount; // 剩余额度
        private RsvInfoBean rsvInfo; // 预订信息

        public String getApplicantName() {
            return applicantName;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public String getAuthorizerName() {
            return authorizerName;
        }

        public String getAuthorizeRemark() {
            return authorizeRemark;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public double getStandardPrice() {
            return standardPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getAuthorizerLimitAmount() {
            return authorizerLimitAmount;
        }

        public double getAuthorizerUsedAmount() {
            return authorizerUsedAmount;
        }

        public double getAuthorizerBalanceAmount() {
            return authorizerBalanceAmount;
        }

        public RsvInfoBean getRsvInfo() {
            return rsvInfo;
        }

        /**
         * Serializable: PriceWarrantActivity hands it to PriceDetailActivity in a Bundle.
         */
        public static class RsvInfoBean implements Serializable {
            private int rsvType; // 1 散客, other 团队
            private String rsvNo; // 预订号
            private String rsvName; // 预订人
            private String groupName; // 团队名称
            private List<PricePlanListBean> pricePlanList; // 房价计划

            public int getRsvType() {
                return rsvType;
            }

            public String getRsvNo() {
                return rsvNo;
            }

            public String getRsvName() {
                return rsvName;
            }

            public String getGroupName() {
                return groupName;
            }

            public List<PricePlanListBean> getPricePlanList() {
                return pricePlanList;
            }

            /**
             * Every class reachable from RsvInfoBean implements Serializable too, because Java
             * serialization walks the whole object graph and throws NotSerializableException on
             * any member that does not; a new nested type added here needs it as well. Each entry
             * is one room, with one memberPriceList entry per guest.
             */
            public static class PricePlanListBean implements Serializable {
                private String roomNo;
                private String shareNo; // 合住号
                private List<MemberPriceListBean> memberPriceList;

                public String getRoomNo() {
                    return roomNo;
                }

                public String getShareNo() {
                    return shareNo;
                }

                public List<MemberPriceListBean> getMemberPriceList() {
                    return memberPriceList;
                }

                /**
                 * One guest's rates: priceList has one entry per date, each pairing that date's
                 * standard and discounted price.
                 */
                public static class MemberPriceListBean implements Serializable {
                    private String name; // 客人
                    private List<PriceListBean> priceList;

                    public String getName() {
                        return name;
                    }

                    public List<PriceListBean> getPriceList() {
                        return priceList;
                    }

                    public static class PriceListBean implements Serializable {
                        /**
                         * Kept as the server's text; nothing here parses or sorts it, so the order
                         * of priceList is the order the response gave.
                         */
                        private String date;
                        private double standardPrice;
                        private double discountPrice;

                        public String getDate() {
                            return date;
                        }

                        public double getStandardPrice() {
                            return standardPrice;
                        }

                        public double getDiscountPrice() {
                            return discountPrice;
                        }
                    }
                }
            }
        }
    }
}
