package com.nordeno.hs.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c.d.c.c_2;
import com.bumptech.glide.f.e_2;
import com.bumptech.glide.j;
import com.nordeno.hs.R;

public abstract class ImageLoader {

    public static void loadImage(Context context, int resId, ImageView imageView) {
        loadImage(context, resId, imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {

        e_2 options = new e_2().d()
                .b(R.drawable.default_loading)
                .a(R.drawable.default_error)
                .b()
                .a(com.bumptech.glide.c.b.q.a);

        j<Drawable> build = Glide.with(context)
                .a(url);
        build.a(options);

        build.a(c_2.c());
        build.a(imageView);

    }
}
