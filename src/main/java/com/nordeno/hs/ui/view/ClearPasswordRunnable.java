/*
 * Delayed task that empties the password grid held by its PasswordCompleteListener after a wrong
 * entry.
 */
package com.nordeno.hs.ui.view;

class ClearPasswordRunnable implements Runnable {
    final PasswordCompleteListener outer;

    ClearPasswordRunnable(PasswordCompleteListener $outer) {
        outer = $outer;
    }

    @Override
    public void run() {
        outer.passwordView.clearPassword();
    }
}
