/*
 * Launches one activity under Robolectric, taking the token and string extras from system
 * properties. It lets the main looper and real time run for a while, then prints every visible
 * text in the window. The token is written into the user preferences before the activity is built,
 * so a screen that reads it at creation sees it. print walks the view tree depth first. A hidden
 * view is skipped with its whole subtree, a text view prints its text or, for an empty EditText,
 * its hint in brackets, and other groups recurse into their children.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the running server stand-in and prints the texts the screen shows.
 * Not a test: run it by name (see the README), with -Dactivity=CLASS -Dextras=key=value&key=value -Dtoken=TOKEN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Defaults to t when no token property is set; commit writes synchronously, before the
        // activity starts.
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", System.getProperty("token", "t")).commit();
        String name = System.getProperty("activity", "com.activity.ActivityMainHome");
        Intent intent = new Intent().setClassName(app, name);
        // Splits on & and then at the first =, so a=b=c gives key a with value b=c. A pair without
        // = is dropped, and every value is passed as a string.
        for (String pair : System.getProperty("extras", "").split("&")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        // Forty rounds of 50 ms move the looper clock about two seconds and give other threads
        // about two real seconds to reply.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            if (shown.isEmpty() && view instanceof EditText && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println(view.getClass().getSimpleName() + ": " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
