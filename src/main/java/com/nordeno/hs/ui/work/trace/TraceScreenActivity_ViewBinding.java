/*
 * Binds TraceScreenActivity's views to its fields. The constructor looks up each view by id in
 * source, failing if the layout lacks it, and gives the two buttons debounced click listeners that
 * forward to target.onViewClicked. unbind reverses this: it clears every bound field, detaches
 * both listeners and then calls the base unbind. A second call to unbind throws.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.InScrollGridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TraceScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This is set to null by unbind, which is how a repeated unbind is detected.
   */
  private TraceScreenActivity target;

  /**
   * Kept so unbind can remove the click listener from the btnReject view.
   */
  private View view2131230813;

  /**
   * Kept so unbind can remove the click listener from the btnReception view.
   */
  private View view2131230812;

  @UiThread
  public TraceScreenActivity_ViewBinding(TraceScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description strings appear only in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    view2131230813 = view;
    // The anonymous listener captures target, and ButterKnife drops quick repeat taps before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReception, "field 'btnReception' and method 'onViewClicked'");
    target.btnReception = Utils.castView(view, R.id.btnReception, "field 'btnReception'", Button.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need no listener, so each is found and cast in one step.
    target.gvBuildings = Utils.findRequiredViewAsType(source, R.id.gv_buildings, "field 'gvBuildings'", InScrollGridView.class);
    target.ivBuildingArrow = Utils.findRequiredViewAsType(source, R.id.iv_building_arrow, "field 'ivBuildingArrow'", ImageView.class);
    target.gvFloors = Utils.findRequiredViewAsType(source, R.id.gv_floors, "field 'gvFloors'", InScrollGridView.class);
    target.ivFloorArrow = Utils.findRequiredViewAsType(source, R.id.iv_floor_arrow, "field 'ivFloorArrow'", ImageView.class);
    target.llBe = Utils.findRequiredViewAsType(source, R.id.ll_be, "field 'llBe'", LinearLayout.class);
    target.ivBeArrow = Utils.findRequiredViewAsType(source, R.id.iv_be_arrow, "field 'ivBeArrow'", ImageView.class);
    target.etRoomBegin = Utils.findRequiredViewAsType(source, R.id.et_room_begin, "field 'etRoomBegin'", EditText.class);
    target.etRoomEnd = Utils.findRequiredViewAsType(source, R.id.et_room_end, "field 'etRoomEnd'", EditText.class);
    target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    TraceScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.btnReject = null;
    target.btnReception = null;
    target.gvBuildings = null;
    target.ivBuildingArrow = null;
    target.gvFloors = null;
    target.ivFloorArrow = null;
    target.llBe = null;
    target.ivBeArrow = null;
    target.etRoomBegin = null;
    target.etRoomEnd = null;
    target.tvDateBegin = null;
    target.tvDateEnd = null;

    // The listeners are detached because they capture target and would otherwise keep it reachable
    // from the views.
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;

    // The base class unbinds its own fields last.
    super.unbind();
  }
}
