/** Stand-in for MVPArms' ImageLoader (library not served by any registry): loads an image into an ImageView with Glide. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * This loads straight through Glide. The library's loadImage instead takes an ImageConfig and
     * hands it to a pluggable loading strategy.
     */
    public void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }
}
