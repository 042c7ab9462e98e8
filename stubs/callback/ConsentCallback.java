// Stand-in for the shipped app's callback.ConsentCallback (Google consent SDK): handed to the privacy-options form;
// nothing in it is called.
package callback;

public class ConsentCallback {
}
