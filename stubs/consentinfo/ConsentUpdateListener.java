// Stand-in for the shipped app's consentinfo.ConsentUpdateListener (Google consent SDK): told when the consent
// information has been updated.
package consentinfo;

public interface ConsentUpdateListener {
    void onConsentUpdated();
}
