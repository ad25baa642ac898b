package com.talmevan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hexteria.pets.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests): starts the backend stand-in and the app, runs
 * the main looper through the loading screen to the home screen, waits (at most ten seconds) for the
 * first row's two pictures, and saves that screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.backendUp();
        AppDriver app = AppDriver.startAtHome();
        View screen = app.activity.getWindow().getDecorView();
        // Waits for layout, because a bitmap cannot be created with a width or height of 0.
        app.waitFor(() -> screen.getWidth() > 0);
        app.waitFor(() -> {
            RecyclerView.ViewHolder first = app.list().findViewHolderForAdapterPosition(0);
            return first != null && ((ImageView) first.itemView.findViewById(R.id.image)).getDrawable() != null
                    && ((ImageView) first.itemView.findViewById(R.id.gameImage)).getDrawable() != null;
        });
        // One more idle lets any work queued after the images arrived run before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Resolved against the working directory, so the file lands in target under where the run
        // was started.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app's screen is saved in " + png);
        // Stops the backend once the picture is saved.
        AppDriver.backendDown();
    }
}
