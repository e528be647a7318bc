/*
 * Blurs a bitmap by averaging each pixel's channels over the surrounding square, clipped at the
 * edges, into a new ARGB_8888 bitmap.
 */
package com.example.zhugeyouliao.utils;

import android.content.Context;
import android.graphics.Bitmap;

/** Box blur of a bitmap: each pixel becomes the mean of the square of the given radius around it. */
public final class BlurUtil {
    private BlurUtil() {
    }
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Near an edge the square is clipped, so n counts only the pixels inside it; with
                // radius 1 a corner pixel averages 4 pixels and an inner one averages 9.
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int yy = Math.max(0, y - radius); yy <= Math.min(h - 1, y + radius); yy++) {
                    for (int xx = Math.max(0, x - radius); xx <= Math.min(w - 1, x + radius); xx++) {
                        int p = in[yy * w + xx];
                        // The unsigned shift keeps alpha in 0..255 even when the top bit is set.
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                }
                // Integer division truncates: a summed red of 1021 over 4 pixels gives 255.
                out[y * w + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(out, 0, w, 0, 0, w, h);
        return blurred;
    }
}
