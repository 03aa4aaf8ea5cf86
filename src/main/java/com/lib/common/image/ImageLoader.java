/*
 * Loads an image URL through Glide in one of two forms. The first puts a Drawable straight into an
 * ImageView. The second gives a Bitmap to a caller's Target for code that needs the pixels.
 * Callers share the one eagerly created instance from getInstance. Each call builds a fresh
 * request, applies the caller's options if there are any, and starts it.
 */
package com.lib.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(Context context, String url, RequestOptions options, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle. A null options leaves
        // Glide's defaults in place.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    public void load(Context context, String url, RequestOptions options, Target<Bitmap> target) {
        // asBitmap comes before load so the request decodes to a Bitmap, matching the
        // Target<Bitmap> type.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(target);
    }
}
