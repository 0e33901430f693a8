package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the tests share: the host's set-up, and a user's moves from one screen to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {

    @Before
    public void setUpHost() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Animations off, as a device's developer option sets them: the host would otherwise run
        // a whole animation, and move its clock by the animation's length, on one idle.
        ValueAnimator.setDurationScale(0);
    }

    private static final Map<Activity, ActivityController<?>> OPENED = new HashMap<>();

    static MainActivity openMenu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, started).setup();
        OPENED.put(controller.get(), controller);
        return controller.get();
    }

    /** The system's part once a screen has finished: it pauses, stops and destroys it. */
    static void destroy(Activity screen) {
        assertTrue(screen.isFinishing());
        OPENED.remove(screen).pause().stop().destroy();
    }

    /** Opens a game from the menu through its button. */
    static <T extends Activity> T openFromMenu(int button, Class<T> screen) {
        MainActivity menu = openMenu();
        press(menu.findViewById(button));
        return openNext(menu, screen);
    }

    /** EXIT, and then Back, each close a newly opened screen. */
    static void assertExitAndBackClose(Supplier<? extends Activity> open) {
        Activity screen = open.get();
        pressText(screen, "EXIT");
        assertTrue(screen.isFinishing());
        screen = open.get();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    static void assertReleased(MediaPlayer... sounds) {
        for (MediaPlayer sound : sounds)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
    }

    /** At a game's end, ADVANCE closes it. */
    static void assertAdvanceCloses(Activity game) {
        assertFalse(game.isFinishing());
        press(game.findViewById(R.id.advannce_btn));
        assertTrue(game.isFinishing());
    }

    /** START, ADVANCE and REPEAT carry their words in themselves, and no text shows a word apart from them. */
    static void assertWordsGoWithTheirButtons(Activity game) {
        for (int id : new int[] {R.id.start_btn, R.id.advannce_btn, R.id.repeat_btn}) {
            ImageButton button = game.findViewById(id);
            assertNotNull(button.getDrawable());
            assertFalse(showsText(game.findViewById(android.R.id.content), button.getContentDescription()));
        }
    }

    private static boolean showsText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** Lets the given time pass on the main looper, running what falls due. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Presses a view as a user would: it must be shown and enabled. */
    static void press(View view) {
        assertNotNull(view);
        shadowOf(view).checkedPerformClick();
    }

    /** Presses the plain button that shows the text. */
    static void pressText(Activity screen, String text) {
        press(withText(screen.findViewById(android.R.id.content), text));
    }

    /** Keys a number in on the screen's digit keys and presses ENTER. */
    static void keyIn(Activity screen, int number) {
        for (char digit : String.valueOf(number).toCharArray())
            pressText(screen, String.valueOf(digit));
        pressText(screen, "ENTER");
    }

    static View withText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable resource that a view shows as its background. */
    static int pictureOf(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
