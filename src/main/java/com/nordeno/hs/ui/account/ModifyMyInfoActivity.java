package com.nordeno.hs.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.params.MyInfoParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import retrofit2.Call;

/**
 * Edits one profile field (two for an emergency contact: name and phone) and saves it with
 * updateStaffInfo. Types: 0 name, 1 English name, 2 phone, 3 email, 4 and 5 emergency contact 1
 * and 2, 6 card number. On success ModifyInfoCallback returns the values as "value1" and "value2"
 * with the type as the result code.
 */
public class ModifyMyInfoActivity extends BaseActivity {

    EditText edit1;
    EditText edit2;
    View del1;
    View del2;

    int type;

    /**
     * Opens the editor for a result with request code 9. value2 is only used by the emergency
     * contact types 4 and 5; null values start empty.
     */
    public static void start(Activity context, int titleRes, int type, String value1, String value2) {
        Intent intent = new Intent(context, ModifyMyInfoActivity.class);
        intent.putExtra("key_title", titleRes);
        intent.putExtra("key_type", type);
        intent.putExtra("value1", value1);
        intent.putExtra("value2", value2);
        context.startActivityForResult(intent, 9);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_my_info);
        ActivityHelper.setup(this);
        ButterKnife.bind(this);

        edit1 = (EditText) findViewById(R.id.edit1);
        edit2 = (EditText) findViewById(R.id.edit2);
        del1 = findViewById(R.id.del1);
        del2 = findViewById(R.id.del2);

        Intent intent = getIntent();
        type = intent.getIntExtra("key_type", 0);
        setTitle(intent.getIntExtra("key_title", R.string.myinfo));
        setRightMenuTitle(R.string.profile_save);

        String value1 = intent.getStringExtra("value1");
        String value2 = intent.getStringExtra("value2");
        edit1.setText(value1 == null ? "" : value1);
        edit1.setSelection(edit1.getText().length());
        del1.setOnClickListener(new ClearEdit1Listener(this));

        if (type == 4 || type == 5) {
            // 紧急联系人：姓名 + 电话
            edit2.setText(value2 == null ? "" : value2);
            edit2.setInputType(InputType.TYPE_CLASS_PHONE);
            del2.setOnClickListener(new ClearEdit2Listener(this));
        } else {
            edit2.setVisibility(View.GONE);
            del2.setVisibility(View.GONE);
            if (type == 2) {
                edit1.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (type == 3) {
                edit1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }
    }

    /**
     * 保存：only the edited fields are sent; every other field of MyInfoParams stays null, as in
     * MyInfoActivity.updateArea.
     */
    @Override
    public void rightClicked() {
        String value1 = edit1.getText().toString().trim();
        String value2 = (type == 4 || type == 5) ? edit2.getText().toString().trim() : null;

        String userName = null, userEnName = null, phone = null, email = null, cardNo = null;
        String linkmanOneName = null, linkmanOnePhone = null, linkmanTwoName = null, linkmanTwoPhone = null;
        switch (type) {
            case 0:
                userName = value1;
                break;
            case 1:
                userEnName = value1;
                break;
            case 2:
                phone = value1;
                break;
            case 3:
                email = value1;
                break;
            case 4:
                linkmanOneName = value1;
                linkmanOnePhone = value2;
                break;
            case 5:
                linkmanTwoName = value1;
                linkmanTwoPhone = value2;
                break;
            case 6:
                cardNo = value1;
                break;
        }

        showLoading();
        Call<BaseResult> call = ApiClient.getApi().updateStaffInfo(new MyInfoParams(KvKeys.keySuffix,
                userName, userEnName, phone, email, null, null, null,
                linkmanOneName, linkmanOnePhone, linkmanTwoName, linkmanTwoPhone, cardNo));
        call.enqueue(new ModifyInfoCallback(this, value1, value2));
        addCall(call);
    }
}
