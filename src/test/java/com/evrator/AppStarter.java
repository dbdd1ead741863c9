package com.evrator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.application.EvratorApplication;
import com.evrator.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: does the host's part under Robolectric. It launches the manifest's
 * launcher activity (or -Dstart.activity, with -Dstart.extras=key=value,... where key:int=3 puts an int), follows each screen
 * that the app starts, prints every screen it reaches (its class and the texts it shows), clicks
 * the views named in -Dstart.click=id,id,... in turn (signed in first as the seed user whose phone
 * -Dstart.user gives), and saves a PNG of the last screen as
 * target/screen.png. The app's requests go to the backend stand-in server, started first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStarter {

    @Test
    public void start() throws Exception {
        // As on a device, a bound service is created and bound for real, and a media file plays:
        // each one takes 100 ms to prepare and lasts a minute (the stand-in serves no media).
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        // The app talks to the backend stand-in (stubs/com/evrator/stub/server).
        StubServer server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        String phone = System.getProperty("start.user", "");
        if (!phone.isEmpty()) {
            // Signed in as that seed user, with the token the stand-in issues at a login.
            SpUtil.putString(RuntimeEnvironment.getApplication(), "token",
                    server.store.issueToken(server.store.find("users", "phone", phone)));
            // A signed-in user agreed to the terms at an earlier launch, so the SDKs start as
            // EvratorApplication starts them then.
            SpUtil.putInt(RuntimeEnvironment.getApplication(), "user_areement", 2);
            EvratorApplication.getInstance().initThirdPartySdks(true);
        }
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(main, PackageManager.MATCH_ALL).activityInfo;
            name = info.name;
        }
        Intent intent = new Intent();
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).endsWith(":int")) {
                intent.putExtra(pair.substring(0, eq - 4), Integer.parseInt(pair.substring(eq + 1)));
            } else if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Activity activity = follow(launch(name, intent));
        for (String id : System.getProperty("start.click", "").split(",")) {
            if (activity == null || id.isEmpty()) {
                break;
            }
            int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            View view = res == 0 ? null : activity.findViewById(res);
            if (view == null) {
                System.out.println("no view " + id + " on " + activity.getClass().getName());
                break;
            }
            System.out.println("click " + id);
            view.performClick();
            settle(activity);
            activity = follow(activity);
        }
        if (activity != null) {
            save(activity);
        }
    }

    private Activity launch(String name, Intent intent) throws InterruptedException {
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("screen " + name + " is not in the build yet");
            return null;
        }
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(activity);
        print(activity);
        return activity;
    }

    /**
     * Runs the main looper until the activity starts another screen or finishes, up to 3 s: the
     * app's answers from the backend and its timers arrive on their own threads.
     */
    private void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60 && shadowOf(activity).peekNextStartedActivity() == null && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Follows the screens that the activity starts, as the app routes them, up to ten. */
    private Activity follow(Activity activity) throws InterruptedException {
        for (int i = 0; activity != null && i < 10; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            Activity started = launch(next.getComponent().getClassName(), next);
            if (started == null) {
                break;
            }
            activity = started;
        }
        return activity;
    }

    private void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getName() + " " + texts);
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
