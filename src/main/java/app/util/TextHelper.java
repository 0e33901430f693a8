/*
 * Static helpers that build strings with StringBuilder or concatenation, draw a bounded random
 * int, write text to a TextView or the log, and read a binder interface from a Parcel. The methods
 * share no state, and each one works only on its arguments. Several append to a StringBuilder
 * passed in by the caller, so that builder still holds the added text after the call.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Random;

import org.xmlpull.v1.XmlPullParser;

import app.services.binder.BinderInterface;
import app.services.logging.ServiceLogger;

public class TextHelper {
    /**
     * Returns random.nextInt(a + b + c) + addend. The game code passes (count, -1, 1, r, 1), which
     * gives 1..count; for example, count 4 yields 1 to 4. The sum must be positive, or nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInRange(int a, int b, int c, Random random, int addend) {
        return random.nextInt((a + b + c)) + addend;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as 4 characters; for example,
     * null with offset 2 gives 6.
     */
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String tail) {
        builder.append(parser.getPositionDescription());
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder buildStringFromFour(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Appends the number to the caller's builder, which keeps it after the call, then shows the
     * whole builder text in view.
     */
    public static void setTextWithNumber(int number, StringBuilder builder, TextView view) {
        builder.append(String.valueOf(number));
        view.setText(builder.toString());
    }

    public static void appendNumberAndText(int number, StringBuilder builder, String text) {
        builder.append(String.valueOf(number));
        builder.append(text);
    }

    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Logs the throwable through ServiceLogger, then returns a new RemoteException that carries
     * neither a message nor the throwable.
     */
    public static RemoteException logAndCreateRemoteException(String tag, Throwable throwable) {
        ServiceLogger.log(tag, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static BinderInterface readBinderInterface(Parcel parcel) {
        BinderInterface result = BinderInterface.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String buildStringWithNumber(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    public static String buildMixedString(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String buildTwoStrings(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildThreeStrings(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
