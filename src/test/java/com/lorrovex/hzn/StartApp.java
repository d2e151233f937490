package com.lorrovex.hzn;

import com.lorrovex.hzn.ui.activity.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The start command: starts the stand-in server, launches LauncherActivity and carries out the steps of
 * the system property {@code steps} (separated by ";"), printing after the launch and after each step the
 * front activity, the server calls it made, a new toast and the visible views' ids and texts.
 * <pre>
 * mvn -q test -Dtest=StartApp -Dsteps='type:R.id.login_username=teacher01;type:R.id.login_password=123456;click:R.id.login_login;click:text=个人;back;launch'
 * </pre>
 * Steps: {@code type:R.id.NAME=TEXT}, {@code click:R.id.NAME}, {@code click:text=TEXT}, {@code back},
 * {@code launch} (LauncherActivity again), {@code wait}. Without steps it only launches. The full test run
 * leaves this class out (pom.xml), so only the start command prints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = HeApplication.class)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.shared();
    }

    @Test
    public void run() {
        String steps = System.getProperty("steps", "");
        System.out.println("stand-in server: " + server.url());
        AppDriver app = new AppDriver(server);
        app.launch(LauncherActivity.class);
        System.out.println("== launch");
        app.print(System.out);
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            n++;
            System.out.println("== step " + n + ": " + step.trim());
            try {
                app.step(step);
            } catch (RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
            app.print(System.out);
        }
    }
}
