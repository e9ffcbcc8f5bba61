package com.telnonix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn test -Dtest=StartApp; the normal test run leaves it out): starts
 * the API stand-in, launches the launcher activity, lets the splash run, prints the visible text of
 * the screen it reaches and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // server is already running because AppTest's @Before starts it before this test.
        System.out.println("API stand-in: " + server.baseUrl());
        // A fresh start has no stored user, so the splash goes on to the login screen.
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println(visibleText(activity));
        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode is required so the drawn bitmap contains real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which must contain target/.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
