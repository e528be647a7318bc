/*
 * Starts the app through its launcher screen and lets the main screen load its first data. It then
 * draws the main window into a bitmap and writes it as a PNG under target/screenshots.
 */
package com.example.zhugeyouliao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the launcher activity, follows it to the main screen and saves a screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void startAndScreenshot() throws IOException, InterruptedException {
        MainActivity main = startMain();
        // One hundred rounds of idling plus a 20 ms sleep give the io threads at least two seconds
        // to answer. Their results only reach the views when the main looper runs.
        for (int i = 0; i < 100; i++) { // let the first page's answers arrive
            idle();
            Thread.sleep(20);
        }
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/main.png");
        // mkdirs creates target/screenshots when it is missing, so the FileOutputStream can open
        // the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen: " + png.getAbsolutePath());
    }
}
