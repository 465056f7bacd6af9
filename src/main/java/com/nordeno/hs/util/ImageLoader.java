/*
 * Static helpers that load images with Glide. A resource ID loads with Glide's defaults, while a
 * URL load is center-cropped, shows placeholder and error drawables, caches in every disk cache
 * tier and fades in.
 */
package com.nordeno.hs.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.nordeno.hs.R;

public abstract class ImageLoader {

    /**
     * Uses no placeholder, error image or crop, unlike the URL overload.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.default_loading)
                .error(R.drawable.default_error)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        RequestBuilder<Drawable> build = Glide.with(context)
                .load(url);
        build.apply(options);

        build.transition(DrawableTransitionOptions.withCrossFade());
        build.into(imageView);

    }
}
