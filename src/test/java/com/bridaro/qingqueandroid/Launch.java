/*
 * Builds MainActivity under Robolectric with native graphics and runs the main looper's queued
 * work. It then renders the window's decor view, and the FirstProtocolDialog's view if that dialog
 * is showing, into PNG files and prints their absolute paths.
 */
package com.bridaro.qingqueandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (mvn -B test -Dtest=Launch) and draws its screens to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, so the dialog fragment is in place before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        draw(activity.getWindow().getDecorView(), "main.png");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FirstProtocolDialog");
        if (dialog != null && dialog.getDialog().isShowing()) {
            draw(dialog.getDialog().getWindow().getDecorView(), "dialog.png");
        }
    }

    private static void draw(View view, String name) throws Exception {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        // Creates target/screens, relative to the working directory, if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
