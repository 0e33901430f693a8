/*
 * Checks the main menu: each game button and the help button opens its screen, whether or not an
 * interstitial ad is loaded, and the store buttons start market intents. openNext checks which
 * screen was started, and getNextStartedActivity being null afterwards shows that only one screen
 * started for each press.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

public class MenuTest extends AppScreens {

    /**
     * BUTTONS[i] opens SCREENS[i].
     */
    private static final int[] BUTTONS = {R.id.level1_btn, R.id.level2_btn, R.id.level3_btn, R.id.level4_btn,
            R.id.help_btn};
    private static final Class<?>[] SCREENS = {Main2Activity.class, MainActivity3.class, MainActivity4.class,
            MainActivity5.class, MainActivity6.class};

    @Test
    public void eachButtonOpensItsScreenThroughTheAdsCloseCallback() {
        MainActivity menu = openMenu();
        assertTrue(shown(menu, R.id.adViewMain));
        for (int i = 0; i < BUTTONS.length; i++) {
            assertTrue("an ad is ready", menu.interstitialAd.isLoaded());
            press(menu.findViewById(BUTTONS[i]));
            openNext(menu, SCREENS[i].asSubclass(Activity.class));
            assertNull("one screen a press", shadowOf(menu).getNextStartedActivity());
        }
    }

    @Test
    public void eachButtonOpensItsScreenDirectlyWhenNoAdIsReady() {
        MainActivity menu = openMenu();
        for (int i = 0; i < BUTTONS.length; i++) {
            // A new InterstitialAd has loaded nothing, so the press finds no ad ready and must
            // open the screen directly.
            menu.interstitialAd = new InterstitialAd(menu);
            press(menu.findViewById(BUTTONS[i]));
            openNext(menu, SCREENS[i].asSubclass(Activity.class));
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
    }

    @Test
    public void anAdClosedAfterReturningToTheMenuOpensNothing() {
        MainActivity menu = openMenu();
        press(menu.findViewById(R.id.level2_btn));
        openNext(menu, MainActivity3.class);
        // Calling onStart acts as a return to the menu; showing the held ad after that must start
        // no screen.
        menu.onStart();
        menu.interstitialAd.show();
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rateAppOpensTheAppsMarketPage() {
        MainActivity menu = openMenu();
        pressText(menu, "RATE APP");
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The rate button opens the market page for the app's own package.
        assertEquals("market://details?id=com.pelsavel.brain_game", started.getDataString());
    }

    @Test
    public void moreAppsOpensTheLinksPage() {
        MainActivity menu = openMenu();
        pressText(menu, "MORE APPS");
        openNext(menu, Main22Activity.class);
    }

    @Test
    public void exitAndBackCloseTheMenu() {
        assertExitAndBackClose(AppScreens::openMenu);
    }
}
