/*
 * Walks the app's screen chain from the splash screen. It waits for the splash to finish, then
 * builds the activity for each started intent in turn and prints its view tree, stopping when no
 * intent is pending.
 */
package com.yy.ttwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.ttwo.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher under Robolectric and prints each screen it opens, with the
 * views that have an id or a text. Not a test: run it with mvn test -Dtest=AppRun.
 */
public class AppRun extends AppHarness {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("started " + screen.getClass().getSimpleName());
        waitFor(screen::isFinishing);
        // Each screen built here may start the next one, so the loop keeps draining intents from
        // the application's queue.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("opened " + screen.getClass().getSimpleName());
            print(screen.findViewById(android.R.id.content), "  ");
        }
    }

    static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f, the app package's own resources, are named; framework
        // and generated ids are skipped.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view is printed if it has an app id or non-empty text, but its children are visited
        // either way.
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (id != null ? " #" + id : "") + (text != null ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
