package com.nordeno.hs.util;

import android.net.Uri;

final class NoOpUriCallback implements b.i.a.q {
    NoOpUriCallback() {
    }

    @Override
    public void c(Uri uri) {
    }

    @Override
    public void a(Uri uri) {
    }

    @Override
    public void b(Uri uri) {
    }
}
