package com.nordeno.hs.ui.view;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordeno.hs.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Loading spinner with a message for androidx fragments (BaseFragmentX), shown through an androidx
 * FragmentManager. The message may be set before the view exists; it is applied when the view
 * is created.
 */
public class LoadingDialogX extends DialogFragment {
    TextView txtMsg;

    private String message;
    private Unbinder unbinder;

    public LoadingDialogX() {
    }

    public void setMessage(String message) {
        this.message = message;
        if (txtMsg != null) {
            txtMsg.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        // Closed only by dismissLoading, so the screen's loading flag stays in step.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        unbinder = ButterKnife.bind(this, view);
        txtMsg.setText(message);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
