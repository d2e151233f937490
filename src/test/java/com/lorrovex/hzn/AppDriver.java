package com.lorrovex.hzn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import stubserver.StubServer;

/**
 * Drives the app under Robolectric the way a person would: launches activities, plays the part of the
 * system's activity stack (Robolectric only records the intents an activity starts), types, clicks, goes
 * back, and waits until the app and the stand-in server are quiet after each step.
 */
public final class AppDriver {
    /** One activity on the emulated back stack and how it was started. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Entry caller;
        boolean resumed = true;
        boolean stopped = false;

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

    private final StubServer server;
    private final Deque<Entry> stack = new ArrayDeque<>();
    private final List<String> external = new ArrayList<>();
    private int toastsSeen = 0;

    public AppDriver(StubServer server) {
        this.server = server;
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
        Intent intent = new Intent(application(), cls);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(intent, -1, null);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode, Entry caller) {
        if (intent.getComponent() == null) {
            external.add(String.valueOf(intent));
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            external.add("(no such class) " + intent);
            return;
        }
        Entry previous = stack.peek();
        if (previous != null && previous.resumed && !previous.activity().isFinishing()) {
            previous.controller.pause();
            previous.resumed = false;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.push(new Entry(controller, intent, requestCode, caller));
        if (previous != null && !previous.stopped && !previous.activity().isFinishing()) {
            previous.controller.stop();
            previous.stopped = true;
        }
    }

    /** Launches the app and logs in with the given account (the login screen shows while no user is stored). */
    public void login(String account, String password) {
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
        top().startActivity(intent);
        settle();
    }

    /** Closes the activity in front, as the system does when it takes that activity away. */
    public void closeTop() {
        finish(stack.pop());
        settle();
    }

    /** Closes every activity, as when the user swipes the app's task away (the process and its data stay). */
    public void closeAll() {
        while (!stack.isEmpty()) {
            Entry e = stack.pop();
            finish(e);
        }
        settle();
    }

    /** Starts what the app asked to start and removes what finished, until nothing changes. */
    private boolean followActivities() {
        boolean changed = false;
        // Robolectric records each started intent twice, in one list with request codes (read through any
        // activity) and in one without (read through the application); the second is only used when no
        // activity is left, and is emptied otherwise.
        Entry topEntry = stack.peek();
        if (topEntry != null) {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(topEntry.activity()).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode, topEntry);
                changed = true;
            }
            while (shadowOf(application()).getNextStartedActivity() != null) {
                // already started above
            }
        } else {
            Intent started;
            while ((started = shadowOf(application()).getNextStartedActivity()) != null) {
                start(started, -1, null);
                changed = true;
            }
        }
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                it.remove();
                finish(e);
                changed = true;
            }
        }
        Entry now = stack.peek();
        if (now != null && !now.resumed) {
            if (now.stopped) {
                now.controller.restart();
                now.stopped = false;
            }
            now.controller.resume();
            now.resumed = true;
            changed = true;
        }
        return changed;
    }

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
        int quiet = 0;
        long lastEvents = -1;
        for (int round = 0; round < 600 && quiet < 15; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean changed = followActivities();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long events = server.events();
            boolean idle = !changed && server.inFlight() == 0 && events == lastEvents
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
            lastEvents = events;
        }
    }

    // ------------------------------------------------------------------ steps

    /**
     * One step: {@code type:R.id.NAME=TEXT}, {@code click:R.id.NAME}, {@code click:text=TEXT}, {@code back},
     * {@code launch} (LauncherActivity again, as from the home screen) or {@code wait}.
     */
    public void step(String step) {
        String s = step.trim();
        if (s.equals("back")) {
            Activity a = top();
            if (a == null) {
                throw new IllegalStateException("back: no activity");
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                a.onBackPressed();
            }
        } else if (s.equals("launch")) {
            closeAll();
            launch(com.lorrovex.hzn.ui.activity.LauncherActivity.class);
        } else if (s.equals("wait")) {
            settle();
        } else if (s.startsWith("type:")) {
            String rest = s.substring("type:".length());
            int eq = rest.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("type needs R.id.NAME=TEXT: " + step);
            }
            View v = findById(rest.substring(0, eq).trim());
            if (!(v instanceof TextView)) {
                throw new IllegalStateException("type: " + rest.substring(0, eq) + " is no text field");
            }
            v.requestFocus();
            ((TextView) v).setText(rest.substring(eq + 1));
        } else if (s.startsWith("click:")) {
            String what = s.substring("click:".length()).trim();
            View v = what.startsWith("text=") ? findByText(what.substring("text=".length())) : findById(what);
            View target = v;
            while (target != null && !target.hasOnClickListeners() && !target.isClickable()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            if (target == null) {
                throw new IllegalStateException("click: nothing clickable at " + what);
            }
            target.performClick();
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    /** The visible view with the given id (R.id.NAME or NAME), front window first. */
    public View findById(String name) {
        String n = name.startsWith("R.id.") ? name.substring("R.id.".length()) : name;
        Resources res = application().getResources();
        int id = res.getIdentifier(n, "id", application().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        for (View root : windows()) {
            View v = findShown(root, id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalStateException("no visible view " + name + " on " + top());
    }

    private static View findShown(View v, int id) {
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
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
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
        View decor = a.getWindow().getDecorView();
        Object appToken = a.getWindow().getAttributes().token;
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> views = new ArrayList<>((List<View>) f.get(global));
            for (int i = views.size() - 1; i >= 0; i--) {
                View v = views.get(i);
                if (v == decor || !v.isShown() || !(v.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                    continue;
                }
                Object token = ((WindowManager.LayoutParams) v.getLayoutParams()).token;
                if (token != null && (token == appToken || token == decor.getWindowToken())) {
                    roots.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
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

    /** The front activity, the server calls since the last print, new toasts and the visible views. */
    public void print(PrintStream out) {
        Activity a = top();
        out.println("activity: " + (a == null ? "(none)" : a.getClass().getName()));
        for (String call : server.drainLog()) {
            out.println("  server: " + call);
        }
        for (String e : external) {
            out.println("  started outside the app: " + e);
        }
        external.clear();
        int toasts = ShadowToast.shownToastCount();
        if (toasts > toastsSeen) {
            out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            toastsSeen = toasts;
        }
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
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                text = "hint: " + ((EditText) v).getHint();
            }
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            text = "desc: " + v.getContentDescription();
        }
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
        if (id == View.NO_ID || id == 0) {
            return null;
        }
        try {
            Resources res = v.getResources();
            String pkg = res.getResourcePackageName(id);
            String name = res.getResourceEntryName(id);
            return "android".equals(pkg) ? "android.R.id." + name : "R.id." + name;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
