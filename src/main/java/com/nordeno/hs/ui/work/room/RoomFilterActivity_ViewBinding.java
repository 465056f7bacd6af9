/*
 * Binds the room filter screen's views into RoomFilterActivity fields and releases them again: the
 * constructor looks up each view by resource id in the source view, and unbind nulls every field
 * the constructor set. The fields form groups for the status and progress filters, the room entry
 * inputs and chosen-room layout, the building and floor grids with their arrows, and one more
 * section with its arrow. Each binding can be released once.
 */
package com.nordeno.hs.ui.work.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;

public class RoomFilterActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind; null marks the binding as already cleared.
     */
    private RoomFilterActivity target;

    @UiThread
    public RoomFilterActivity_ViewBinding(RoomFilterActivity activity, View source) {
        // The base binding runs first, so its own views are bound before these.
        super(activity, source);
        target = activity;
        // Every lookup is required: findRequiredViewAsType throws, naming the field, when the id
        // is missing or the view has another type, so the layout must contain each of these views.
        activity.tvStatusAll = Utils.findRequiredViewAsType(source, 2131232052, "field 'tvStatusAll'", TextView.class);
        activity.tvStatusOOO = Utils.findRequiredViewAsType(source, 2131232059, "field 'tvStatusOOO'", TextView.class);
        activity.tvStatusOOS = Utils.findRequiredViewAsType(source, 2131232060, "field 'tvStatusOOS'", TextView.class);
        activity.tvProgressAll = Utils.findRequiredViewAsType(source, 2131231993, "field 'tvProgressAll'", TextView.class);
        activity.tvProgressNot = Utils.findRequiredViewAsType(source, 2131231994, "field 'tvProgressNot'", TextView.class);
        activity.tvProgressYet = Utils.findRequiredViewAsType(source, 2131231995, "field 'tvProgressYet'", TextView.class);
        activity.tvStatusO = Utils.findRequiredViewAsType(source, 2131232058, "field 'tvStatusO'", TextView.class);
        activity.tvStatusV = Utils.findRequiredViewAsType(source, 2131232065, "field 'tvStatusV'", TextView.class);
        activity.tvStatusD = Utils.findRequiredViewAsType(source, 2131232054, "field 'tvStatusD'", TextView.class);
        activity.tvStatusC = Utils.findRequiredViewAsType(source, 2131232053, "field 'tvStatusC'", TextView.class);
        activity.tvStatusP = Utils.findRequiredViewAsType(source, 2131232061, "field 'tvStatusP'", TextView.class);
        activity.tvStatusL = Utils.findRequiredViewAsType(source, 2131232057, "field 'tvStatusL'", TextView.class);

        // This layout's children are removed by index alongside roomIds in
        // RemoveRoomClickListener, so its child order must match that list.
        activity.alRooms = Utils.findRequiredViewAsType(source, 2131230755, "field 'alRooms'", AutoLinefeedLayout.class);
        activity.etRoom = Utils.findRequiredViewAsType(source, 2131230954, "field 'etRoom'", EditText.class);
        activity.etRoomBegin = Utils.findRequiredViewAsType(source, 2131230955, "field 'etRoomBegin'", EditText.class);
        activity.etRoomEnd = Utils.findRequiredViewAsType(source, 2131230956, "field 'etRoomEnd'", EditText.class);

        activity.gvBuildings = Utils.findRequiredViewAsType(source, 2131231013, "field 'gvBuildings'", InScrollGridView.class);
        activity.ivBuildingArrow = Utils.findRequiredViewAsType(source, 2131231095, "field 'ivBuildingArrow'", ImageView.class);

        activity.gvFloors = Utils.findRequiredViewAsType(source, 2131231015, "field 'gvFloors'", InScrollGridView.class);
        activity.ivFloorArrow = Utils.findRequiredViewAsType(source, 2131231109, "field 'ivFloorArrow'", ImageView.class);

        activity.llBe = Utils.findRequiredViewAsType(source, 2131231239, "field 'llBe'", LinearLayout.class);
        activity.ivBeArrow = Utils.findRequiredViewAsType(source, 2131231092, "field 'ivBeArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoomFilterActivity activity = target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.tvStatusAll = null;
            activity.tvStatusOOO = null;
            activity.tvStatusOOS = null;

            activity.tvProgressAll = null;
            activity.tvProgressNot = null;
            activity.tvProgressYet = null;

            activity.tvStatusO = null;
            activity.tvStatusV = null;
            activity.tvStatusD = null;
            activity.tvStatusC = null;
            activity.tvStatusP = null;
            activity.tvStatusL = null;

            activity.alRooms = null;
            activity.etRoom = null;
            activity.etRoomBegin = null;
            activity.etRoomEnd = null;

            activity.gvBuildings = null;
            activity.ivBuildingArrow = null;

            activity.gvFloors = null;
            activity.ivFloorArrow = null;

            activity.llBe = null;
            activity.ivBeArrow = null;

            // The base class is released last, after this class's own fields.
            super.unbind();

        }
    }
}
