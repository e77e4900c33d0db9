package fenvinex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.LaunchActivity;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start example, kept out of the normal suite (see the pom):
 * mvn -B test -Dtest=ShowScreen [-Dscreen=fenvinex.TurboMessagesSettingsFragment]
 * Launches the app's activity on the named screen, prints what it shows and writes a PNG of it
 * to the file named by the system property shot.file. The screen is made tall enough for every row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws IOException {
        RuntimeEnvironment.setQualifiers("w400dp-h2600dp");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            intent.putExtra("fragment", screen);
        }
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        print(decor, 0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(System.getProperty("shot.file", "shot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        }
        if (view.getAlpha() < 1) {
            line.append(" (faded)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int a = 0; a < ((ViewGroup) view).getChildCount(); a++) {
                print(((ViewGroup) view).getChildAt(a), depth + 1);
            }
        }
    }
}
