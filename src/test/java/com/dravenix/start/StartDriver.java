package com.dravenix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dravenix.R;
import com.dravenix.bussiness.location.CityChangeActivity;
import com.dravenix.bussiness.main.GuideViewActivity;
import com.dravenix.bussiness.main.MainTabActivity;
import com.dravenix.bussiness.splash.SplashNewActivity;
import com.google.android.material.appbar.AppBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.IntSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Walks the app's own start path under Robolectric: the launcher activity, the privacy dialog
 * (agreed to like a user would), the splash timer on the looper clock, the guide and the city picker
 * on a first start, and each activity the previous one starts, until the main tab screen is up.
 * Then runs a user's steps (tab, tap, type, enter, link, back) and prints what the top screen shows.
 */
public final class StartDriver {

    private StartDriver() {
    }

    /** The activities opened so far, the top last, each with the request code it was started with. */
    private static final List<ActivityController<? extends Activity>> STACK = new ArrayList<>();
    private static final List<Integer> REQUEST_CODES = new ArrayList<>();

    /** Opens the activity the intent names as the system does: the one beneath is paused, then stopped. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        return open(intent, -1);
    }

    private static Activity open(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
        int flags = intent.getFlags();
        for (int i = STACK.size() - 1; i >= 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
            if (cls.isInstance(STACK.get(i).get())) {
                // the one of that class comes to the top: those above it finish, it gets the intent
                ActivityController<? extends Activity> target = STACK.get(i);
                for (int j = STACK.size() - 1; j > i; j--) {
                    STACK.get(j).get().finish();
                }
                settleStack();
                return target.newIntent(intent).get();
            }
        }
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        STACK.add(controller);
        REQUEST_CODES.add(requestCode);
        controller.setup().visible();
        if (below != null) {
            below.stop();
        }
        return controller.get();
    }

    /** Destroys the finished activities; one that comes to the top gets its result and is resumed. */
    private static boolean settleStack() {
        boolean changed = false;
        for (int i = STACK.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = STACK.get(i);
            if (!c.get().isFinishing()) {
                continue;
            }
            boolean top = i == STACK.size() - 1;
            if (top) {
                c.pause().stop();
            }
            c.destroy();
            STACK.remove(i);
            int requestCode = REQUEST_CODES.remove(i);
            if (top && !STACK.isEmpty()) {
                ActivityController<? extends Activity> under = STACK.get(STACK.size() - 1);
                if (requestCode >= 0) {
                    shadowOf(under.get()).callOnActivityResult(requestCode,
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (!under.get().isFinishing()) {
                    under.restart().resume();
                }
            }
            changed = true;
        }
        return changed;
    }

    /** Forgets the activities of an earlier start: a new process starts with none. */
    public static void reset() {
        STACK.clear();
        REQUEST_CODES.clear();
    }

    /** The manifest's launcher activity. */
    public static Activity launcher() throws ClassNotFoundException {
        reset();
        Context ctx = ApplicationProvider.getApplicationContext();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        return launch(launch);
    }

    /** Agrees to the privacy dialog that is showing; false when none is. */
    public static boolean agreePrivacy() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View sure = dialog.findViewById(R.id.mSure);
        sure.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    /** Opens the activity that [from] started last; null when it started none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        List<IntentForResult> started = started(from);
        return started.isEmpty() ? null : launch(started.get(started.size() - 1).intent);
    }

    /** The activities started since the last call, in the order they were started. */
    private static List<IntentForResult> started(Activity any) {
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult next; (next = shadowOf(any).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        while (shadowOf(any).getNextStartedActivity() != null) {
            // the same starts, kept in a second list
        }
        return started;
    }

    /** Lets the splash timer run out on the looper clock. */
    public static void waitSplash() {
        ShadowLooper.idleMainLooper(SplashNewActivity.SPLASH_DURATION, TimeUnit.MILLISECONDS);
    }

    /** Taps the guide's start button on its last page. */
    public static void finishGuide(Activity guide) {
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        View start = pager.findViewById(R.id.btn_lead_view);
        start.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the current city in the city picker's header. */
    public static void pickCurrentCity(Activity picker) {
        ListView list = picker.findViewById(R.id.city_list);
        View head = list.getAdapter().getView(0, null, list);
        head.findViewById(R.id.current_city).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** From the launcher to the main tab screen, the way a user goes. */
    public static MainTabActivity startToMain() throws ClassNotFoundException {
        return toMain(launcher());
    }

    /** From the splash (the launcher, or the one a deep link started) to the main tab screen. */
    public static MainTabActivity toMain(Activity current) throws ClassNotFoundException {
        agreePrivacy();
        waitSplash();
        for (int i = 0; i < 5 && !(current instanceof MainTabActivity); i++) {
            if (current instanceof GuideViewActivity) {
                finishGuide(current);
            } else if (current instanceof CityChangeActivity) {
                pickCurrentCity(current);
            }
            Activity next = next(current);
            if (next == null) {
                throw new AssertionError(current.getClass().getName() + " opened nothing");
            }
            current = next;
        }
        if (!(current instanceof MainTabActivity)) {
            throw new AssertionError("did not reach the main screen: " + current.getClass().getName());
        }
        ShadowLooper.idleMainLooper();
        return (MainTabActivity) current;
    }

    /**
     * The phone's gallery: three plain pictures in its media store (DCIM/Camera), solid red, green and blue 640x480
     * JPEGs that the start writes itself, added as the phone's camera adds a picture it takes.
     */
    public static void stockGallery() {
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        String[] names = {"red", "green", "blue"};
        Color[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < names.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + names[i] + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
            values.put(MediaStore.Images.Media.WIDTH, 640);
            values.put(MediaStore.Images.Media.HEIGHT, 480);
            Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (Cursor row = resolver.query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                File file = new File(row.getString(0));
                file.getParentFile().mkdirs();
                BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(colours[i]);
                g.fillRect(0, 0, 640, 480);
                g.dispose();
                ImageIO.write(image, "jpg", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---------------- a user's steps on the running app (StartApp -Dsteps) ----------------

    private static int toastsShown;

    /** "WORDS#N": the N-th view showing the words. */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");

    /** The system's permission request (Activity.requestPermissions starts it for a result) and its extras. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    public static Activity top() {
        return STACK.get(STACK.size() - 1).get();
    }

    /**
     * Runs one step: "tab:N", "tap:WORDS", "tap:WORDS#N", "type:TEXT", "enter", "link:URI" or "back"; then lets the back
     * end's answers arrive ([answered] counts them) and follows the activities that were started.
     */
    public static void step(String step, IntSupplier answered) throws ClassNotFoundException {
        int colon = step.indexOf(':');
        String verb = (colon < 0 ? step : step.substring(0, colon)).trim();
        String arg = colon < 0 ? "" : step.substring(colon + 1).trim();
        if (STACK.isEmpty()) {
            return;
        }
        View root = topWindow();
        if (verb.equals("tab") && top() instanceof MainTabActivity) {
            touch(((MainTabActivity) top()).getTabBar().getItem(Integer.parseInt(arg)));
        } else if (verb.equals("tap")) {
            Matcher nth = NTH.matcher(arg);
            View words = nth.matches() ? scrollTo(root, nth.group(1), Integer.parseInt(nth.group(2))) : scrollTo(root, arg, 0);
            if (words == null) {
                System.out.println("(no \"" + arg + "\" on the screen)");
            } else {
                touch(words);
            }
        } else if (verb.equals("type") || verb.equals("enter")) {
            View focus = root.findFocus();
            EditText edit = focus instanceof EditText ? (EditText) focus : firstEdit(root);
            if (edit == null) {
                System.out.println("(no edit field on the screen)");
            } else if (verb.equals("type")) {
                edit.requestFocus();
                edit.append(arg);
            } else {
                edit.requestFocus();
                pressAction(edit);
            }
        } else if (verb.equals("link")) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(arg))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openStarted(link, -1);
        } else if (verb.equals("back")) {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            System.out.println("(unknown step \"" + step + "\")");
        }
        settle(answered);
    }

    /** Lets the answers arrive and the looper run, opens what was started, drops what finished. */
    public static void settle(IntSupplier answered) throws ClassNotFoundException {
        for (int round = 0; round < 10; round++) {
            long end = System.currentTimeMillis() + 20_000;
            int last = -1;
            for (int quiet = 0; quiet < 15 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (!STACK.isEmpty()) {
                    // what a drawn frame does: pagers and scrolling views move on by the clock
                    computeScroll(top().getWindow().getDecorView());
                    computeScroll(topWindow());
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                int n = answered.getAsInt();
                quiet = n == last ? quiet + 1 : 0;
                last = n;
            }
            if (STACK.isEmpty()) {
                System.out.println("(no screen left: the app closed)");
                return;
            }
            // as the system does: what the top started comes up before a finishing one is destroyed
            boolean changed = false;
            for (IntentForResult next : started(top())) {
                if (REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    answerPermissions(next);
                    changed = true;
                } else {
                    changed |= openStarted(next.intent, next.requestCode);
                }
            }
            changed |= settleStack();
            if (!changed) {
                return;
            }
        }
    }

    /**
     * Answers the system's permission request as a user who allows it: each permission that the manifest declares
     * is granted, any other is refused (as a phone refuses it at once); the answer goes back to the activity that
     * asked, through the system's own path to its onRequestPermissionsResult (and its fragments' and libraries').
     */
    private static void answerPermissions(IntentForResult request) {
        Application app = ApplicationProvider.getApplicationContext();
        String[] names = request.intent.getStringArrayExtra(PERMISSION_NAMES);
        names = names == null ? new String[0] : names;
        Set<String> declared = new HashSet<>();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                declared.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int[] results = new int[names.length];
        StringBuilder said = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            boolean granted = declared.contains(names[i]);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                shadowOf(app).denyPermissions(names[i]);
            }
            said.append(i == 0 ? "" : ", ").append(names[i]).append(granted ? " granted" : " refused (not in the manifest)");
        }
        System.out.println("(permission request: " + said + ")");
        Activity asker = top();
        for (int i = STACK.size() - 1; i >= 0; i--) {
            PermissionsRequest asked = shadowOf(STACK.get(i).get()).getLastRequestedPermission();
            if (asked != null && asked.requestCode == request.requestCode && Arrays.equals(asked.requestedPermissions, names)) {
                asker = STACK.get(i).get();
                break;
            }
        }
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
        shadowOf(asker).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    /** Opens a started intent as the system resolves it; false when no activity of the app takes it. */
    private static boolean openStarted(Intent intent, int requestCode) throws ClassNotFoundException {
        Context app = ApplicationProvider.getApplicationContext();
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("(started outside the app: " + intent + ")");
            return false;
        }
        System.out.println("-> " + intent.getComponent().getClassName());
        open(intent, requestCode);
        return true;
    }

    /** Prints the top screen's class and its visible texts, the showing dialogs' and a new toast too. */
    public static void print() {
        if (STACK.isEmpty()) {
            return;
        }
        System.out.println("== " + top().getClass().getName());
        dump(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getName());
                dump(dialog.getWindow().getDecorView());
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (ShadowToast.shownToastCount() > toastsShown && ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        } else if (ShadowToast.shownToastCount() > toastsShown && toast.getView() != null) {
            // a toast built with its own view: its texts, laid out as the toast's window would
            System.out.println("== toast:");
            toast.getView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            toast.getView().layout(0, 0, toast.getView().getMeasuredWidth(), toast.getView().getMeasuredHeight());
            dump(toast.getView());
        }
        toastsShown = ShadowToast.shownToastCount();
    }

    /** Prints the texts shown on the screen under the view, one a line. */
    public static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        TextView t = v instanceof TextView ? (TextView) v : null;
        if (t != null && t.getText().length() > 0) {
            System.out.println("  " + v.getClass().getSimpleName() + ": " + t.getText());
        } else if (t instanceof EditText && t.getHint() != null) {
            System.out.println("  " + v.getClass().getSimpleName() + ": (hint) " + t.getHint());
        } else if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            System.out.println("  " + v.getClass().getSimpleName() + ": (word) " + v.getContentDescription());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i));
            }
        }
    }

    /** The window a finger reaches: the last showing dialog's, else the top activity's. */
    private static View topWindow() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return top().getWindow().getDecorView();
    }

    /** A finger down and up on the middle of the view's shown part, handed to its window as a touch. */
    private static void touch(View v) {
        Rect shown = new Rect();
        v.getGlobalVisibleRect(shown);
        drag(v.getRootView(), shown.exactCenterX(), shown.exactCenterY(), 0, 0);
    }

    /** A touch at (x, y) that moves dx left and dy up before it lifts, slowly enough not to fling. */
    private static void drag(View root, float x, float y, float dx, float dy) {
        // as on a phone, a touch puts the app in touch mode: the windows opened after it give no focus to views that a
        // finger can't focus (a focused tab strip would take the back key)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10 && (dx != 0 || dy != 0); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - dx * i / 10, y - dy * i / 10, 0));
        }
        ShadowLooper.idleMainLooper(dx == 0 && dy == 0 ? 50 : 300, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - dx, y - dy, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - dx, y - dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The keyboard's action key on the field: its IME action (search, send, done...), else the enter key. */
    private static void pressAction(EditText edit) {
        EditorInfo info = new EditorInfo();
        InputConnection ic = edit.onCreateInputConnection(info);
        int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (ic != null && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && action != EditorInfo.IME_ACTION_NONE) {
            ic.performEditorAction(action);
        } else {
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    private static void computeScroll(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The first view showing the words on the screen ([nth] 0), or the nth one down the page (top to bottom, then
     * left to right); words further down a scrolling page are scrolled up first (a collapsing header in an app bar
     * is dragged up first, as a user's swipe moves it), words further along a sideways list on the screen are
     * scrolled in from the right.
     */
    private static View scrollTo(View root, String words, int nth) {
        int counted = 0;
        float lowest = Float.NEGATIVE_INFINITY; // where the lowest view counted so far stands in the window
        float right = Float.NEGATIVE_INFINITY; // where the rightmost one counted on that row starts
        View stuck = null;
        Set<View> swiped = new HashSet<>();
        for (int page = 0; page < 30; page++) {
            View shown = nth == 0 ? find(root, words) : null;
            List<View> all = nth == 0 ? null : findAll(root, words);
            View row;
            for (int n = 0; (nth == 0 ? shown == null : all.isEmpty() && counted == 0) && n < 30 && (row = sideways(root)) != null; n++) {
                Rect at = new Rect();
                row.getGlobalVisibleRect(at);
                drag(root, at.left + at.width() * 7 / 8f, at.exactCenterY(), at.width() * 3 / 4f, 0);
                shown = nth == 0 ? find(root, words) : null;
                all = nth == 0 ? null : findAll(root, words);
            }
            shown = shown == null && nth == 0 ? swipePagers(root, words, swiped) : shown;
            if (shown != null) {
                return shown;
            }
            for (int i = 0; all != null && i < all.size(); i++) {
                int[] xy = new int[2];
                all.get(i).getLocationInWindow(xy);
                boolean below = xy[1] > lowest + 2;
                boolean further = below || xy[1] > lowest - 2 && xy[0] > right + 2;
                if (further && ++counted == nth) {
                    return all.get(i);
                }
                lowest = below ? xy[1] : lowest;
                right = further ? xy[0] : right;
            }
            Map<View, Float> before = nth == 0 ? null : where(root, new IdentityHashMap<>());
            AppBarLayout bar = collapsing(root);
            if (bar != null && bar != stuck) {
                int top = bar.getTop();
                Rect at = new Rect();
                bar.getGlobalVisibleRect(at);
                drag(root, at.exactCenterX(), at.top + at.height() * 7 / 8f, 0, at.height() * 3 / 4f);
                stuck = bar.getTop() == top ? bar : null;
            }
            if (bar == null || stuck == bar) {
                View list = scroller(root);
                if (list == null) {
                    return null;
                }
                int[] at = new int[2];
                list.getLocationInWindow(at);
                drag(root, at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 7 / 8f, 0, list.getHeight() * 3 / 4f);
            }
            lowest -= before == null ? 0 : moved(before);
        }
        return null;
    }

    /**
     * Swipes each sideways pager on the screen not swiped yet (a banner or a menu less than half the window high, not a
     * page of tabs) page by page to its last, as a user's swipe from right to left; back to where it was when none of its
     * pages shows the words.
     */
    private static View swipePagers(View root, String words, Set<View> swiped) {
        for (View pager : pagers(root, root.getHeight() / 2, new ArrayList<>())) {
            int n = 0;
            for (; (n > 0 || swiped.add(pager)) && n < 10 && pager.canScrollHorizontally(1); n++) {
                Rect at = new Rect();
                pager.getGlobalVisibleRect(at);
                drag(root, at.left + at.width() * 7 / 8f, at.exactCenterY(), at.width() * 3 / 4f, 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                View shown = find(root, words);
                if (shown != null) {
                    return shown;
                }
            }
            for (; n > 0; n--) {
                Rect at = new Rect();
                pager.getGlobalVisibleRect(at);
                drag(root, at.left + at.width() / 8f, at.exactCenterY(), -at.width() * 3 / 4f, 0);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        return null;
    }

    /** The pagers (ViewPager, ViewPager2) on the screen lower than [high] that can go on to a next page. */
    private static List<View> pagers(View v, int high, List<View> into) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return into;
        }
        if ((v instanceof ViewPager || v instanceof ViewPager2) && v.getHeight() < high && v.canScrollHorizontally(1)) {
            into.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            pagers(((ViewGroup) v).getChildAt(i), high, into);
        }
        return into;
    }

    /** An app bar on the screen whose header can still collapse further (its scrolling children move up under a drag). */
    private static AppBarLayout collapsing(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (v instanceof AppBarLayout && v.getParent() instanceof CoordinatorLayout) {
            AppBarLayout bar = (AppBarLayout) v;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
            int offset = bar.getTop() - ((View) bar.getParent()).getPaddingTop() - lp.topMargin;
            return bar.getTotalScrollRange() > 0 && offset > -bar.getTotalScrollRange() ? bar : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            AppBarLayout inner = collapsing(((ViewGroup) v).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static float windowTop(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Where each shown view stands in the window. */
    private static Map<View, Float> where(View v, Map<View, Float> into) {
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
            into.put(v, windowTop(v));
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                where(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** How far the page moved up since [before]: the distance most of the views that moved and stayed on went. */
    private static float moved(Map<View, Float> before) {
        Map<Float, Integer> votes = new HashMap<>();
        float best = 0;
        for (Map.Entry<View, Float> e : before.entrySet()) {
            View v = e.getKey();
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
                float dy = e.getValue() - windowTop(v);
                if (dy != 0) {
                    votes.merge(dy, 1, Integer::sum);
                    best = votes.getOrDefault(best, 0) >= votes.get(dy) ? best : dy;
                }
            }
        }
        return best;
    }

    /** The first sideways list on the screen that can scroll further right (a pager's pages and a line of text are no list). */
    private static View sideways(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (v instanceof ViewGroup && v.canScrollHorizontally(1) && !(v instanceof ViewPager) && !(v.getParent() instanceof ViewPager2)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View inner = sideways(((ViewGroup) v).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first view showing just the words, else the first whose words hold them. */
    private static View find(View v, String words) {
        View exact = find(v, words, true);
        return exact != null ? exact : find(v, words, false);
    }

    private static View find(View v, String words, boolean exact) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (exact ? words.equals(shown(v)) : shows(v, words)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), words, exact);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The views showing the words on the screen (not those inside one that shows them), top to bottom, then left to right. */
    private static List<View> findAll(View root, String words) {
        List<View> all = new ArrayList<>();
        collect(root, words, all);
        Map<View, int[]> at = new IdentityHashMap<>();
        for (View v : all) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            at.put(v, xy);
        }
        all.sort((a, b) -> at.get(a)[1] != at.get(b)[1] ? Integer.compare(at.get(a)[1], at.get(b)[1]) : Integer.compare(at.get(a)[0], at.get(b)[0]));
        return all;
    }

    private static void collect(View v, String words, List<View> into) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (shows(v, words)) {
            into.add(v);
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), words, into);
        }
    }

    /** Its text, or the hint of an empty field, else its content description (an icon's word), holds the words. */
    private static boolean shows(View v, String words) {
        String shown = shown(v);
        return shown != null && shown.contains(words);
    }

    private static String shown(View v) {
        TextView t = v instanceof TextView ? (TextView) v : null;
        CharSequence shown = t == null ? null : t.getText().length() == 0 ? t.getHint() : t.getText();
        shown = shown == null || shown.length() == 0 ? v.getContentDescription() : shown;
        return shown == null ? null : shown.toString();
    }

    /** The largest view on the screen that can scroll further down. */
    private static View scroller(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        View best = v.canScrollVertically(1) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View inner = scroller(((ViewGroup) v).getChildAt(i));
            if (inner != null && (best == null || inner.getHeight() * inner.getWidth() > best.getHeight() * best.getWidth())) {
                best = inner;
            }
        }
        return best;
    }

    private static EditText firstEdit(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
