package com.evrator;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.application.EvratorApplication;
import com.evrator.domain.CodeLoginBean;
import com.evrator.domain.Lecturerinfo;
import com.evrator.stub.server.LoginEndpoints;
import com.evrator.stub.server.StubServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import unnamed.LoginHelper;
import unnamed.ProfilePresenter;
import unnamed.SpUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: does the host's part under Robolectric. It launches the manifest's
 * launcher activity (or -Dstart.activity, with -Dstart.extras=key=value,... where key:int=3 puts an int;
 * -Dstart.data=URI is the link that opens it, -Dstart.clipboard=TEXT what the clipboard holds),
 * signed in first, as a login leaves the app, as the seed user whose phone -Dstart.user gives. It
 * keeps the screens as a device does: a started screen opens over the top one (an open singleTask
 * screen comes forward with the new intent), a finished one closes and hands its result to the
 * screen below, which resumes, and the top one is the running task; the user allows the permissions
 * that a screen asks for, and the phone's gallery holds one picture. It does the steps of
 * -Dstart.click=step,step,... in turn (see the README), prints every screen it reaches (its class
 * and the texts it shows) and each dialog, popup and toast, and saves a PNG of the last screen as
 * target/screen.png. The app's requests go to the backend stand-in server, started first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", // a phone's screen, 720 x 1280 as the saved picture
        shadows = AppStarter.DeviceContext.class)
public class AppStarter {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /** The open screens, the top one last, and the request code each was started with. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private List<View> windowsPrinted = new ArrayList<>();
    private String screenPrinted = "";
    private int toastsPrinted;

    @Test
    public void start() throws Exception {
        // As on a device, a bound service is created and bound for real, and a media file plays:
        // each one takes 100 ms to prepare and lasts a minute (the stand-in serves no media).
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        // The app talks to the backend stand-in (stubs/com/evrator/stub/server).
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        String phone = System.getProperty("start.user", "");
        if (!phone.isEmpty()) {
            // Signed in as that seed user: the app keeps what the stand-in answers a login (token,
            // user id, the user's info) as its own login does.
            LoginHelper.saveLoginData(app, new Gson().fromJson(LoginEndpoints.loginAnswer(server.store,
                    server.store.find("users", "phone", phone)), CodeLoginBean.class), "");
            // A login ends on the person tab, whose presenter keeps the user's lecturer info (the
            // lecturer's screens read it).
            ProfilePresenter person = new ProfilePresenter(app);
            person.initRealm();
            person.loadLecturerInfo(false, false);
            runUntil(() -> Realm.getDefaultInstance().where(Lecturerinfo.class).findFirst() != null);
            // A signed-in user agreed to the terms at an earlier launch, so the SDKs start as
            // EvratorApplication starts them then.
            SpUtil.putInt(app, "user_areement", 2);
            EvratorApplication.getInstance().initThirdPartySdks(true);
        }
        gallery();
        String clip = System.getProperty("start.clipboard", "");
        if (!clip.isEmpty()) {
            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", clip));
        }
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ActivityInfo info = app.getPackageManager()
                    .resolveActivity(main, PackageManager.MATCH_ALL).activityInfo;
            name = info.name;
        }
        Intent intent = new Intent();
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).endsWith(":int")) {
                intent.putExtra(pair.substring(0, eq - 4), Integer.parseInt(pair.substring(eq + 1)));
            } else if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        open(intent.setClassName(app, name), -1);
        follow();
        for (String step : System.getProperty("start.click", "").split(",")) {
            if (screens.isEmpty() || step.isEmpty()) {
                break;
            }
            System.out.println("step " + step);
            if (!step(step)) {
                break;
            }
            settle(top());
            follow();
            report();
        }
        if (!screens.isEmpty()) {
            save(top());
        }
    }

    /**
     * The phone's gallery holds one picture, as a user's does: a PNG in DCIM/Camera on its storage,
     * which the media scanner put in the phone's media store (MediaStore's "media" provider).
     */
    private void gallery() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File file = new File(dir, "IMG_0001.png");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 150, 136));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put(MediaStore.MediaColumns.WIDTH, 640);
        row.put(MediaStore.MediaColumns.HEIGHT, 480);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getPath().toLowerCase().hashCode());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), row);
    }

    /** The media store: the rows of the files on the phone's storage in one table, and each file's content by its id. */
    public static class MediaStoreProvider extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                    + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, orientation INTEGER,"
                    + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The phone holds no thumbnails: a viewer reads the pictures themselves.
            return uri.getPathSegments().contains("thumbnails") ? new MatrixCursor(projection)
                    : db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // A page of the rows: the limit is "N offset M".
            String order = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "_id");
            String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return query(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), limit == null ? order : order + " LIMIT " + limit);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = query(uri, new String[]{"_data"}, "_id=" + ContentUris.parseId(uri), null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * As on a device, the app's cache is in /data/user/0/PACKAGE/cache: the picker keeps a picture
     * that the app compressed only from the app's own storage.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class DeviceContext extends ShadowContextImpl {
        @Implementation
        protected File getCacheDir() {
            File cache = new File(RuntimeEnvironment.getTempDirectory().createIfNotExists("data").toFile(), "user/0/com.evrator/cache");
            cache.mkdirs();
            return cache;
        }
    }

    private Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    /**
     * Does a step as a user does it: id taps the view, id=text types the text (sms:PHONE types the
     * code the stand-in last sent to that phone), id+ sends the keyboard's action, list#N taps row N
     * (list#N:id the view in it), @text taps the view showing the text, back presses back. Views
     * are looked up in the dialogs and popups first. False when the view isn't there, or when a
     * user can't reach it (a tap on a view that is hidden, disabled or has no size, typing into a
     * hidden or disabled field).
     */
    private boolean step(String step) {
        if (step.equals("back")) {
            View window = windows().get(0);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return true;
        }
        String id = step.startsWith("@") ? "" : step.split("[=+#]")[0];
        String rest = step.substring(id.length());
        View view = id.isEmpty() || id(id) != 0 ? find(id(id), step.substring(1)) : null;
        if (view != null && rest.startsWith("#")) {
            String[] row = rest.substring(1).split(":");
            view = row(view, Integer.parseInt(row[0]));
            view = view == null || row.length == 1 ? view : view.findViewById(id(row[1]));
        }
        if (view == null) {
            System.out.println("no view " + step + " on " + top().getClass().getName());
            return false;
        }
        // A device ignores a tap on a view that has no size, is hidden or is disabled, and typing
        // into a hidden or disabled field.
        boolean typing = rest.startsWith("=") || rest.equals("+");
        View target = typing ? field(view) : tapped(view);
        String ignored = !view.isShown() || !target.isShown() ? "is hidden" : !target.isEnabled() ? "is disabled"
                : !typing && (view.getWidth() == 0 || view.getHeight() == 0) ? "has no size (" + view.getWidth() + " x " + view.getHeight() + ")" : null;
        if (ignored != null) {
            System.out.println("view " + step + " on " + top().getClass().getName() + " " + ignored + ": a device ignores the step");
            return false;
        } else if (rest.startsWith("=")) {
            String text = rest.substring(1);
            field(view).setText(text.startsWith("sms:") ? server.store.codeFor(text.substring(4)) : text);
        } else if (rest.equals("+")) {
            int action = field(view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
            field(view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } else {
            target.performClick();
        }
        return true;
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The text field that typing into the view reaches: the view, or the first one in it. */
    private TextView field(View view) {
        for (View field : views(view, new ArrayList<>())) {
            if (field instanceof EditText) {
                return (EditText) field;
            }
        }
        return (TextView) view;
    }

    /**
     * The view with the id, or (id 0) showing the text, that the user sees: dialogs and popups
     * first, then the top screen; one on screen before one scrolled away or on another page.
     */
    private View find(int id, String text) {
        View found = null;
        for (View window : windows()) {
            for (View view : views(window, new ArrayList<>())) {
                boolean match = id != 0 ? view.getId() == id
                        : view instanceof TextView && ((TextView) view).getText().toString().equals(text);
                if (match && view.getGlobalVisibleRect(new Rect())) {
                    return view;
                } else if (match && found == null) {
                    found = view;
                }
            }
        }
        return found;
    }

    /** Row n of a list (the app's lists are RecyclerViews), scrolled to as a user does. */
    private View row(View list, int n) {
        ((RecyclerView) list).scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(n);
        return holder == null ? null : holder.itemView;
    }

    /** A tap on the view goes to the first of it and its parents that handles taps, as on a device. */
    private View tapped(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                return v;
            }
        }
        return view;
    }

    /** Opens the screen that the intent names over the top one, or brings an open singleTask one forward. */
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("screen " + intent.getComponent().getClassName() + " is not in the build yet");
            return;
        }
        ActivityController<? extends Activity> below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        int at = screens.size() - 1;
        // A finishing one (the app closed all screens before starting it again) is not brought forward.
        while (at >= 0 && (screens.get(at).get().getClass() != type || screens.get(at).get().isFinishing())) {
            at--;
        }
        if (below != null) {
            below.pause();
        }
        if (at >= 0 && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // The screens above it finish; it gets the intent and resumes.
            List<ActivityController<? extends Activity>> above = new ArrayList<>(screens.subList(at + 1, screens.size()));
            screens.removeAll(above);
            ActivityController<? extends Activity> screen = screens.get(at).newIntent(intent);
            if (screen != below) {
                screen.restart();
            }
            screen.resume();
            for (ActivityController<? extends Activity> closed : above) {
                closed.get().finish();
                if (closed == below) {
                    closed.stop();
                }
                closed.destroy();
            }
        } else {
            screens.add(Robolectric.buildActivity(type, intent).setup());
            requestCodes.put(top(), requestCode);
            if (below != null) {
                below.stop();
            }
        }
        reportTask();
        settle(top());
        screenPrinted = "";
        report();
    }

    /** A finished screen closes; when it was on top, the one below gets its result and resumes. */
    private void close(ActivityController<? extends Activity> closed) throws InterruptedException {
        boolean wasTop = closed.get() == top();
        screens.remove(closed);
        if (wasTop) {
            closed.pause();
            if (!screens.isEmpty()) {
                ActivityController<? extends Activity> below = screens.get(screens.size() - 1).restart();
                int requestCode = requestCodes.getOrDefault(closed.get(), -1);
                if (requestCode >= 0) {
                    ShadowActivity result = shadowOf(closed.get());
                    shadowOf(top()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultIntent());
                }
                below.resume();
            }
            closed.stop();
        }
        closed.destroy();
        requestCodes.remove(closed.get());
        if (wasTop && !screens.isEmpty()) {
            reportTask();
            settle(top());
            report();
        }
    }

    /** As a device reports it to the app, the top screen is the running task's top activity. */
    private void reportTask() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top().getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Runs the main looper, its clock keeping up with real time, until the activity starts another
     * screen or finishes, up to 3 s: the app's answers from the backend and its timers arrive on
     * their own threads.
     */
    private void settle(Activity activity) throws InterruptedException {
        runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null || activity.isFinishing());
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, its clock keeping up with real time, until done holds, up to 3 s. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Follows the screens that the app starts and finishes, up to twenty. */
    private void follow() throws Exception {
        for (int i = 0; i < 20 && !screens.isEmpty(); i++) {
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                // The system asks the user, who allows.
                String[] names = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                System.out.println("permissions asked, the user allows " + String.join(", ", names));
                shadowOf(app).grantPermissions(names);
                shadowOf(top()).receiveResult(next.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                settle(top());
            } else if (next != null && next.intent.getComponent() == null) {
                System.out.println("outside the app: " + next.intent);
            } else if (next != null) {
                open(next.intent, next.requestCode);
            } else {
                ActivityController<? extends Activity> finished = null;
                for (ActivityController<? extends Activity> screen : screens) {
                    finished = screen.get().isFinishing() ? screen : finished;
                }
                if (finished == null) {
                    return;
                }
                close(finished);
            }
        }
    }

    /**
     * The windows the user sees, the topmost first: the top screen's dialogs and popups (also one
     * that it showed as it was made, before its own window came), then the top screen.
     */
    private List<View> windows() {
        View screen = top().getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context owner = root.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (root != screen && owner == top() && root.getVisibility() == View.VISIBLE) {
                windows.add(0, root);
            }
        }
        windows.add(screen);
        return windows;
    }

    /** Prints the top screen when its texts changed, and the dialogs, popups and toasts that came up. */
    private void report() {
        if (screens.isEmpty()) {
            System.out.println("no screen open");
        } else {
            List<View> windows = windows();
            String screen = "screen " + top().getClass().getName() + " " + texts(windows.get(windows.size() - 1));
            if (!screen.equals(screenPrinted)) {
                System.out.println(screen);
                screenPrinted = screen;
            }
            for (View window : windows.subList(0, windows.size() - 1)) {
                String name = "popup";
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    name = dialog.getWindow().peekDecorView() == window ? "dialog " + dialog.getClass().getSimpleName() : name;
                }
                if (!windowsPrinted.contains(window)) {
                    System.out.println(name + " " + texts(window));
                }
            }
            windowsPrinted = windows;
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("toast " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsPrinted)), "text"));
        }
    }

    private List<String> texts(View window) {
        List<String> texts = new ArrayList<>();
        for (View view : views(window, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The view and the views in it that are not hidden, in drawing order. */
    private List<View> views(View view, List<View> views) {
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), views);
            }
        }
        return views;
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
