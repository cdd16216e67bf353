package com.minelio.play;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.minelio.play.activity.LunchActivity;
import com.minelio.play.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, with Robolectric as the Android host: starts the server stand-in, the
 * application and the launcher activity, follows each activity that gets started, and for each
 * screen prints its name and visible texts and writes target/screens/NN-Name.png. The steps in
 * -Dstart.do (separated by ';') are a user's input: click:TEXT (or click:#ID), type:ID=TEXT, and sms:ID=PHONE,
 * which types the code that the server sent to PHONE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    /**
     * Counts screenshots so file names sort in capture order, for example the third screen is
     * saved as 03-Name.png.
     */
    private StandInServer server;
    private Activity screen;
    private int shots;

    @Test
    public void start() throws Exception {
        // Set before any activity is built, so requests made from the first screen go to this
        // server.
        server = StandInServer.start(0);
        System.setProperty(App.SERVER_SETTING, server.url());
        try {
            land(Robolectric.buildActivity(LunchActivity.class).setup().get());
            // An unset or empty start.do splits into one blank step, which is skipped, so only the
            // launch screens are captured.
            for (String step : System.getProperty("start.do", "").split(";")) {
                if (!step.trim().isEmpty()) {
                    perform(step.trim());
                }
            }
        } finally {
            // Stopped in finally, so a failing step does not leave the server running.
            server.stop();
        }
    }

    private void perform(String step) throws Exception {
        System.out.println("> " + step);
        // A step without ':' makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException. ARG is everything after the first colon, so later
        // colons stay in it.
        String action = step.substring(0, step.indexOf(':'));
        String arg = step.substring(step.indexOf(':') + 1);
        if (action.equals("click")) {
            // '#ID' is looked up as a resource name in the screen's package. Any other ARG is
            // searched for with ServerRule.find.
            View view = arg.startsWith("#")
                    ? screen.findViewById(screen.getResources().getIdentifier(arg.substring(1), "id", screen.getPackageName()))
                    : ServerRule.find(screen.getWindow().getDecorView(), arg);
            if (view == null) {
                throw new AssertionError("no view shows " + arg);
            }
            // A matched label is often not clickable itself, so the click goes to its first
            // clickable ancestor. If no ancestor is clickable, the click goes to the outermost
            // view.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else {
            // Every action other than click is handled as type or sms. Both need ID=TEXT, and
            // without '=' substring throws.
            String id = arg.substring(0, arg.indexOf('='));
            String text = arg.substring(arg.indexOf('=') + 1);
            if (action.equals("sms")) {
                // Later lines overwrite earlier ones, so the most recent code sent to PHONE is
                // typed. If no line matches, PHONE itself is typed.
                for (String line : server.log()) {
                    if (line.startsWith("verification code for " + text + ": ")) {
                        // The code is the last space-separated word, for example "verification
                        // code for P: 4821" gives 4821.
                        text = line.substring(line.lastIndexOf(' ') + 1);
                    }
                }
            }
            // A view found under ID that is not an EditText fails here with ClassCastException,
            // not with the message below.
            EditText edit = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
            if (edit == null) {
                throw new AssertionError("no field " + id);
            }
            edit.setText(text);
        }
        // Settling first means the screenshot shows server responses and any activity that was
        // started.
        settle();
        show();
    }

    /** Runs the main looper, letting requests on other threads answer, then follows started activities. */
    private void settle() throws Exception {
        // 3 s of main-looper time in 100 ms slices. The 20 ms of real sleep in each slice lets
        // replies from other threads post before the next slice, so this costs about 0.6 s of real
        // time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent next;
        // The application and the current screen keep separate queues of started intents, and both
        // are drained. Each started activity replaces the screen, so only the last one in a chain
        // is shown.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (screen != null && (next = shadowOf(screen).getNextStartedActivity()) != null)) {
            // An intent without an explicit component makes getComponent return null, which throws
            // here.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
    }

    /**
     * Gives two shots: the screen as first built, and the screen after settling, which may be a
     * started activity.
     */
    private void land(Activity activity) throws Exception {
        screen = activity;
        show();
        settle();
        show();
    }

    private void show() throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out to the full display: 360x640 dp at xxhdpi (3x) is 1080x1920 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d pads to two digits, so the 7th shot of LoginActivity is 07-LoginActivity.png. Past
        // 99 the names have three digits and no longer sort.
        File png = new File(dir, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png);
    }

    /**
     * Depth first over shown views. A view contributes its text, or its hint in brackets when the
     * text is empty. Hidden subtrees are skipped whole.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
