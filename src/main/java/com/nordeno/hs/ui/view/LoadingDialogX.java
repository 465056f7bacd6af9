package com.nordeno.hs.ui.view;

import androidx.fragment.app.DialogFragment;
import android.widget.TextView;

/**
 * The androidx twin of LoadingDialog that BaseFragmentX creates. Nothing shows it, so it holds
 * only the view that LoadingDialogX_ViewBinding binds.
 */
public class LoadingDialogX extends DialogFragment {
    TextView txtMsg;
}
