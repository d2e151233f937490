/*
 * Turns scripted step strings into the input a user would give, and after each one calls settle,
 * so the main looper, activity lifecycles and server traffic have all caught up before the next
 * step. Its own Deque acts as the task's back stack: followActivities reads the intents
 * Robolectric records, builds and pushes their activities, removes finished ones, and resumes
 * whatever is then on top, while finish hands results back to the calling entry. Views are looked
 * up through windows(), front window first, and reachable and touched check them the way a finger
 * would meet them. The install methods put phone services in place, answerPhoto, scan, touchCard,
 * push and openNotification deliver one event to them, and print reports what changed since the
 * previous print through its seen counters.
 */
package com.lorrovex.hzn;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushService;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.lorrovex.hzn.activity.HznCameraActivity;
import com.lorrovex.hzn.activity.PhotoCollectionCameraActivity;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Drives the app under Robolectric the way a person would: launches activities, plays the part of the
 * system's activity stack (Robolectric only records the intents an activity starts), types, clicks, goes
 * back, and waits until the app and the stand-in server are quiet after each step.
 */
public final class AppDriver {
    /** One activity on the emulated back stack and how it was started. */
    private static final class Entry {
        /**
         * The controller stays the handle for every later lifecycle call on this activity.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /**
         * The entry that started this one, which receives its result in finish; null for
         * activities started from outside the stack.
         */
        final Entry caller;
        /**
         * resumed and stopped mirror the lifecycle calls made on the controller, so each pause,
         * stop, restart or resume happens at most once per transition. A new entry starts resumed
         * because setup() runs through onResume.
         */
        boolean resumed = true;
        boolean stopped = false;

        /**
         * Drawn from the same counter as Outside, so an activity and an outside request can be
         * compared by start order, as answerPhoto does.
         */
        final long seq = ++sequence;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Entry caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A screen of another app (the system's camera, a gallery) that the app started with this request. */
    private static final class Outside {
        final Intent intent;
        final Entry caller;
        /**
         * Compared against Entry.seq to decide whether this request or a later in-app picture
         * screen is in front.
         */
        final long seq = ++sequence;

        Outside(Intent intent, Entry caller) {
            this.intent = intent;
            this.caller = caller;
        }
    }

    /** Orders the activities and outside requests by when the app started them. */
    private static long sequence = 0;

    private final StubServer server;
    /**
     * The front activity is at the head, so push and peek work on the screen in front.
     */
    private final Deque<Entry> stack = new ArrayDeque<>();
    /**
     * Text of every intent that had no component or no class here; print lists it and then empties
     * the list.
     */
    private final List<String> external = new ArrayList<>();
    /**
     * Picture requests to other apps that have not been answered; answerPhoto prunes stale ones
     * and answers the newest.
     */
    private final List<Outside> outside = new ArrayList<>();
    /**
     * How many toasts, notifications and broadcasts print has already reported, so each print
     * lists only what came since.
     */
    private int toastsSeen = 0;
    private int notificationsSeen = 0;
    private int broadcastsSeen = 0;

    /**
     * Clears JVM-wide static state left by an earlier app instance, so every driver starts as on a
     * freshly started process.
     */
    public AppDriver(StubServer server) {
        this.server = server;
        // FileProvider keeps the paths of the first app it served for the whole JVM; each test's app has its own files
        try {
            // The fields reached here are private members of those classes; if one is missing, the
            // constructor fails with IllegalStateException instead of running against stale state.
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            // the screens' and the picture selector's double-click guards keep their last click time, of an earlier
            // test's clock, for the whole JVM: each test's app starts with none (the clock starts anew)
            for (Class<?> c : List.of(com.example.skapplication.Utils.Utils.class, com.luck.picture.lib.utils.DoubleUtils.class)) {
                java.lang.reflect.Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // Long.MIN_VALUE / 2 lies far in the past yet leaves room: a guard computing now
                // minus it stays a large positive gap, whereas now minus Long.MIN_VALUE would
                // overflow to a negative number and look like a double click.
                last.setLong(null, Long.MIN_VALUE / 2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity in front, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    // ------------------------------------------------------------------ activities

    /** Starts an activity as the launcher would, then lets the app settle. */
    public void launch(Class<? extends Activity> cls) {
        // Action, category and flag match what the home screen sends, so code that checks for a
        // launcher start sees one.
        Intent intent = new Intent(application(), cls);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent, -1, null);
        settle();
    }

    /**
     * Records an intent without a component as a request to another app. Otherwise it builds the
     * named activity through setup() and pushes it, pausing the previous front before and stopping
     * it after, in the order the system uses when one activity covers another.
     */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode, Entry caller) {
        // An implicit intent cannot be resolved to an activity of this app, so it is kept for
        // answerPhoto and print instead.
        if (intent.getComponent() == null) {
            external.add(String.valueOf(intent));
            // the activity that asked is the one in front (an activity started in the same round may have asked
            // while it was created)
            outside.add(new Outside(intent, stack.isEmpty() ? caller : stack.peek()));
            return;
        }
        Class<? extends Activity> cls;
        try {
            // A component naming a class that does not exist here, such as another package's
            // screen, is only logged.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            external.add("(no such class) " + intent);
            return;
        }
        Entry previous = stack.peek();
        // The isFinishing check skips pausing an activity that finished itself while starting this
        // one; followActivities destroys it later through finish.
        if (previous != null && previous.resumed && !previous.activity().isFinishing()) {
            previous.controller.pause();
            previous.resumed = false;
        }
        // the screen in front has the window focus, as on a phone
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        stack.push(new Entry(controller, intent, requestCode, caller));
        // The previous front is stopped only after the new activity is set up, so it stays visible
        // while the new one starts, as on a phone.
        if (previous != null && !previous.stopped && !previous.activity().isFinishing()) {
            previous.controller.stop();
            previous.stopped = true;
        }
    }

    /** Launches the app and logs in with the given account (the login screen shows while no user is stored). */
    public void login(String account, String password) {
        // Each step settles, so a field is looked up only after the previous input has taken
        // effect.
        launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        step("type:R.id.login_username=" + account);
        step("type:R.id.login_password=" + password);
        step("click:R.id.login_login");
    }

    /** Logs in and opens a module by its title from the home grid's "全部" page. */
    public void openModule(String account, String password, String title) {
        login(account, password);
        step("click:text=全部");
        step("click:text=" + title);
    }

    /**
     * Starts an activity over the one in front, as a caller that nothing in the app starts would, and lets the
     * app settle.
     */
    public void startOver(Intent intent) {
        // The intent goes through the front activity's startActivity, so Robolectric records it
        // and the next followActivities starts it with that activity as caller and request code
        // -1, which means no result.
        top().startActivity(intent);
        settle();
    }

    /** Closes the activity in front, as the system does when it takes that activity away. */
    public void closeTop() {
        // pop throws NoSuchElementException when no activity is open.
        finish(stack.pop());
        settle();
    }

    /** Closes every activity, as when the user swipes the app's task away (the process and its data stay). */
    public void closeAll() {
        while (!stack.isEmpty()) {
            // The front is closed first, so each activity is destroyed before those below it that
            // started it.
            Entry e = stack.pop();
            finish(e);
        }
        settle();
    }

    /** Starts what the app asked to start and removes what finished, until nothing changes. */
    private boolean followActivities() {
        // The return value tells settle whether anything moved, so it keeps waiting until a round
        // passes with no change.
        boolean changed = false;
        // Robolectric records each started intent twice, in one list with request codes (read through any
        // activity) and in one without (read through the application); the second is only used when no
        // activity is left, and is emptied otherwise.
        Entry topEntry = stack.peek();
        if (topEntry != null) {
            ShadowActivity.IntentForResult next;
            // Each intent started from the front's list gets the front entry as caller, even when
            // an activity deeper in the stack started it.
            while ((next = shadowOf(topEntry.activity()).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode, topEntry);
                changed = true;
            }
            // Drained without use so that these intents do not replay through the branch below
            // once the stack runs empty.
            while (shadowOf(application()).getNextStartedActivity() != null) {
                // already started above
            }
        } else {
            // With no activity left, intents started by a service, a receiver or the application
            // come only through the application's list and start without a caller.
            Intent started;
            while ((started = shadowOf(application()).getNextStartedActivity()) != null) {
                start(started, -1, null);
                changed = true;
            }
        }
        // Entries that finished or were destroyed are removed from anywhere in the stack; the
        // iterator's remove keeps the walk valid while doing so.
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                it.remove();
                finish(e);
                changed = true;
            }
        }
        // The new front after a removal is brought back as when the user returns to it: restarted
        // if stopped, then resumed and focused.
        Entry now = stack.peek();
        if (now != null && !now.resumed) {
            if (now.stopped) {
                now.controller.restart();
                now.stopped = false;
            }
            now.controller.resume().windowFocusChanged(true);
            now.resumed = true;
            changed = true;
        }
        return changed;
    }

    /**
     * Runs the remaining lifecycle steps (pause, stop, destroy) according to the entry's flags.
     * Then, if the activity finished itself, was started for a result, and its caller is still
     * stacked, it delivers the result code and data it set to the caller's onActivityResult.
     */
    private void finish(Entry e) {
        Activity a = e.activity();
        if (!a.isDestroyed()) {
            if (e.resumed) {
                e.controller.pause();
            }
            if (!e.stopped) {
                e.controller.stop();
            }
            e.controller.destroy();
        }
        // A request code below 0 marks a plain startActivity, which gets no result. The caller
        // must still be on the stack, or the result has nowhere to go.
        if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller) && a.isFinishing()) {
            ShadowActivity shadow = shadowOf(a);
            shadowOf(e.caller.activity()).receiveResult(e.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    // ------------------------------------------------------------------ waiting

    /**
     * Runs the main looper (moving its clock on) until the app and the server have been quiet for a
     * while, following the activities the app starts and finishes.
     */
    public void settle() {
        // Example: quiet needs 15 idle rounds in a row, each about 20 ms of looper time plus 20 ms
        // of real sleep, so about 0.6 s of calm. Any change resets it, and the 600-round cap ends
        // the wait after about 24 s without failing.
        int quiet = 0;
        long lastEvents = -1;
        for (int round = 0; round < 600 && quiet < 15; round++) {
            // Moves the main looper's clock 20 ms, running posted work and timers due in that
            // window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean changed = followActivities();
            try {
                // Real time for background threads such as network and Rx io work, which the
                // looper's clock does not drive.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait early and keeps the interrupt flag set for the
                // caller.
                return;
            }
            // The server's event count must stay the same between rounds; a request that started
            // and finished between two checks still counts as activity.
            long events = server.events();
            boolean idle = !changed && server.inFlight() == 0 && events == lastEvents
                    && shadowOf(Looper.getMainLooper()).isIdle() && !appThreadsBusy();
            quiet = idle ? quiet + 1 : 0;
            lastEvents = events;
        }
    }

    /** Code of the app and of the libraries its background work runs in. */
    private static final String[] APP_CODE = {"com.lorrovex.", "network.", "com.example.", "okhttp3.", "retrofit2.",
            "io.reactivex.", "kotlinx.coroutines.", "com.drake.", "com.bumptech.glide."};

    /**
     * Whether one of the app's background threads is working (running its code, not waiting for a lock, a timer or
     * the network): a request the app is still preparing has not reached the server yet (a slow, loaded machine).
     */
    private static boolean appThreadsBusy() {
        // Thread.getAllStackTraces is a snapshot. A thread counts as busy only if it is RUNNABLE,
        // its top frame is not native (threads blocked in a socket read or a native poll also show
        // as RUNNABLE), and one of its frames belongs to a package prefix in APP_CODE.
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = e.getValue();
            // The driver's own thread is skipped, or it would always find itself busy in
            // com.lorrovex. code.
            if (e.getKey() == Thread.currentThread() || e.getKey().getState() != Thread.State.RUNNABLE
                    || stack.length == 0 || stack[0].isNativeMethod()) {
                continue;
            }
            for (StackTraceElement frame : stack) {
                for (String code : APP_CODE) {
                    if (frame.getClassName().startsWith(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ steps

    /**
     * One step: {@code type:R.id.NAME=TEXT}, {@code click:R.id.NAME}, {@code click:text=TEXT}, {@code back},
     * {@code launch} (LauncherActivity again, as from the home screen) or {@code wait}; {@code R.id.NAME#N} takes
     * the Nth shown view with that id (front window first); {@code longclick:R.id.NAME},
     * {@code longclick:text=TEXT}; {@code key:search} / {@code key:enter} (the keyboard's key on the focused
     * field); {@code photo} (the camera or picture screen the app opened last hands back a picture);
     * {@code push:JSON} (a Getui push message with this payload arrives); {@code sign:R.id.NAME} (a stroke of the
     * finger across the view); {@code tap:R.id.NAME@X,Y} (a touch, down and up, at that point of the view, X and Y
     * fractions of its width and height; without {@code @X,Y} its middle); {@code drag:R.id.NAME@X1,Y1>X2,Y2} (a finger
     * put down at the first point, moved to the second and lifted there). {@code type:} into a rich-text editor
     * (RichEditor) enters the text as its page does for a keyboard;
     * {@code scan:TEXT} (the open scanner's camera sees a QR code of TEXT); {@code nfc:ID} / {@code nfc:ID=TEXT} (a card with this id, hex, and the
     * lines of TEXT as its NDEF text records touches the phone); {@code notification:TITLE} (the shown
     * notification with this title is tapped).
     */
    public void step(String step) {
        // Steps are dispatched by prefix; everything after the first colon is the step's argument.
        // Every branch ends in the settle at the bottom, except the rich-text type, which settles
        // and returns itself.
        String s = step.trim();
        if (s.equals("back")) {
            Activity a = top();
            if (a == null) {
                throw new IllegalStateException("back: no activity");
            }
            // A showing dialog takes the back press first, as the system sends back to the front
            // window. getLatestDialog knows only the dialog made last, so an older dialog below it
            // is not considered.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                a.onBackPressed();
            }
        } else if (s.equals("launch")) {
            // launch starts from an empty stack, so no entry is left behind the new
            // LauncherActivity.
            closeAll();
            launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        } else if (s.equals("wait")) {
            settle();
        } else if (s.startsWith("type:")) {
            String rest = s.substring("type:".length());
            // Only the first '=' splits, so the text may itself contain '=': "type:R.id.f=a=b"
            // types "a=b".
            int eq = rest.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("type needs R.id.NAME=TEXT: " + step);
            }
            View v = reachable("type: " + rest.substring(0, eq), () -> findById(rest.substring(0, eq).trim()));
            if (v instanceof RichEditor) {
                v.requestFocus();
                typeRichText((RichEditor) v, rest.substring(eq + 1));
                settle();
                return;
            }
            // Any TextView passes. setText does not go through the keyboard, so input filters and
            // text watchers run but key listeners see nothing.
            if (!(v instanceof TextView)) {
                throw new IllegalStateException("type: " + rest.substring(0, eq) + " is no text field");
            }
            // Focus comes first, so a later key: step and any focus listeners see this field.
            v.requestFocus();
            ((TextView) v).setText(rest.substring(eq + 1));
        } else if (s.startsWith("click:")) {
            String what = s.substring("click:".length()).trim();
            View target = reachable("click: " + what,
                    () -> what.startsWith("text=") ? findByText(what.substring("text=".length())) : findById(what));
            // Walks up from the view found, often a label inside a row, to the first ancestor that
            // would take the click.
            while (target != null && !target.hasOnClickListeners() && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target == null) {
                throw new IllegalStateException("click: nothing clickable at " + what);
            }
            target.performClick();
        } else if (s.startsWith("longclick:")) {
            String what = s.substring("longclick:".length()).trim();
            // Unlike click, longclick does not go through reachable, so size and covering views
            // are not checked.
            View target = what.startsWith("text=") ? findByText(what.substring("text=".length())) : findById(what);
            while (target != null && !target.isLongClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target == null) {
                throw new IllegalStateException("longclick: nothing long-clickable at " + what);
            }
            target.performLongClick();
        } else if (s.startsWith("tap:")) {
            String what = s.substring("tap:".length()).trim();
            int at = what.lastIndexOf('@');
            // Without '@' the middle (0.5, 0.5) is used, and the same point is sent twice, as down
            // and as up.
            float[] point = at < 0 ? new float[]{0.5f, 0.5f} : fractions(what.substring(at + 1));
            touch(findById(at < 0 ? what : what.substring(0, at).trim()), point, point);
        } else if (s.startsWith("drag:")) {
            String what = s.substring("drag:".length()).trim();
            int at = what.lastIndexOf('@');
            String[] ends = what.substring(at + 1).split(">");
            float[] from = fractions(ends[0]);
            float[] to = fractions(ends[1]);
            // Six points at 0, 0.2, 0.4, 0.6, 0.8 and 1 of the way. For x going from 0.1 to 0.9
            // that gives 0.1, 0.26, 0.42, 0.58, 0.74 and 0.9: the first is the down, the last the
            // up, and the four between are moves.
            float[][] path = new float[6][];
            for (int i = 0; i < path.length; i++) {
                float f = i / (path.length - 1f);
                path[i] = new float[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
            }
            touch(findById(what.substring(0, at).trim()), path);
        } else if (s.startsWith("sign:")) {
            touch(findById(s.substring("sign:".length()).trim()), STROKE);
        } else if (s.startsWith("key:")) {
            pressKey(s.substring("key:".length()).trim());
        } else if (s.equals("photo")) {
            answerPhoto();
        } else if (s.startsWith("push:")) {
            push(s.substring("push:".length()).trim());
        } else if (s.startsWith("scan:")) {
            scan(s.substring("scan:".length()));
        } else if (s.startsWith("nfc:")) {
            touchCard(s.substring("nfc:".length()).trim());
        } else if (s.startsWith("notification:")) {
            openNotification(s.substring("notification:".length()).trim());
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    /**
     * The view a step names, as a finger finds it: found again after one settle if it has no size yet (a window that a
     * tap outside the steps opened is drawn on the next frame); refused if it has no width or height, or if another
     * view lies over its middle and would take the touch there.
     */
    private View reachable(String what, java.util.function.Supplier<View> find) {
        // find is a Supplier so that the view can be looked up again after a settle, since the
        // next frame may have replaced it.
        View v = find.get();
        // A width or height of zero means the view is not laid out yet; one settle lets the next
        // frame run before the second try.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            settle();
            v = find.get();
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            throw new IllegalStateException(what + " has no width or height on the screen");
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The hit test runs at the view's middle in window coordinates, the same coordinates
        // touched compares against.
        View hit = touched(v.getRootView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        if (hit != null && !within(hit, v) && !within(v, hit)) { // neither inside it nor on its ancestor line
            String id = idName(hit);
            throw new IllegalStateException(what + " is covered at its middle by "
                    + (id == null ? hit.getClass().getSimpleName() : id) + " (a finger would hit that one)");
        }
        return v;
    }

    /** Whether the view is the other one or lies inside it. */
    private static boolean within(View view, View other) {
        // Walks the parent chain, starting with the view itself, and stops at the root, whose
        // parent is not a View.
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that a touch at this point of the window (window coordinates) is dispatched to first: the topmost
     * shown child under it (by Z, then drawing order), descending, that takes a touch (clickable, long-clickable,
     * with a click listener, or a text field); else null.
     */
    private static View touched(View v, int x, int y) {
        // touched recurses from the root, testing each child's rectangle in window coordinates.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // A view that is not VISIBLE, or a point outside its rectangle (right and bottom edges
        // excluded), takes no touch.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth()
                || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            // List.sort is stable, so children with equal Z keep their child order. Scanning from
            // the end then visits the last drawn, the topmost, first.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = touched(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that takes no touch itself and has no child that does returns null, so the search
        // moves on to the siblings below it.
        return v.isClickable() || v.isLongClickable() || v.hasOnClickListeners() || v instanceof EditText ? v : null;
    }

    // ------------------------------------------------------------------ touch

    /** A point of a view given as "X,Y", fractions of its width and height. */
    private static float[] fractions(String xy) {
        // A pair that is malformed or lacks a comma throws NumberFormatException or
        // ArrayIndexOutOfBoundsException.
        String[] p = xy.split(",");
        return new float[]{Float.parseFloat(p[0].trim()), Float.parseFloat(p[1].trim())};
    }

    /** A stroke across a view, from its left to its right, up and down through its middle. */
    private static final float[][] STROKE = {{0.1f, 0.5f}, {0.3f, 0.3f}, {0.5f, 0.7f}, {0.7f, 0.3f}, {0.9f, 0.5f}};

    /**
     * A finger on the view, delivered to its window as the screen delivers a touch: down at the first point, moving
     * through the others, up at the last; each point given as fractions of the view's width and height.
     */
    private static void touch(View v, float[]... points) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // All events share down time t, and each next event is 20 ms later, so a five-point stroke
        // lasts 80 ms.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Fractions map onto pixels 0 to width-1, so 1 is the last pixel, not one past it. For
            // a view 100 wide at window x 10, 0.5 gives 10 + 49.5.
            MotionEvent e = MotionEvent.obtain(t, t + 20L * i, action, at[0] + points[i][0] * (v.getWidth() - 1),
                    at[1] + points[i][1] * (v.getHeight() - 1), 0);
            // Dispatched from the root, so parents can intercept the touch as they would a real
            // one.
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
    }

    // ------------------------------------------------------------------ keyboard

    /**
     * Types into a rich-text editor, whose page (the library's editor.html) has no engine here to run it: the text
     * becomes the editable content, and the page's input handler tells the app the content's HTML as it does after a
     * keystroke, by going to re-callback://HTML, which the editor's client takes.
     */
    private static void typeRichText(RichEditor editor, String text) {
        // Escapes &, < and > so the text appears as written, and escapes & first so the other
        // replacements are not escaped again. Example: "a<b" becomes "a&lt;b", then is URI-encoded
        // into the callback URL.
        String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        // The editor's own WebViewClient receives the URL the page would load, so the editor's
        // content and change listener update as after typing.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    /**
     * The keyboard's key on the focused field: {@code search} (and {@code done}, {@code go}, {@code send},
     * {@code next}) sends that editor action; {@code enter} does what the keyboard's enter key does there: the
     * action the field asks for, or a new line / an enter key event where it asks for none.
     */
    private void pressKey(String key) {
        // Windows are searched front first, so a focused field in a dialog wins over one in the
        // activity behind it.
        View focused = null;
        for (View root : windows()) {
            focused = root.findFocus();
            if (focused != null) {
                break;
            }
        }
        if (!(focused instanceof TextView)) {
            throw new IllegalStateException("key: no focused text field on " + top());
        }
        TextView field = (TextView) focused;
        int action;
        switch (key) {
            case "search": action = EditorInfo.IME_ACTION_SEARCH; break;
            case "done": action = EditorInfo.IME_ACTION_DONE; break;
            case "go": action = EditorInfo.IME_ACTION_GO; break;
            case "send": action = EditorInfo.IME_ACTION_SEND; break;
            case "next": action = EditorInfo.IME_ACTION_NEXT; break;
            case "enter": {
                // what the field tells the keyboard (as TextView does for an input connection)
                EditorInfo info = new EditorInfo();
                // onCreateInputConnection fills info with the options a keyboard would receive,
                // including imeOptions.
                field.onCreateInputConnection(info);
                action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
                boolean multiLine = (field.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
                // Enter becomes a plain key event, down and up, in a multi-line field, where the
                // field sets no-enter-action, or where it asks for no action. Otherwise the
                // field's action is sent. Example: a single-line field with actionSearch makes
                // enter act like key:search.
                if (multiLine || (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0
                        || action == EditorInfo.IME_ACTION_NONE || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                    return;
                }
                break;
            }
            default:
                throw new IllegalArgumentException("key: no key " + key + " (search, enter, done, go, send, next)");
        }
        // onEditorAction runs the field's OnEditorActionListener, then the default handling if the
        // listener returns false.
        field.onEditorAction(action);
    }

    // ------------------------------------------------------------------ camera and pictures

    /**
     * Answers the camera or picture screen the app started last with one small picture made now, as that screen
     * hands it back: the system's camera (written to its EXTRA_OUTPUT, else a thumbnail under "data"), a
     * gallery or file picker (the picture's Uri), PictureSelector's own screen (the picture as a LocalMedia,
     * picked and confirmed there) or lzy ImagePicker's (an ImageItem with RESULT_CODE_ITEMS); the app's own camera
     * screens, whose camera can't be had here, get the shot as their camera would give it.
     */
    public void answerPhoto() {
        // Drops requests whose caller is gone or finishing, and those that are not picture
        // requests, so an old chooser cannot take an answer meant for a newer screen.
        outside.removeIf(o -> o.caller == null || !stack.contains(o.caller) || o.caller.activity().isFinishing()
                || pictureRequest(o.intent) == null);
        Outside request = outside.isEmpty() ? null : outside.get(outside.size() - 1);
        Entry screen = stack.peek();
        // The screens that take pictures inside the app: the picture library's and the image
        // picker's activities, plus the app's own two camera screens.
        boolean libraryScreen = screen != null && (screen.activity() instanceof PictureSelectorSupporterActivity
                || screen.activity() instanceof ImageGridActivity || screen.activity() instanceof HznCameraActivity
                || screen.activity() instanceof PhotoCollectionCameraActivity);
        File picture = newPicture();
        // An outside request wins unless an in-app picture screen was started after it. Example:
        // an app camera screen with seq 5, opened after a gallery request with seq 3, is answered
        // itself.
        if (request != null && (!libraryScreen || request.seq > screen.seq)) {
            outside.remove(request);
            answerOutside(request, picture);
        } else if (libraryScreen && screen.activity() instanceof ImageGridActivity) {
            ImageItem item = new ImageItem();
            item.path = picture.getAbsolutePath();
            item.name = picture.getName();
            item.size = picture.length();
            item.width = PICTURE_SIZE;
            item.height = PICTURE_SIZE;
            item.mimeType = "image/jpeg";
            item.addTime = picture.lastModified();
            // ArrayList is Serializable, so the putExtra(String, Serializable) overload takes the
            // one-item list.
            Intent data = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item)));
            // The screen finishes with the picker's own result code, and the next settle's
            // followActivities delivers it to the caller through finish.
            screen.activity().setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            screen.activity().finish();
        } else if (libraryScreen && screen.activity() instanceof HznCameraActivity) {
            // the app's own camera screen: its camera saves the shot to a file, and the screen hands back its path
            screen.activity().setResult(Activity.RESULT_OK, new Intent().putExtra("file", picture.getAbsolutePath()));
            screen.activity().finish();
        } else if (libraryScreen && screen.activity() instanceof PhotoCollectionCameraActivity) {
            // the photo collection's camera screen: the shot shows for the user to keep (its commit button) or retake
            PhotoCollectionCameraActivity camera = (PhotoCollectionCameraActivity) screen.activity();
            // Wiring is checked on the commit button, which has listeners only once initCameraView
            // has run, so the method is invoked at most once.
            if (!camera.findViewById(R.id.iv_capture_commit).hasOnClickListeners()) {
                // the screen wires its buttons once its camera is bound, which can't be here: wired as then
                try {
                    java.lang.reflect.Method wire = PhotoCollectionCameraActivity.class.getDeclaredMethod("initCameraView");
                    wire.setAccessible(true);
                    wire.invoke(camera);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("photo: can't wire the camera screen's buttons", e);
                }
            }
            // The $main suffix is how Kotlin exposes internal members of the main module to Java.
            // The decoded shot is set and the capture UI switched as the camera's own callback
            // would, so a later step can tap commit or retake.
            camera.setShowBitmap$main(BitmapFactory.decodeFile(picture.getAbsolutePath()));
            camera.onSwitchCaptureUI$main(false);
        } else if (libraryScreen) {
            // Anything left is PictureSelector's screen, the one library screen not handled above.
            answerPictureSelector((PictureSelectorSupporterActivity) screen.activity(), picture);
        } else {
            throw new IllegalStateException("photo: no camera or picture screen open over " + top());
        }
    }

    /**
     * The side in pixels of every picture newPicture makes; ImageItem reports the same width and
     * height.
     */
    private static final int PICTURE_SIZE = 64;

    /**
     * Puts the phone's own camera and gallery apps on the device, so that the app, asking the system for a
     * screen to take or pick a picture, finds one (which {@code photo} then answers).
     */
    public void installCameraAndGallery() {
        // Registers a camera and a gallery activity with the package manager, so implicit picture
        // intents resolve and a chooser can be built.
        ShadowPackageManager pm = shadowOf(application().getPackageManager());
        ComponentName camera = new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity");
        pm.addActivityIfNotPresent(camera);
        // CATEGORY_DEFAULT is needed because an implicit startActivity only matches filters that
        // declare it.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, capture);
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity");
        pm.addActivityIfNotPresent(gallery);
        // Two filters, one by image MIME type and one by content scheme, so typed pick intents and
        // Uri-based ones both resolve to the gallery.
        for (boolean byType : new boolean[]{true, false}) {
            IntentFilter pick = new IntentFilter();
            pick.addAction(Intent.ACTION_PICK);
            pick.addAction(Intent.ACTION_GET_CONTENT);
            pick.addAction(Intent.ACTION_OPEN_DOCUMENT);
            pick.addCategory(Intent.CATEGORY_DEFAULT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            if (byType) {
                try {
                    pick.addDataType("image/*");
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                pick.addDataScheme("content");
            }
            pm.addIntentFilterForActivity(gallery, pick);
        }
        // The provider is set up once per driver; a second call keeps the same one, along with the
        // pictures already added.
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        }
    }

    /**
     * Puts the phone at the school of the seed, at the first point of its first attendance area (校园主区): the GPS
     * and network providers' last known location is there, and the phone's geocoder names the school's address there.
     */
    public void installLocation() {
        // Reads the seed: the first attdArea row's AreaData is a JSON array of points with lat and
        // lng, and the first point is used.
        JsonObject area = server.store().all("attdArea").get(0);
        JsonObject point = JsonParser.parseString(Store.str(area, "AreaData")).getAsJsonArray().get(0).getAsJsonObject();
        LocationManager manager = (LocationManager) application().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(point.get("lat").getAsDouble());
            here.setLongitude(point.get("lng").getAsDouble());
            // The accuracy of 20 m and the current wall time make the fix look fresh and precise
            // to code that checks them.
            here.setAccuracy(20);
            here.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(provider, here);
        }
        // The geocoder's place is the same point, named by the address of the enterprise the area
        // belongs to.
        PhoneGeocoder.place = new Address(Locale.CHINA);
        PhoneGeocoder.place.setLatitude(point.get("lat").getAsDouble());
        PhoneGeocoder.place.setLongitude(point.get("lng").getAsDouble());
        PhoneGeocoder.place.setAddressLine(0, Store.str(server.store().first("enterpriseDesc", "EnterpriseKey",
                Store.str(area, "AreaEnterpriseKey")), "address"));
    }

    /**
     * The phone's geocoder (robolectric.properties names it; Robolectric's own knows no place): it names the place
     * installLocation put the phone at, for a point within 200 m of it, and no other.
     */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            float[] metres = new float[1];
            // Without a place, metres stays 0, but the place check below still returns an empty
            // list.
            if (place != null) {
                Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
            }
            // Returns a new mutable list; maxResults is not applied because there is never more
            // than one address.
            return place != null && metres[0] < 200 ? new ArrayList<>(List.of(place)) : new ArrayList<>();
        }

        @Resetter
        public static void reset() {
            place = null;
        }
    }

    /**
     * The phone's WebView (robolectric.properties names it): on a phone it takes the frame its parent lays it out in;
     * Robolectric's hands the frame to a web engine that keeps none, so every web view stayed 0 by 0.
     */
    @Implements(WebView.class)
    public static class PhoneWebView extends ShadowWebView {
        @RealObject
        WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /** Puts the phone's call log (the system's call-log provider) on the device. */
    public void installCallLog() {
        installCallLog(1);
    }

    /** Puts a call log of the given number of calls on the device: installCallLog's call, then each a minute older from another number. */
    public void installCallLog(int calls) {
        // buildContentProvider registers the provider under the call-log authority. calls is set
        // on the created instance, which answers every later query.
        Robolectric.buildContentProvider(PhoneCallLog.class).create(android.provider.CallLog.AUTHORITY).get().calls = calls;
    }

    /** The phone's call log, as the system's call-log provider answers: one outgoing call of 75 seconds. */
    public static final class PhoneCallLog extends ContentProvider {
        /**
         * Number of rows each query returns, one by default.
         */
        int calls = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the projection the caller asks for, and a column not in the call map
            // gets null.
            MatrixCursor log = new MatrixCursor(projection);
            for (int c = 0; c < calls; c++) {
                // Row c: the first row has its own fixed number, and each later row a number
                // derived from c, dated c minutes before the first. Map.of rejects null values, so
                // every value here is set.
                java.util.Map<String, Object> call = java.util.Map.of(android.provider.CallLog.Calls.CACHED_NAME, "李华", android.provider.CallLog.Calls.GEOCODED_LOCATION, "杭州",
                        android.provider.CallLog.Calls.NUMBER, c == 0 ? "13900000102" : String.valueOf(13910000000L + c), android.provider.CallLog.Calls.DATE, 1765600000000L - c * 60000L,
                        android.provider.CallLog.Calls.DURATION, 75, android.provider.CallLog.Calls.TYPE, android.provider.CallLog.Calls.OUTGOING_TYPE);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = call.get(projection[i]);
                }
                log.addRow(row);
            }
            return log;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and update and delete report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The phone's media store, once installCameraAndGallery put one there. */
    private PhoneMediaStore mediaStore;

    /**
     * The phone's media store (content://media) for pictures, as the camera and gallery apps keep them: a row
     * per picture file in the shared Pictures folder (_id, _data, name, type, size, width, height, dates);
     * insert makes the file that the camera then writes through openFile.
     */
    public static final class PhoneMediaStore extends ContentProvider {
        /**
         * A picture's id is its list position plus 1, so ids start at 1 and never change, because
         * files are only appended.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Adds a picture file and gives its content Uri. */
        Uri add(File file) {
            files.add(file);
            // Example: the third file added gets id 3 appended to the external images Uri.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        }

        private File file(Uri uri) throws FileNotFoundException {
            try {
                // Any bad id, such as a non-number, 0, or one past the list, is reported as
                // FileNotFoundException, the exception openFile declares.
                return files.get((int) ContentUris.parseId(uri) - 1);
            } catch (RuntimeException e) {
                throw new FileNotFoundException("no picture " + uri);
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // DISPLAY_NAME names the file; without one, a time-based IMG_ name is used.
            // createNewFile leaves an existing file of that name as it is.
            String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, name != null ? name : "IMG_" + System.currentTimeMillis() + ".jpg");
            try {
                // The empty file is made now, so the returned Uri is valid at once and the camera
                // can fill it through openFile.
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            return add(file);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null projection yields every column this provider knows.
            String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                    MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.MediaColumns.ORIENTATION, MediaStore.MediaColumns.DURATION};
            MatrixCursor cursor = new MatrixCursor(columns);
            // A Uri ending in a number asks for that one picture; otherwise every picture is
            // listed, newest first.
            boolean one = !uri.getPathSegments().isEmpty() && uri.getLastPathSegment().matches("\\d+");
            // a picture looked up by its file: "_data = ?" or "_data like ?"
            String byPath = selection != null && selection.contains(MediaStore.MediaColumns.DATA)
                    && selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0].replace("%", "") : null;
            // Example: with selection "_data like ?" and argument "%IMG_1%", byPath is "IMG_1",
            // and only files whose path contains it are listed.
            for (int i = files.size() - 1; i >= 0; i--) {
                File f = files.get(i);
                if ((one && ContentUris.parseId(uri) != i + 1) || (byPath != null && !f.getAbsolutePath().contains(byPath))) {
                    continue;
                }
                // inJustDecodeBounds reads only the size. An empty or unreadable file leaves -1,
                // which Math.max turns into 0.
                BitmapFactory.Options size = new BitmapFactory.Options();
                size.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(f.getAbsolutePath(), size);
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                        case MediaStore.MediaColumns.DATA: row[c] = f.getAbsolutePath(); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = f.getName(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[c] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.SIZE: row[c] = f.length(); break;
                        case MediaStore.MediaColumns.WIDTH: row[c] = Math.max(size.outWidth, 0); break;
                        case MediaStore.MediaColumns.HEIGHT: row[c] = Math.max(size.outHeight, 0); break;
                        case MediaStore.MediaColumns.DATE_ADDED:
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = f.lastModified() / 1000; break;
                        // The lower-cased folder path is hashed, so all files of one folder share
                        // a bucket id.
                        case MediaStore.MediaColumns.BUCKET_ID: row[c] = f.getParent().toLowerCase().hashCode(); break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[c] = f.getParentFile().getName(); break;
                        case MediaStore.MediaColumns.ORIENTATION:
                        case MediaStore.MediaColumns.DURATION: row[c] = 0; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // mode arrives as the usual strings such as "r", "w" or "rw".
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A small JPEG (a plain colour square) in the phone's Pictures folder. */
    private File newPicture() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The name carries the current time and the shared sequence value.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + sequence + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(PICTURE_SIZE, PICTURE_SIZE, Bitmap.Config.ARGB_8888);
        // One opaque colour; the JPEG at quality 90 decodes back to a 64 by 64 bitmap.
        bitmap.eraseColor(0xFF3A7BD5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException("photo: can't write " + file, e);
        }
        return file;
    }

    /** The camera or picture request inside the intent (a chooser's own intent), else null. */
    private static Intent pictureRequest(Intent intent) {
        // A chooser is unwrapped recursively through its EXTRA_INTENT, so a chooser around a
        // capture or pick intent still counts.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return inner == null ? null : pictureRequest(inner);
        }
        String action = intent.getAction();
        String type = intent.getType();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
            return intent;
        }
        boolean pick = Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                || Intent.ACTION_OPEN_DOCUMENT.equals(action);
        return pick && (type == null || type.startsWith("image/") || type.equals("*/*")) ? intent : null;
    }

    private void answerOutside(Outside request, File picture) {
        // asked is the inner request, but the result still goes to the caller under the outer
        // intent, the one it started.
        Intent asked = pictureRequest(request.intent);
        Intent data = new Intent();
        // A capture with EXTRA_OUTPUT gets the picture's bytes written to that Uri (a file Uri
        // directly, any other through the content resolver) and an empty result intent. Without
        // it, the bitmap goes in the "data" extra.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = "file".equals(output.getScheme())
                        ? new FileOutputStream(output.getPath())
                        : application().getContentResolver().openOutputStream(output)) {
                    out.write(Files.readAllBytes(picture.toPath()));
                } catch (IOException e) {
                    throw new IllegalStateException("photo: can't write the camera's output " + output, e);
                }
            } else {
                data.putExtra("data", BitmapFactory.decodeFile(picture.getAbsolutePath()));
            }
        } else {
            // A pick answer is a content Uri from the media store once it is installed, otherwise
            // a file Uri.
            data.setData(mediaStore != null ? mediaStore.add(picture) : Uri.fromFile(picture));
        }
        // receiveResult looks up the request code recorded for this intent and calls the caller's
        // onActivityResult with it.
        shadowOf(request.caller.activity()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** Picks the picture in PictureSelector's gallery and taps its confirm button, as a user there would. */
    private void answerPictureSelector(PictureSelectorSupporterActivity activity, File picture) {
        // The last added PictureCommonFragment is kept, which is the fragment in front.
        PictureCommonFragment gallery = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureCommonFragment && f.isAdded()) {
                gallery = (PictureCommonFragment) f;
            }
        }
        View confirm = activity.findViewById(com.luck.picture.lib.R.id.ps_complete_select);
        if (gallery == null || confirm == null || !confirm.isShown()) {
            throw new IllegalStateException("photo: PictureSelector shows no gallery");
        }
        // The picture becomes a LocalMedia and joins the selection; then the visible confirm
        // button is clicked, as a user would.
        gallery.confirmSelect(LocalMedia.generateLocalMedia(activity, picture.getAbsolutePath()), false);
        confirm.performClick();
    }

    // ------------------------------------------------------------------ push

    /**
     * A push message arrives: the Getui stand-in hands the payload to the app's intent service by starting it,
     * and the driver, as the system, runs the service it started.
     */
    public void push(String payload) {
        // Services started before the delivery are skipped by index, so only those this push
        // started are run.
        List<Intent> started = shadowOf(application()).getAllStartedServices();
        int before = started.size();
        PushService.deliver(application(), payload.getBytes(StandardCharsets.UTF_8));
        started = shadowOf(application()).getAllStartedServices();
        int startId = 0;
        // Copies the new part of the list, since running a service may start more and change it.
        for (Intent intent : new ArrayList<>(started.subList(Math.min(before, started.size()), started.size()))) {
            Class<? extends Service> cls = serviceClass(intent);
            if (cls == null || !GTIntentService.class.isAssignableFrom(cls)) {
                continue;
            }
            // Each service is created and given one start command with a rising start id. A
            // service that stopped itself is destroyed; others are left running.
            ServiceController<? extends Service> service = Robolectric.buildService(cls, intent).create()
                    .startCommand(0, ++startId);
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        // Implicit service intents, and classes that cannot be loaded here, are skipped.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ scanner, NFC and notifications

    /**
     * The open scanner's camera sees a QR code of this text: a camera frame (YUV_420_888, the code black on white in
     * its middle) goes to the scanner's analyzer as CameraX hands it one, and what that decodes to the scanner's
     * own result callback.
     */
    public void scan(String text) {
        if (!(top() instanceof BaseCameraScanActivity)) {
            throw new IllegalStateException("scan: no scanner open over " + top());
        }
        CameraScan<?> camera = ((BaseCameraScanActivity<?>) top()).getCameraScan();
        // A 640 by 480 frame with a 320 by 320 code centred in it, at offsets (640-320)/2 = 160
        // and (480-320)/2 = 80.
        int width = 640, height = 480, size = 320;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        } catch (WriterException e) {
            throw new IllegalArgumentException("scan: no QR code holds " + text, e);
        }
        ByteBuffer luma = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int cx = x - (width - size) / 2, cy = y - (height - size) / 2;
                // Luma 0 for a dark module and 255 for a light one; everything outside the code is
                // white.
                luma.put(cx >= 0 && cx < size && cy >= 0 && cy < size && code.get(cx, cy) ? 0 : (byte) 255);
            }
        }
        // The two chroma planes are a quarter of the frame, 320 by 240, filled with 128, the value
        // of no colour.
        byte[] grey = new byte[width * height / 4];
        Arrays.fill(grey, (byte) 128);
        // plane answers 1 to every method other than getBuffer and getRowStride, which makes the
        // pixel stride 1.
        Object[] planes = {plane(luma, width), plane(ByteBuffer.wrap(grey), width / 2), plane(ByteBuffer.wrap(grey.clone()), width / 2)};
        // Proxies answer by method name alone; getTimestamp returns the current time, and other
        // ImageInfo methods return 0.
        Object info = proxy(ImageInfo.class, m -> m.getName().equals("getTimestamp") ? (Object) System.nanoTime() : (Object) 0);
        ImageProxy frame = (ImageProxy) proxy(ImageProxy.class, m -> {
            switch (m.getName()) {
                case "getWidth": return width;
                case "getHeight": return height;
                case "getFormat": return ImageFormat.YUV_420_888;
                case "getPlanes": return Arrays.copyOf(planes, 3, ImageProxy.PlaneProxy[].class);
                case "getImageInfo": return info;
                default: return null;
            }
        });
        // as the camera's analysis use case hands each frame on while the scanner analyses
        if (!(boolean) ReflectionHelpers.getField(camera, "isAnalyze") || (boolean) ReflectionHelpers.getField(camera, "isAnalyzeResult")) {
            throw new IllegalStateException("scan: the scanner reads no codes now");
        }
        // The analyzer and listener are the scanner's own private fields, so a decoded result
        // reaches the same callback a real frame's would.
        Analyzer<Object> analyzer = ReflectionHelpers.getField(camera, "mAnalyzer");
        analyzer.analyze(frame, ReflectionHelpers.getField(camera, "mOnAnalyzeListener"));
    }

    /**
     * rowStride equals the plane's width here, 640 for luma and 320 for chroma, so rows have no
     * padding.
     */
    private static Object plane(ByteBuffer buffer, int rowStride) {
        return proxy(ImageProxy.PlaneProxy.class, m -> m.getName().equals("getBuffer") ? buffer
                : m.getName().equals("getRowStride") ? (Object) rowStride : (Object) 1);
    }

    /**
     * The call's arguments are ignored; the answer depends only on the method.
     */
    private static Object proxy(Class<?> type, java.util.function.Function<java.lang.reflect.Method, Object> answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> answer.apply(m));
    }

    /** Puts NFC on the phone, switched on (Robolectric's NFC adapter). */
    public void installNfc() {
        // Sets the hardware flag, the system feature and the enabled state, covering the checks
        // code can make before using NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(application().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(application())).setEnabled(true);
    }

    /**
     * A card touches the phone: a tag (NFC-A and MIFARE Classic) with this id, given in hex as the card reports it,
     * and, after "=", the lines of a text as its NDEF text records (a line break written {@code \n}). The system
     * hands it to the screen in front that enabled foreground dispatch: the intent of its pending intent filled in
     * with the tag (ACTION_NDEF_DISCOVERED for a card with records, else ACTION_TECH_DISCOVERED, with EXTRA_TAG,
     * EXTRA_ID and EXTRA_NDEF_MESSAGES), delivered to the screen's onNewIntent.
     */
    public void touchCard(String card) {
        int eq = card.indexOf('=');
        String hex = (eq < 0 ? card : card.substring(0, eq)).trim();
        // Two hex digits per byte, so "04A1" gives {0x04, 0xA1}; an odd trailing digit is ignored,
        // and a non-hex digit throws.
        byte[] id = new byte[hex.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(application());
        if (adapter == null || !adapter.isEnabled()) {
            throw new IllegalStateException("nfc: the phone's NFC is off");
        }
        ShadowNfcAdapter nfc = shadowOf(adapter);
        Entry screen = stack.peek();
        // Only the front screen that enabled foreground dispatch with a pending intent receives
        // the card.
        if (screen == null || nfc.getEnabledActivity() != screen.activity() || nfc.getIntent() == null) {
            throw new IllegalStateException("nfc: " + top() + " reads no cards");
        }
        // sak and atqa are the extras NfcA reads from its tech bundle; MIFARE Classic gets an
        // empty bundle.
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
        // NfcA (1) with its sak/atqa and MIFARE Classic (8), as Tag.createMockTag makes a tag
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, id),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[]{1, 8}),
                ReflectionHelpers.ClassParameter.from(Bundle[].class, new Bundle[]{nfcA, new Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
        // A card without '=' carries no NDEF message and arrives as ACTION_TECH_DISCOVERED.
        Intent found = new Intent(eq < 0 ? NfcAdapter.ACTION_TECH_DISCOVERED : NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id);
        if (eq >= 0) {
            List<NdefRecord> records = new ArrayList<>();
            // The pattern matches a backslash followed by n, written literally in the step, not a
            // real line break. Example: "nfc:0A=one\ntwo" gives two records, "one" and "two".
            for (String line : card.substring(eq + 1).split("\\\\n")) {
                records.add(NdefRecord.createTextRecord("zh", line));
            }
            found.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(records.toArray(new NdefRecord[0]))});
        }
        // getSavedIntent gives the intent inside the pending intent. fillIn with flags 0 merges
        // the extras and sets the action only if that intent has none, so its component stays.
        Intent intent = new Intent(shadowOf(nfc.getIntent()).getSavedIntent());
        intent.fillIn(found, 0);
        // the pending intent names the screen itself (single top): the screen is paused, handed it, and resumed
        screen.controller.pause().newIntent(intent).resume();
    }

    /**
     * Taps the shown notification with this title, as in the notification shade: its content intent is sent, and
     * the notification is taken away if it cancels itself on a tap.
     */
    public void openNotification(String title) {
        NotificationManager manager = (NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        // Scans from the end of the active list, so of two notifications with the same title the
        // later one is tapped.
        for (int i = shown.length - 1; i >= 0; i--) {
            Notification n = shown[i].getNotification();
            // String.valueOf turns a missing title into "null", which only matches a title given
            // as that text.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                try {
                    n.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException("notification: " + title + " opens nothing", e);
                }
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(shown[i].getTag(), shown[i].getId());
                }
                return;
            }
        }
        throw new IllegalStateException("notification: none shown with the title " + title);
    }

    /** The visible view with the given id (R.id.NAME or NAME), front window first. */
    public View findById(String name) {
        // A '#' after the first character selects the numbered form: "R.id.item#2" is the second
        // shown item.
        int hash = name.lastIndexOf('#');
        if (hash > 0) {
            return findById(name.substring(0, hash), Integer.parseInt(name.substring(hash + 1).trim()));
        }
        String n = name.startsWith("R.id.") ? name.substring("R.id.".length()) : name;
        Resources res = application().getResources();
        // getIdentifier returns 0 for an unknown name, which is reported as an argument error
        // rather than as a missing view.
        int id = res.getIdentifier(n, "id", application().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        for (View root : windows()) {
            // The first match in depth-first order, from the frontmost window that has one.
            View v = findShown(root, id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no visible view " + name + " on " + top());
    }

    /** The nth (from 1) visible view with the given id (R.id.NAME or NAME), front window first. */
    public View findById(String name, int nth) {
        String n = name.startsWith("R.id.") ? name.substring("R.id.".length()) : name;
        int id = application().getResources().getIdentifier(n, "id", application().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        // Collects across all windows in order, so numbering continues from the front window into
        // those behind it.
        List<View> shown = new ArrayList<>();
        for (View root : windows()) {
            collectViews(root, id, shown);
        }
        if (nth < 1 || nth > shown.size()) {
            throw new IllegalStateException("no visible view " + name + "#" + nth + " on " + top() + " (" + shown.size() + " shown)");
        }
        return shown.get(nth - 1);
    }

    private static View findShown(View v, int id) {
        // isShown is false for a view or any ancestor that is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Every text shown in the front activity's windows, front window first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, out);
        }
        return out;
    }

    /** Lays the windows out as the next frame would, so lists show what their adapters hold. */
    public void layout() {
        // forceLayout marks every view dirty, so measuring and laying out at the root's current
        // size redoes the whole tree, including list rows bound since the last frame.
        for (View root : windows()) {
            forceLayout(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    private static void forceLayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                forceLayout(((ViewGroup) v).getChildAt(i));
            }
        }
    }


    /** The shown views with the given id (R.id.NAME or NAME), front window first, once the windows are laid out. */
    public List<View> views(String id) {
        layout();
        String n = id.startsWith("R.id.") ? id.substring("R.id.".length()) : id;
        // Unlike findById, an unknown name is not an error: want is 0, which matches no view, and
        // the list comes back empty.
        int want = application().getResources().getIdentifier(n, "id", application().getPackageName());
        List<View> out = new ArrayList<>();
        for (View root : windows()) {
            collectViews(root, want, out);
        }
        return out;
    }

    private static void collectViews(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectViews(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The texts of the shown text views with the given id (R.id.NAME or NAME), front window first. */
    public List<String> texts(String id) {
        String n = id.startsWith("R.id.") ? id.substring("R.id.".length()) : id;
        // An unknown name gives id 0 here too, and the list comes back empty.
        int want = application().getResources().getIdentifier(n, "id", application().getPackageName());
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, want, out);
        }
        return out;
    }

    /** Adds the texts of the shown text views with the given id in the view and its children. */
    public static void collectTexts(View v, int id, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Adds every text shown in the view and its children. */
    public static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The visible view showing exactly this text (or content description), front window first. */
    public View findByText(String text) {
        for (View root : windows()) {
            View v = findText(root, text);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no visible view with text \"" + text + "\" on " + top());
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        // a field showing what was typed into it is not the label a user taps
        if (v instanceof TextView && !(v instanceof EditText) && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        // Content description counts too, for image views that carry their label there.
        if (v.getContentDescription() != null && text.equals(v.getContentDescription().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * The root views of the front activity's shown windows, front first: its dialogs and popups, then the
     * activity itself.
     */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a == null) {
            return roots;
        }
        // appToken is the activity window's token; windows opened from the activity carry it in
        // their layout params.
        View decor = a.getWindow().getDecorView();
        Object appToken = a.getWindow().getAttributes().token;
        try {
            // WindowManagerGlobal.mViews lists every attached root view, oldest first; it is
            // hidden API, reached by reflection.
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> views = new ArrayList<>((List<View>) f.get(global));
            // the activity's windows and those opened from inside its dialogs (a popup over a dialog)
            List<Object> tokens = new ArrayList<>(Arrays.asList(appToken, decor.getWindowToken()));
            for (View v : views) {
                if (v.isShown() && v.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) v.getLayoutParams()).token == appToken) {
                    // A window attached with the activity's token adds its own window token, so
                    // popups opened from inside a dialog are found too.
                    tokens.add(v.getWindowToken());
                }
            }
            // Walked from the newest, so the front window comes first; the decor is skipped here
            // and added last.
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = views.get(i);
                if (v == decor || !v.isShown() || !(v.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                    continue;
                }
                Object token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
                if (token != null && tokens.contains(token)) {
                    roots.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            // When reflection fails, only the latest dialog and the latest popup are known.
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
            PopupWindow p = shadowOf(application()).getLatestPopupWindow();
            if (p != null && p.isShowing()) {
                roots.add(p.getContentView().getRootView());
            }
        }
        roots.add(decor);
        return roots;
    }

    // ------------------------------------------------------------------ printing

    /** The front activity, the server calls since the last print, new toasts and the visible views, laid out as the next frame shows them. */
    public void print(PrintStream out) {
        // Lays out first, so lists show the rows their adapters hold now.
        layout();
        Activity a = top();
        out.println("activity: " + (a == null ? "(none)" : a.getClass().getName()));
        for (String call : server.drainLog()) {
            out.println("  server: " + call);
        }
        for (String e : external) {
            out.println("  started outside the app: " + e);
        }
        external.clear();
        // Only the latest toast text is printed, even if several toasts came since the last print.
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            toastsSeen = toasts;
        }
        List<Notification> notifications = shadowOf((NotificationManager)
                application().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Starts at the first unseen notification, capped at the list's size in case the list
        // shrank.
        for (int i = Math.min(notificationsSeen, notifications.size()); i < notifications.size(); i++) {
            Bundle extras = notifications.get(i).extras;
            out.println("  notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        notificationsSeen = notifications.size();
        List<Intent> broadcasts = shadowOf(application()).getBroadcastIntents();
        for (int i = Math.min(broadcastsSeen, broadcasts.size()); i < broadcasts.size(); i++) {
            out.println("  broadcast: " + broadcasts.get(i));
        }
        broadcastsSeen = broadcasts.size();
        for (View root : windows()) {
            Object title = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle() : "";
            out.println("  window: " + title);
            printViews(root, out);
        }
    }

    private void printViews(View v, PrintStream out) {
        if (!v.isShown()) {
            return;
        }
        String id = idName(v);
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                text = t.toString().replace("\n", "\\n");
            } else if (((TextView) v).getHint() != null) {
                text = "hint: " + ((TextView) v).getHint();
            }
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            text = "desc: " + v.getContentDescription();
        }
        // A view prints a line if it has text, a hint or a description, or an app id; views with
        // only an android id print nothing themselves. Children are visited either way.
        if (text != null || (id != null && !id.startsWith("android."))) {
            out.println("    " + (id == null ? "-" : id) + (text == null ? "" : "  \"" + text + "\"")
                    + "  " + v.getClass().getSimpleName());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printViews(g.getChildAt(i), out);
            }
        }
    }

    private static String idName(View v) {
        int id = v.getId();
        // View.NO_ID is -1, and 0 is also treated as no id.
        if (id == View.NO_ID || id == 0) {
            return null;
        }
        try {
            Resources res = v.getResources();
            String pkg = res.getResourcePackageName(id);
            String name = res.getResourceEntryName(id);
            // Framework ids are shown as android.R.id., so printViews can leave them out.
            return "android".equals(pkg) ? "android.R.id." + name : "R.id." + name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
