// Stand-in for the shipped app's androidx.concurrent.futures.a_2, a string helper: d(a, b) concatenates.
package androidx.concurrent.futures;

public class a_2 {
    public static String d(String a, String b) {
        return a + b;
    }
}
