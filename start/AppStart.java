/*
 * Starts the catalogue server as a separate Java process, waits until its port accepts
 * connections, then launches an activity. The main looper is run long enough for loads to land,
 * after which the visible texts are dumped and the window is rendered. Control runs in one
 * straight pass, and the finally block kills the server process however the run ends. The PNG
 * comes out drawn only because the class asks for Robolectric's NATIVE graphics mode.
 */
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in its host, Robolectric, with the catalogue stand-in serving on 127.0.0.1:8765. Launches the
 * activity named by -Dactivity (default the new home), runs the main looper, prints the texts on the screen (and in any
 * dialog) and writes the window to target/start.png. Run it with the README's start command; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Uses java's single-file source launch, resolved against the working directory. inheritIO
        // sends the server's output to this console.
        Process server = new ProcessBuilder("java", "stubs/server/CatalogServer.java").inheritIO().start();
        try {
            // Up to 100 attempts 100 ms apart, about 10 seconds. If the port never opens, the loop
            // just ends and the activity is launched anyway.
            for (int i = 0; i < 100; i++) {
                // A successful connect proves the server is listening; the socket is closed at
                // once by try-with-resources.
                try (Socket socket = new Socket("127.0.0.1", 8765)) {
                    break;
                } catch (Exception notYet) {
                    Thread.sleep(100);
                }
            }
            String name = System.getProperty("activity", "com.ellanex.skincraft.ui.newui.MainActivityNew");
            // A class name that is missing throws ClassNotFoundException, and one that is not an
            // Activity throws ClassCastException from asSubclass.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            // Thirty rounds of idle plus a 100 ms sleep give about 3 seconds. Idle runs work
            // already posted to the main thread, and the sleep lets background threads post their
            // results for the next round.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View window = activity.getWindow().getDecorView();
            System.out.println("== " + name + " (" + activity.getTitle() + ")");
            print(window);
            // The shown-dialogs list keeps dialogs that were dismissed, so only the ones still
            // showing are printed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog");
                    print(dialog.getWindow().getDecorView());
                }
            }
            // A window with zero width or height makes createBitmap throw
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // The target folder must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== window written to target/start.png");
        } finally {
            server.destroy();
        }
    }

    /**
     * Depth-first walk in child order. A view that is INVISIBLE or GONE is skipped together with
     * its whole subtree. Buttons print as well, since they extend TextView.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
