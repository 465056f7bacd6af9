package com.nordeno.hs.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * 房价授权 / 审批 任务详情
 */
public class PriceWarrantResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String applicantName; // 申请人
        private String applyRemark; // 申请原因
        private String authorizerName; // 授权人
        private String authorizeRemark; // 授权备注
        private String approveRemark; // 审批备注
        private double standardPrice; // 标准价
        private double discountPrice; // 折后价
        private double discountAmount; // 折扣金额
        private double authorizerLimitAmount; // 授权额度
        private double authorizerUsedAmount; // 已用额度
        private double authorizerBalanceAmount; // 剩余额度
        private RsvInfoBean rsvInfo; // 预订信息

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public void setApplyRemark(String applyRemark) {
            this.applyRemark = applyRemark;
        }

        public String getAuthorizerName() {
            return authorizerName;
        }

        public void setAuthorizerName(String authorizerName) {
            this.authorizerName = authorizerName;
        }

        public String getAuthorizeRemark() {
            return authorizeRemark;
        }

        public void setAuthorizeRemark(String authorizeRemark) {
            this.authorizeRemark = authorizeRemark;
        }

        public String getApproveRemark() {
            return approveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public double getStandardPrice() {
            return standardPrice;
        }

        public void setStandardPrice(double standardPrice) {
            this.standardPrice = standardPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getAuthorizerLimitAmount() {
            return authorizerLimitAmount;
        }

        public void setAuthorizerLimitAmount(double authorizerLimitAmount) {
            this.authorizerLimitAmount = authorizerLimitAmount;
        }

        public double getAuthorizerUsedAmount() {
            return authorizerUsedAmount;
        }

        public void setAuthorizerUsedAmount(double authorizerUsedAmount) {
            this.authorizerUsedAmount = authorizerUsedAmount;
        }

        public double getAuthorizerBalanceAmount() {
            return authorizerBalanceAmount;
        }

        public void setAuthorizerBalanceAmount(double authorizerBalanceAmount) {
            this.authorizerBalanceAmount = authorizerBalanceAmount;
        }

        public RsvInfoBean getRsvInfo() {
            return rsvInfo;
        }

        public void setRsvInfo(RsvInfoBean rsvInfo) {
            this.rsvInfo = rsvInfo;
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

            public void setRsvType(int rsvType) {
                this.rsvType = rsvType;
            }

            public String getRsvNo() {
                return rsvNo;
            }

            public void setRsvNo(String rsvNo) {
                this.rsvNo = rsvNo;
            }

            public String getRsvName() {
                return rsvName;
            }

            public void setRsvName(String rsvName) {
                this.rsvName = rsvName;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<PricePlanListBean> getPricePlanList() {
                return pricePlanList;
            }

            public void setPricePlanList(List<PricePlanListBean> pricePlanList) {
                this.pricePlanList = pricePlanList;
            }

            public static class PricePlanListBean implements Serializable {
                private String roomNo;
                private String shareNo; // 合住号
                private List<MemberPriceListBean> memberPriceList;

                public String getRoomNo() {
                    return roomNo;
                }

                public void setRoomNo(String roomNo) {
                    this.roomNo = roomNo;
                }

                public String getShareNo() {
                    return shareNo;
                }

                public void setShareNo(String shareNo) {
                    this.shareNo = shareNo;
                }

                public List<MemberPriceListBean> getMemberPriceList() {
                    return memberPriceList;
                }

                public void setMemberPriceList(List<MemberPriceListBean> memberPriceList) {
                    this.memberPriceList = memberPriceList;
                }

                public static class MemberPriceListBean implements Serializable {
                    private String name; // 客人
                    private List<PriceListBean> priceList;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<PriceListBean> getPriceList() {
                        return priceList;
                    }

                    public void setPriceList(List<PriceListBean> priceList) {
                        this.priceList = priceList;
                    }

                    public static class PriceListBean implements Serializable {
                        private String date;
                        private double standardPrice;
                        private double discountPrice;

                        public String getDate() {
                            return date;
                        }

                        public void setDate(String date) {
                            this.date = date;
                        }

                        public double getStandardPrice() {
                            return standardPrice;
                        }

                        public void setStandardPrice(double standardPrice) {
                            this.standardPrice = standardPrice;
                        }

                        public double getDiscountPrice() {
                            return discountPrice;
                        }

                        public void setDiscountPrice(double discountPrice) {
                            this.discountPrice = discountPrice;
                        }
                    }
                }
            }
        }
    }
}
