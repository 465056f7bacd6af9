/*
 * Multi-type list of VIP guests: type 1 rows are date headers and type 2 rows each show one guest.
 * convert picks the branch from the holder's view type. Headers reformat the stay date and flag
 * today's group; guest rows show name, dates, a colour-coded status, VIP level, room info and a
 * birthday icon. Guest rows capture their layout colours on first bind in the status view's tag,
 * so statuses without special colours can restore them after recycling.
 */
package com.nordeno.hs.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.VipMotivationalResult;
import com.nordeno.hs.util.DateUtil;

import lib.common.util.text.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each DataBean's item type selects one of the two layouts registered in the constructor.
 */
public class VipMotivationalAdapter extends BaseMultiItemQuickAdapter<VipMotivationalResult.DataBean, BaseViewHolder> {

    public VipMotivationalAdapter(List<VipMotivationalResult.DataBean> data) {
        super(data);

        // 1：日期分组头；2：客人信息
        addItemType(1, 2131427719);
        addItemType(2, 2131427718);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipMotivationalResult.DataBean item) {
        switch (helper.getItemViewType()) {
            case 1:

                TextView tvTody = helper.getView(R.id.tv_today);

                // A yyyy/MM/dd string is rewritten in the yyyy年MM月dd日 form for the header.
                helper.setText(2131232106,
                        DateUtil.convertFormat(item.getInhotelDate(), "yyyy/MM/dd", "yyyy年MM月dd日"));

                if (item.isToday()) {
                    tvTody.setVisibility(View.VISIBLE);
                } else {
                    tvTody.setVisibility(View.GONE);
                }

                break;
            case 2:

                TextView status = helper.getView(2131232100);
                TextView verticalbar = helper.getView(R.id.vertical_bar);
                // The tag is empty only on a freshly inflated view, so the saved drawables and
                // colours are the layout's own, taken before any status has changed them.
                if (status.getTag() == null) {
                    status.setTag(new Object[]{status.getBackground(), status.getTextColors(),
                            verticalbar.getBackground()});
                }


                helper.setText(2131232102, item.getName());
                helper.setText(R.id.tv_inactive_date, "抵店：" + item.getInhotelDate());
                helper.setText(R.id.tv_leave_date, "离店：" + item.getCheckoutDate());

                status.setText(item.getStatus());

                // For "R", the colours depend on whether a room number is assigned. For "I", they
                // depend on whether checkout falls on the business day. Other statuses get the
                // layout's original background and colour back.
                if ("R".equals(item.getStatus())) {
                    if (item.getRoomNo() != null) { //已分房
                        status.setBackground(mContext.getResources().getDrawable(2131165704));
                        status.setTextColor(mContext.getResources().getColor(2131034329));
                    } else {
                        status.setBackground(mContext.getResources().getDrawable(2131165705));
                        status.setTextColor(mContext.getResources().getColor(2131034112));
                    }

                    verticalbar.setBackground(mContext.getResources().getDrawable(2131165704));
                } else if ("I".equals(item.getStatus())) {
                    // The checkout date is normalised to yyyy/MM/dd and compared as text with the
                    // business day, so both must be in that format to match.
                    if (DateUtil.convertFormat(item.getCheckoutDate(), "yyyy/MM/dd", "yyyy/MM/dd").equals(item.getBusinessDay())) {
                        status.setBackground(mContext.getResources().getDrawable(2131165707));
                        status.setTextColor(mContext.getResources().getColor(2131034180));
                    } else {
                        status.setBackground(mContext.getResources().getDrawable(2131165706));
                        status.setTextColor(mContext.getResources().getColor(2131034329));
                    }

                    verticalbar.setBackground(mContext.getResources().getDrawable(2131165706));
                } else {
                    // Restores the values saved at first bind, in the array order: status
                    // background, status text colours, then the vertical bar background.
                    Object[] defaults = (Object[]) status.getTag();
                    status.setBackground((Drawable) defaults[0]);
                    status.setTextColor((ColorStateList) defaults[1]);
                    verticalbar.setBackground((Drawable) defaults[2]);
                }


                helper.setText(R.id.tv_vip, item.getVip());

                // Room info joins the room number and a space-prefixed house type, and either part
                // may be empty. An assigned room with no type shows just the number; an unassigned
                // guest shows a space followed by the type.
                String houseType = "";
                String roomNo = "";

                if (!StringUtils.isEmpty(item.getHouseType())) {
                    houseType = " " + item.getHouseType();
                }
                if (item.getRoomNo() != null) {//已分房
                    roomNo = String.valueOf(item.getRoomNo());
                }
                helper.setText(R.id.tv_room_info, roomNo + houseType);

                ImageView ivBirthday = helper.getView(R.id.iv_birthday);

                // The icon shows only when the birthday is non-empty and its month and day match
                // today's.
                if (!StringUtils.isEmpty(item.getBirthday()) && isSameMonthDay(item.getBirthday(),
                        "yyyy/MM/dd")) {
                    ivBirthday.setVisibility(View.VISIBLE);
                } else {
                    ivBirthday.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * 判断日期的月和日是否与今天相同
     *
     * @param date   日期字符串
     * @param patten 日期格式，如 yyyy/MM/dd
     * @return 月日相同返回 true，解析失败返回 false
     */

    public boolean isSameMonthDay(String date, String patten) {
        // Parses with the default locale and time zone; a ParseException is printed and yields
        // false. The year is ignored because both dates become unpadded month/day strings. A
        // birthday giving "3/7" matches whenever today's string is also "3/7", whatever the year.
        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        try {
            Date d = sdf.parse(date);
            //转成Calendar对象
            Calendar ca = Calendar.getInstance();
            ca.setTime(d);


            int birthDateMonth = ca.get(Calendar.MONTH) + 1;
            int birthDateDay = ca.get(Calendar.DATE);


            String birthDay = birthDateMonth + "/" + birthDateDay;


            // Today comes from the device clock, so the result can change across midnight between
            // binds.
            Date current = new Date();

            Calendar currentCa = Calendar.getInstance();
            currentCa.setTime(current);
            int currentMonth = currentCa.get(Calendar.MONTH) + 1;
            int currentDate = currentCa.get(Calendar.DATE);


            String currentDay = currentMonth + "/" + currentDate;


            if (birthDay.equals(currentDay)) {
                return true;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
