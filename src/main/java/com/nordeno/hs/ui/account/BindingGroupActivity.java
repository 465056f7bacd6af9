/*
 * Simple screen that shows its layout, does nothing for the title bar's right-hand action, and
 * closes itself when doCommit is called.
 */
package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.View;

public class BindingGroupActivity extends com.nordeno.hs.ui.base.BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427370);
  }

  @Override
  public void rightClicked() {

  }

  public void doCommit(View view) {
    finish();
  }
}
