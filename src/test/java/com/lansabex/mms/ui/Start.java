/*
 * Drives the app's start inside Robolectric as a JUnit test. The first intent is built from system
 * properties. Each pass creates and fully sets up the activity that the intent names, runs the
 * main looper, and takes whatever activity that screen started as the next intent. The loop ends
 * when a screen starts nothing or the hop limit is passed. The last activity's window is then
 * walked for visible text and drawn into a PNG, and native graphics mode is what gives that bitmap
 * real pixels.
 */
package com.lansabex.mms.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, with Robolectric as the phone: Robolectric builds the manifest's Application, then this
 * starts the launcher activity as a tap on the app icon would, follows the screens that it starts, prints the
 * visible texts of the screen it reaches and writes a PNG of it.
 * Properties: start.activity (class name, instead of the launcher), start.extras (k=v,k2=v2),
 * start.hops (screens to follow, default 5), start.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent intent = launchIntent();
        Activity activity = null;
        // The bound is inclusive, so the default of 5 allows six screens: the first one plus five
        // followed ones. The property is read again on every pass.
        for (int hop = 0; intent != null && hop <= Integer.getInteger("start.hops", 5); hop++) {
            // The intent needs a component name here: launchIntent sets one, and the resolve step
            // below fills one in for an implicit intent. A class that is not an Activity fails the
            // asSubclass cast.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== screen: " + type.getName());
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are attached to a window before they are read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Runs the tasks already due on the paused main looper, so work the activity posted
            // during setup happens before its started activities are collected.
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
            // getNextStartedActivity also removes the intent from Robolectric's record, so each
            // started screen is taken only once.
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent has no component, so the package manager resolves it to the class
            // that the next pass loads.
            if (intent != null && intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(activity.getPackageManager()));
            }
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Math.max keeps the size at least 1 by 1, because createBitmap rejects a zero width or
        // height, which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // No folder is created here, so the default path needs a target directory under the
        // working directory.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.png", "target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * With start.activity set, the intent names that class in the application's package. Otherwise
     * the package's MAIN/LAUNCHER activities are queried and the first is taken; an empty result
     * throws IndexOutOfBoundsException.
     */
    private static Intent launchIntent() {
        String name = System.getProperty("start.activity");
        Intent intent;
        if (name != null && !name.isEmpty()) {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        // Pairs are split on commas and each pair on its first '=', and every value is put as a
        // string. For example, mode=a=b,x gives the extra mode with the value a=b and drops x. A
        // pair with no '=' or a leading '=' is skipped, which also covers the empty default.
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE is skipped together with its whole
     * subtree. Buttons and EditTexts are TextViews, so their text is printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
