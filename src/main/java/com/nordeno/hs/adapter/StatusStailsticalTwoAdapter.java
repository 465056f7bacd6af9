/*
 * Binds room-count rows whose title comes from the row position: 0 in-house (在住), 1 expected
 * arrival (预抵), 2 expected departure (预离) and 3 far arrival (远抵). Each row shows a total and five
 * floor counts.
 */
package com.nordeno.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomCountResult;

/**
 * 描    述: 状态统计适配器
 */
public class StatusStailsticalTwoAdapter extends BaseQuickAdapter<RoomCountResult.RoomCountData.RoomCountTypeInfoListBean, BaseViewHolder> {

    /**
     * 当前行标题
     */
    private String title;

    public StatusStailsticalTwoAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomCountResult.RoomCountData.RoomCountTypeInfoListBean item) {

        // The layout position, not the item data, decides the title, so the list order must match
        // these four categories.
        int position = helper.getLayoutPosition();
        switch (position) {
            case 0:
                title = "在住";
                break;
            case 1:
                title = "预抵";
                break;
            case 2:
                title = "预离";
                break;
            case 3:
                title = "远抵";
                break;

        }
        // 设置文字
        helper.setText(R.id.title, title);
        // A null sum shows "0"; the five floor numbers are passed through unchanged.
        String sumNum = item.getSumNum() != null ? item.getSumNum() : "0";
        helper.setText(R.id.tv_number, sumNum);
        helper.setText(R.id.tv_floor_1, item.getNumber1() );
        helper.setText(R.id.tv_floor_2,item.getNumber2() );
        helper.setText(R.id.tv_floor_3,item.getNumber3() );
        helper.setText(R.id.tv_floor_4,item.getNumber4() );
        helper.setText(R.id.tv_floor_5,item.getNumber5() );
        // 设置item的子控件监听

        helper.addOnClickListener(R.id.tv_floor_1);
        // Both the text and the image of each floor are registered, so a tap on either reaches the
        // child click listener for this row.
        helper.addOnClickListener(R.id.img_floor_1);
        helper.addOnClickListener(R.id.tv_floor_2);
        helper.addOnClickListener(R.id.img_floor_2);
        helper.addOnClickListener(R.id.tv_floor_3);
        helper.addOnClickListener(R.id.img_floor_3);
        helper.addOnClickListener(R.id.tv_floor_4);
        helper.addOnClickListener(R.id.img_floor_4);
        helper.addOnClickListener(R.id.tv_floor_5);
        helper.addOnClickListener(R.id.img_floor_5);

    }


}
