/*
 * Resolves the launch intent from the package manager and starts it, so no activity class is named
 * here. The decor view tree is then walked depth first, printing the text of each shown text view,
 * and finally drawn into an ARGB bitmap encoded as PNG. Native graphics mode makes Robolectric
 * render real pixels, without which the picture would not show the screen.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches the manifest's MAIN/LAUNCHER activity as a launcher
 * does, prints the text of each visible view and writes target/screenshot.png. Its name keeps it
 * out of the test command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launch);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips whole
        // hidden subtrees.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews, so their labels print too, before any children are visited.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
