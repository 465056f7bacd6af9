/*
 * Deletes a borrow record. It takes the record's id and count from the launching intent, asks for
 * a remark, and sends all three values to the cancelBorrow API, whose result goes to a
 * BorrowDelCallback.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class BorrowDelActivity extends BaseActivity {

    @BindView(R.id.tv_bar_remain_del_borrow)
    TextView tvSize;
    @BindView(R.id.btn_bar_remain_confirm)
    Button btnOk;
    @BindView(R.id.et_bar_remain_input)
    EditText etContent;

    private String borrowId;
    private int borrowCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_borrow_del);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.do_delete);

        borrowId = getIntent().getStringExtra("key_borrow_id");
        // A missing count extra becomes 0. BorrowDetailActivity.doCancel fills both extras from
        // its loaded detail.
        borrowCount = getIntent().getIntExtra("key_borrow_count", 0);

        etContent.addTextChangedListener(new BorrowDelRemarkWatcher(this));
    }

    @Override
    public void rightClicked() {

    }

    public void doCommit(View view) {
        String desc = etContent.getText().toString();
        // An empty remark stops here with a toast and sends no request; a remark made only of
        // spaces is not empty and is sent.
        if (desc.isEmpty()) {
            ToastUtil.show(this.mContext, R.string.not_allow_null);
            return;
        }

        // The loading indicator is shown before the call is queued, and the call is also handed to
        // the base activity's addCall.
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().cancelBorrow(borrowId, desc, borrowCount);
        call.enqueue(new BorrowDelCallback(this));
        addCall(call);
    }
}
