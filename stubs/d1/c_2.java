// Stand-in for the shipped app's d1.c_2 (Google consent SDK): a consent-form callback the game implements; the stand-ins never call it.
package d1;

public interface c_2 {
    void a();
}
