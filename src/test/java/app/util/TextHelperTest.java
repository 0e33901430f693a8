/*
 * Exercises TextHelper's static helpers under Robolectric, which gives real Android views, an XML
 * pull parser, Parcel and a captured log on the host. Most expectations are built from the same
 * Android objects the helpers receive, such as a fragment's toString, a parser's position
 * description or a RecyclerView's exception label, so they follow the host and not fixed text. Log
 * checks read ShadowLog by tag. Binder checks build their parcels through parcelWith, which
 * rewinds each parcel before the helper reads it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.StringReader;
import java.util.Random;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import app.services.binder.BinderInterface;

/**
 * Robolectric's runner is needed because TextView, RecyclerView, Fragment, Xml and Parcel are real
 * Android classes run on the host.
 */
@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void buildersJoinTheirPartsInOrder() {
        // The leading int given to several builders never shows in the expected text:
        // buildStringWithNumber(2, "a", 7) gives "a7", with only the 7 appended.
        assertEquals("ab", TextHelper.concatTwo("a", "b"));
        assertEquals("abc", TextHelper.concatThree("a", "b", "c"));
        assertEquals("abcd", TextHelper.buildStringFromFour(4, "a", "b", "c", "d").toString());
        assertEquals("a", TextHelper.newStringBuilder("a").toString());
        assertEquals("a7", TextHelper.buildStringWithNumber(2, "a", 7));
        assertEquals("a1b2", TextHelper.buildMixedString(4, "a", 1, "b", 2));
        assertEquals("ab", TextHelper.buildTwoStrings(2, "a", "b"));
        assertEquals("abc", TextHelper.buildThreeStrings(3, "a", "b", "c"));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", TextHelper.concatWithFragment("<", fragment, ">"));

        // The builder passes through two calls: appendNumberAndText adds 3 and then the text,
        // making "C : 3; W : ", and setTextWithNumber adds 1 and puts the whole on the view.
        StringBuilder builder = new StringBuilder("C : ");
        TextHelper.appendNumberAndText(3, builder, "; W : ");
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TextHelper.setTextWithNumber(1, builder, view);
        assertEquals("C : 3; W : 1", view.getText().toString());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("list" + list.exceptionLabel(), TextHelper.appendExceptionLabel(list, new StringBuilder("list")));
        TextHelper.logFragment(new StringBuilder("shown "), fragment, "tag");
        // get(0) is the first entry logged under "tag": the builder's text followed by the
        // fragment's own toString.
        assertEquals("shown " + fragment, ShadowLog.getLogsForTag("tag").get(0).msg);
    }

    @Test
    public void lengthWithOffsetCountsNullAsFourCharacters() {
        // "abc" has 3 characters, plus 2 gives 5; null counts as 4, plus 1 also gives 5.
        assertEquals(5, TextHelper.lengthWithOffset("abc", 2));
        assertEquals(5, TextHelper.lengthWithOffset(null, 1));
    }

    @Test
    public void randomInRangeGivesOneToNAndRefusesAnEmptyRange() {
        // A TreeSet keeps each value once and in sorted order, so its toString lists exactly which
        // values were drawn.
        TreeSet<Integer> seen = new TreeSet<>();
        // The fixed seed makes the 500 draws the same on every run, and they reach each of 1 to 5.
        Random random = new Random(1);
        for (int i = 0; i < 500; i++)
            seen.add(TextHelper.randomInRange(5, -1, 1, random, 1));
        assertEquals("[1, 2, 3, 4, 5]", seen.toString());
        // An n of 0 leaves no value to draw.
        assertThrows(IllegalArgumentException.class, () -> TextHelper.randomInRange(0, -1, 1, random, 1));
    }

    @Test
    public void appendPositionDescriptionKeepsWhatTheBuilderHeld() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // next() moves the parser onto the <a/> start tag, so the position description names that
        // tag.
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        String text = TextHelper.appendPositionDescription(parser, builder, "!");
        assertEquals("at " + parser.getPositionDescription() + "!", text);
        // The returned text equals the builder's content, so the helper appended to the builder it
        // was given.
        assertEquals(text, builder.toString());
    }

    @Test
    public void logAndCreateRemoteExceptionLogsTheThrowableAndReturnsABareException() {
        IllegalStateException cause = new IllegalStateException("lost");
        RemoteException made = TextHelper.logAndCreateRemoteException("service", cause);
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("service").get(0);
        assertSame(cause, logged.throwable);
        assertEquals(Log.WARN, logged.type);
        // The made exception has neither message nor cause; the throwable is found only in the
        // log.
        assertNull(made.getMessage());
        assertNull(made.getCause());
    }

    @Test
    public void readBinderInterfaceGivesTheLocalStubAProxyOrNull() {
        BinderInterface.Stub local = new BinderInterface.Stub();
        // A Stub attaches itself under its descriptor, so the same object comes back.
        assertSame(local, TextHelper.readBinderInterface(parcelWith(local)));

        Binder other = new Binder();
        BinderInterface proxy = TextHelper.readBinderInterface(parcelWith(other));
        // A plain Binder has no attached interface, so it comes back wrapped, and the wrapper's
        // asBinder returns that binder.
        assertTrue(!(proxy instanceof BinderInterface.Stub));
        assertSame(other, proxy.asBinder());

        assertNull(TextHelper.readBinderInterface(parcelWith(null)));
    }

    private static Parcel parcelWith(android.os.IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding to 0 lets the helper read the binder just written; left at the end, the read
        // would start past it.
        parcel.setDataPosition(0);
        return parcel;
    }
}
