/*
 * Checks the links page, opened from the menu's MORE APPS button. Each of its buttons must start
 * an ACTION_VIEW intent on a market details URI for one package, and EXIT and Back must close the
 * page.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class LinksPageTest extends AppScreens {

    private static final String[][] LINKS = {
            {"SPACE SOUND", "com.example.om_inspace"}, {"BIRTHDAY", "com.example.happy"},
            {"REPUBLIC", "com.example.hindustan"}, {"TRIAMBAKAM", "com.example.triambakam"},
            {"HANUMAN", "com.example.hanuman_bhajan"}, {"MEDITATION", "example.om_meditation"},
            {"HARE KRISHNA", "com.example.hare_rama"}, {"OM SHIVAYA", "com.example.nama_shivaya"},
            {"TIRANGA", "com.example.tiranga"}, {"JANGANMAN", "com.example.myapplication"},
            {"OM MEDITATION", "com.example.abc_meditation"}, {"KRISHNA", "com.example.krishanabhajan"},
            {"SANSKRIT", "com.example.cherry_square_1"}};

    private static Main22Activity openLinks() {
        MainActivity menu = openMenu();
        pressText(menu, "MORE APPS");
        return openNext(menu, Main22Activity.class);
    }

    @Test
    public void eachButtonOpensItsAppsMarketPage() {
        Main22Activity links = openLinks();
        for (String[] link : LINKS) {
            pressText(links, link[0]);
            // getNextStartedActivity takes the intent off the queue, so each pass reads only the
            // intent that its own press started.
            Intent started = shadowOf(links).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("market://details?id=" + link[1], started.getDataString());
        }
    }

    @Test
    public void exitAndBackCloseThePage() {
        assertExitAndBackClose(LinksPageTest::openLinks);
    }
}
