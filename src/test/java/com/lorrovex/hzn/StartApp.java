/*
 * Runs the app as a command: it starts the shared server, readies the simulated phone with
 * prepare, launches LauncherActivity and carries out the steps given in the steps system property,
 * printing the app's state after the launch and after each step. prepare and permissions are
 * static so StartCommandTest can ready its phone the same way before its own steps. A failing step
 * is printed and the run goes on to the next one, so one bad step does not hide the rest.
 */
package com.lorrovex.hzn;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Environment;
import android.content.pm.PackageManager;

import com.lorrovex.hzn.ui.activity.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches LauncherActivity and carries out the steps of
 * the system property {@code steps} (separated by ";"), printing after the launch and after each step the
 * front activity, the server calls it made, a new toast and the visible views' ids and texts.
 * <pre>
 * mvn -q test -Dtest=StartApp -Dsteps='type:R.id.login_username=teacher01;type:R.id.login_password=123456;click:R.id.login_login;click:text=个人;back;launch'
 * </pre>
 * Steps: {@code type:R.id.NAME=TEXT}, {@code click:R.id.NAME}, {@code click:text=TEXT}, {@code back},
 * {@code launch} (LauncherActivity again), {@code wait}; {@code R.id.NAME#N} for the Nth shown view with the
 * id, {@code longclick:R.id.NAME} / {@code longclick:text=TEXT}, {@code key:search} / {@code key:enter},
 * {@code photo}, {@code push:JSON}, {@code sign:R.id.NAME}, {@code tap:R.id.NAME@X,Y}, {@code type:} into a
 * rich-text editor too, {@code scan:TEXT}, {@code nfc:ID} / {@code nfc:ID=TEXT}, {@code notification:TITLE}
 * (AppDriver.step). Without steps it only launches. The full test run
 * leaves this class out (pom.xml), so only the start command prints.
 * <p>
 * It runs as the tests do: in their tall window, with a Getui client id ({@code hzn.getui.cid}, unless given),
 * with the permissions the app asks for granted, as by a user who taps "allow", with the phone's camera and
 * gallery there to take or pick a picture, with NFC on, and with the phone at the school (its last known location
 * and address).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class, qualifiers = "w360dp-h12000dp")
public class StartApp {
    /** The Getui client id of this phone, unless the property hzn.getui.cid gives one. */
    static final String PUSH_CLIENT_ID = "CID-START-PHONE";

    /**
     * Set once in startServer, before run.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Test
    public void run() {
        String steps = System.getProperty("steps", "");
        // Printed first so the server's address can be seen alongside the steps.
        System.out.println("stand-in server: " + server.url());
        AppDriver app = new AppDriver(server);
        // Must come before the launch, so the permissions, the client id and the installed apps
        // are already there when the first activity starts.
        prepare(app);
        app.launch(LauncherActivity.class);
        System.out.println("== launch");
        app.print(System.out);
        int n = 0;
        // Blank segments are skipped without counting, so "a;;b" prints steps 1 and 2; without the
        // property the string is empty and only the launch runs.
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            System.out.println("== step " + n + ": " + step.trim());
            // A RuntimeException from a step is printed in place of a stack trace and the state is
            // still printed after it.
            try {
                app.step(step);
            } catch (RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
            app.print(System.out);
        }
    }

    /**
     * Makes the phone the start command runs on: a Getui client id (unless hzn.getui.cid gives one), the
     * permissions granted, the camera and gallery apps there, NFC on, the phone at the school.
     */
    static void prepare(AppDriver app) {
        // Only an unset or empty property is filled in, so a client id given on the command line
        // is kept.
        if (System.getProperty("hzn.getui.cid", "").isEmpty()) {
            System.setProperty("hzn.getui.cid", PUSH_CLIENT_ID);
        }
        // Grants every permission the manifest asks for, so no permission prompt stands in the way
        // of a step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's shared storage is there
        ShadowEnvironment.addExternalDir("emulated/0"); // as its volume, on which all-files access is checked
        // Installed after the permissions and storage, in the order the app may need them during
        // the steps.
        app.installCameraAndGallery();
        app.installCallLog();
        app.installLocation();
        app.installNfc();
    }

    /** The permissions to grant: those the manifest asks for. */
    static String[] permissions() {
        // Reads the permissions requested by the app's own package.
        List<String> out = new ArrayList<>();
        try {
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
            // A manifest that requests none leaves requestedPermissions null, and the result is
            // then an empty array.
            if (info.requestedPermissions != null) {
                out.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package must exist, so failing to find it is turned into an unchecked
            // error.
            throw new IllegalStateException(e);
        }
        return out.toArray(new String[0]);
    }
}
