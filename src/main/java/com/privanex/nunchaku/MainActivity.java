/*
 * Holds the game's shared state: the camera, the physics world, textures, fonts, sounds,
 * preferences and every ad flag, which the scene and listener classes read and write directly.
 * Startup runs onCreateResources (preferences, a consent request, the logo, LaunchStartupThread),
 * then onCreateScene shows a splash whose one-second timer leads on; startBackgroundTasks starts
 * the ad services. currentSceneName drives the back key, banner visibility and ad callbacks, so
 * every setScene call here is paired with setting that name. While their SDK is not initialized,
 * the Unity and Yandex load methods only set a request flag.
 */
package com.privanex.nunchaku;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.io.IOException;
import java.util.Random;

import analytics.AnalyticsListener;
import consentinfo.ConsentInfo;
import interstitial.LoadedInterstitial;
import rewarded.LoadedRewarded;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.EaseQuadOut;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * The activity Android starts: a splash, then (StartupTimerCallback) the preferences, resources and
 * scenes; the scene flow and back key; the preferences; and the ad, consent and analytics services.
 * Scene names: "startScene" (main menu), "optionsScene" (level select), "gameScene" (a tool),
 * "pauseScene", "loadingInGameScene", "alertDialogScene" and "promoScene" (the exit house ad).
 */
public class MainActivity extends BaseGameActivity {

    // The layout every scene is built for: a 480x800 portrait camera.
    static final int cameraWidth = 480;
    static final int cameraHeight = 800;

    final MainActivity activityInstance = this;
    Camera camera;
    PhysicsWorld physicsWorld;
    /**
     * Shared by the scenes and handlers, for example for KettlebellUpdateHandler's shake offsets
     * and playRandomKick.
     */
    final Random random = new Random();
    Vibrator vibrator;
    VertexBufferObjectManager vertexBufferObjectManager;
    final IEaseFunction scaleEase = EaseQuadOut.getInstance();
    final EaseCubicOut particleFade = EaseCubicOut.getInstance();
    FrameLayout rootLayout;

    // Scenes and the flow between them.
    MainMenuScene startScene;
    LevelScene optionsScene;
    PauseScene pauseScene;
    LoadingScreen loadingScene;
    SpinnerScene spinnerScene;
    /**
     * Sets the length of gameScenes, so currentSlot must stay within 0..4.
     */
    final int weaponSlotCount = 5;
    final int menuPanelCount = 1;
    ToolScene[] gameScenes;
    /**
     * Index into gameScenes of the tool in play; restoreScene, openOptionsScene and onBackPressed
     * all use it without a bounds or null check.
     */
    int currentSlot;
    /**
     * "splashScene" falls to the default case of onBackPressed, so the back key does nothing until
     * another name is set.
     */
    String currentSceneName = "splashScene";
    /**
     * restoreScene calls equals on this, so it must be set before restoreScene runs; any value
     * other than "gameScene" leads to the level select.
     */
    String pendingSceneName;
    /**
     * showNextScene measures from this time when it decides whether an interstitial is due.
     */
    long sceneStartTime;
    /**
     * This is true only once every image and both fonts have loaded; an IOException earlier leaves
     * it false.
     */
    boolean texturesReady;
    boolean soundsReady;
    boolean busy;
    final float titleY = 150.0f;

    // Resources (loadTextures).
    private TextureRegion logoRegion;
    Font largeFont;
    Font smallFont;
    TextureRegion backdropRegion;
    TextureRegion toolRegion1, toolRegion2, toolRegion3, toolRegion4, toolRegion5;
    TextureRegion dialogRegion;
    TextureRegion iconRegion1, iconRegion2, iconRegion3, iconRegion4, iconRegion5, iconRegion6,
            iconRegion7, iconRegion8, iconRegion9;
    TextureRegion iconRegion;
    TextureRegion progressTextureRegion;
    TiledTextureRegion levelRegion;
    TextureRegion panelRegion;
    TextureRegion frameRegion;
    TiledTextureRegion arrowRegion;
    TextureRegion arrowTexture;
    TextureRegion closeTexture;
    TextureRegion handTexture;
    TextureRegion dragTexture;
    TiledTextureRegion tileTexture;
    TextureRegion pulseTexture;
    TextureRegion soundTexture;
    TextureRegion themeIconRegion;
    TextureRegion visibilityIconRegion;
    TextureRegion toggleButtonRegion;
    TextureRegion poolSpriteRegion;
    TextureRegion strikeTextureRegion;
    TextureRegion dustRegion;
    TextureRegion splashRegion;
    TextureRegion circleRegion;
    TextureRegion touchAreaRegion;
    Sound fuseSound;
    Sound clickSound;
    Sound successSound;
    /**
     * Filled in loadTextures from mfx/kick1.ogg to mfx/kick3.ogg; playRandomKick picks among them.
     */
    private final Sound[] kickSounds = new Sound[3];

    // Preferences.
    SharedPreferences preferences;
    /**
     * 0 means the terms are unanswered, and initializeSdk starts nothing while it is 0.
     */
    int consentMode;
    boolean vibrationEnabled;
    int blockLevelUnlocked;
    boolean ratePromptDone;
    int retryCount;
    int sceneTapCount;
    int alertDialogType;

    // Consent, analytics and remote values.
    ConsentInfo consentManager;
    d1.d_2 adError;
    boolean consentPending;
    FirebaseAnalytics analytics;
    FirebaseRemoteConfig remoteConfig;
    final AnalyticsListener dialogCallback = new HomeMenuOpener(this, 0);
    String maxAdContentRating = "T";
    /**
     * In milliseconds: 60000 means at least a minute must pass after sceneStartTime before
     * showNextScene routes through an interstitial.
     */
    long interstitialPeriod = 60000L;
    int moreButtonMode;
    int homeInterstitialButtonMode;
    int homeInterstitialOfflineMode;
    int homeBannerOfflineMode;
    int directButtonMode;
    String moreButtonOtherValue = "";
    boolean showReviewWindow = true;
    int minimumRatingForReview = 4;
    boolean askForReviewDuringGame = true;
    boolean loadUnityAfterFiveSeconds = true;
    boolean loadYandexAfterFiveSeconds;
    boolean loadYandexWhenAdmobFailed = true;
    boolean dialogNeeded;

    // Ads: banners, interstitials and rewarded ads of AdMob, Unity and Yandex, and the house ads.
    AdView admobBannerView;
    BannerView unityBannerView;
    BannerAdView yandexBannerView;
    boolean bannerLoaded;
    private boolean unityBannerLoaded;
    private boolean yandexBannerLoaded;
    i0.u_2 fallbackAd;
    ui.PromoInterstitial promoInterstitial;
    LoadedInterstitial interstitialAd;
    boolean interstitialLoaded;
    boolean interstitialShown;
    LoadedRewarded rewardedAd;
    boolean unityInitialized;
    boolean interstitialEnabled, bannerEnabled, rewardedEnabled;
    boolean unityLoaded;
    boolean unityAdsReady;
    private boolean yandexInitialized;
    boolean interstitialRequested, bannerRequested, rewardedRequested;
    boolean adsDeferred, interstitialDeferred, bannerDeferred, rewardedDeferred;
    InterstitialAd yandexInterstitialAd;
    RewardedAd yandexRewardedAd;
    boolean backupAdLoaded;
    boolean adsRemoved;
    boolean adShown, adHidden;
    int adCounter;
    float adCooldown;
    final long adIntervalMs = 30000L;
    long lastAdShownAt;

    // ---------------------------------------------------------------- engine and start

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The 480x800 view; KettlebellUpdateHandler shifts it during a shake and sets it back to
        // exactly these bounds.
        this.camera = new Camera(0, 0, cameraWidth, cameraHeight);
        return new EngineOptions(this.camera);
    }

    /** The render surface under the three banner views, which sit at the top, hidden. */
    @Override
    protected void onSetContentView() {
        this.rootLayout = new FrameLayout(this);
        // The render view is added first, so the banners that addBanner adds later are drawn above
        // it.
        this.rootLayout.addView(this.mRenderSurfaceView);
        this.setContentView(this.rootLayout);
    }

    @Override
    public void onCreateResources() throws IOException {
        // This must come before loadPreferences, which reads from this object.
        this.preferences = this.getPreferences(MODE_PRIVATE);
        // Read now as well: the consent update and StartupRunnable need consentMode before the splash ends.
        this.loadPreferences();
        // consentManager must exist before requestConsent, which calls requestUpdate on it.
        this.consentManager = ConsentInfo.getInstance(this);
        requestConsent(this);
        // Only the logo loads here, because onCreateScene draws it on the splash before the other
        // images exist.
        this.logoRegion = this.region(new LogoStreamOpener(this));
        new LaunchStartupThread(this).start();
    }

    /** The splash; a second later StartupTimerCallback loads the rest and leaves it. */
    @Override
    public Scene onCreateScene() {
        final Scene splash = new Scene();
        splash.setBackground(new Background(1.0f, 1.0f, 1.0f));
        // Centres the logo; a logo 200 wide, for example, gets x = (480 - 200) / 2 = 140.
        splash.attachChild(new Sprite((cameraWidth - this.logoRegion.getWidth()) / 2.0f,
                (cameraHeight - this.logoRegion.getHeight()) / 2.0f, this.logoRegion, this.getVertexBufferObjectManager()));
        // A TimerHandler without auto-reset fires once, so StartupTimerCallback runs a single
        // time, one second after the splash is shown.
        this.mEngine.registerUpdateHandler(new TimerHandler(1.0f, new StartupTimerCallback(this)));
        return splash;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps what changed without a save, such as the launches counted in retryCount.
        this.savePreferences();
    }

    /**
     * An IOException stops at the failing asset, so later regions and sounds stay null and the
     * ready flags stay unset; the error is only logged.
     */
    void loadTextures() {
        try {
            // Opens the asset stream each time the texture asks for it.
            this.backdropRegion = this.region(() -> this.getAssets().open("gfx/backdrop.png"));
            this.toolRegion1 = this.region(new YandexBannerListener(this));
            this.toolRegion2 = this.region(new ShareImageOpener(this, 1));
            this.toolRegion3 = this.region(new KeyImageOpener(this));
            this.toolRegion4 = this.region(new ShareImageOpener(this, 0));
            this.toolRegion5 = this.region(new SoundAssetOpener(this));
            this.dialogRegion = this.region(new FingerRateImageOpener(this, 1));
            this.iconRegion1 = this.region(new AirhornIconOpener(this));
            this.iconRegion2 = this.region(new HammerImageOpener(this));
            this.iconRegion3 = this.region(new PunchIconOpener(this));
            this.iconRegion4 = this.region(new MenuIconStreamOpener(this, 0));
            this.iconRegion5 = this.region(new SchoolbellImageOpener(this, 0));
            this.iconRegion6 = this.region(new BowColorOpener(this, 0));
            this.iconRegion7 = this.region(new UnityBannerListener(this));
            this.iconRegion8 = this.region(new HomeMenuOpener(this, 1));
            this.iconRegion9 = this.region(new VibrationIconOpener(this, 1));
            // Plain white shapes, tinted by the sprites that use them.
            this.progressTextureRegion = this.panelRegion = this.touchAreaRegion = this.splashRegion =
                    this.strikeTextureRegion = this.region(new RectangleImageOpener(this, 0));
            this.iconRegion = this.circleRegion = this.themeIconRegion = this.region(new SquareImageOpener(this, 0));
            this.poolSpriteRegion = this.dustRegion = this.region(new PunchImageOpener(this));
            // Five tiles across in a single row, so each tile is a fifth of the image width.
            this.levelRegion = this.tiledRegion("gfx/levels.png", 5);
            this.arrowRegion = this.tiledRegion("gfx/panelarrow.png", 2);
            this.tileTexture = this.tiledRegion("gfx/exittile.png", 2);
            this.frameRegion = this.region(new MenuIconStreamOpener(this, 1));
            this.arrowTexture = this.region(new ArrowImageOpener(this));
            this.closeTexture = this.region(new HomeMenuOpener(this, 0));
            this.handTexture = this.pulseTexture = this.region(new FingerRateImageOpener(this, 0));
            this.dragTexture = this.region(new SlideImageOpener(this, 0));
            this.soundTexture = this.region(new VibrationIconOpener(this, 0));
            this.visibilityIconRegion = this.region(new UnityInitListener(this, 0));
            this.toggleButtonRegion = this.region(new MenuIconStreamOpener(this, 2));
            this.largeFont = this.font(64);
            this.smallFont = this.font(24);
            // Set before any sound loads, so textures count as ready even if a sound fails
            // afterwards.
            this.texturesReady = true;
            this.fuseSound = this.sound("mfx/fuse.ogg");
            this.clickSound = this.sound("mfx/click.ogg");
            this.successSound = this.sound("mfx/success.ogg");
            // i + 1 gives the names kick1 to kick3 for slots 0 to 2.
            for (int i = 0; i < this.kickSounds.length; i++) {
                this.kickSounds[i] = this.sound("mfx/kick" + (i + 1) + ".ogg");
            }
            // Reached only when every texture and sound loaded without an exception.
            this.soundsReady = true;
        } catch (final IOException e) {
            Debug.e(e);
        }
    }

    private TextureRegion region(final IInputStreamOpener opener) throws IOException {
        // Every image gets its own BitmapTexture; load() hands it to the texture manager, and the
        // returned region covers the whole texture.
        final BitmapTexture texture = new BitmapTexture(this.getTextureManager(), opener);
        texture.load();
        return TextureRegionFactory.extractFromTexture(texture);
    }

    /** A strip of equal tiles side by side. */
    private TiledTextureRegion tiledRegion(final String asset, final int tiles) throws IOException {
        final BitmapTexture texture = new BitmapTexture(this.getTextureManager(), () -> this.getAssets().open(asset));
        texture.load();
        // tiles columns by one row, so gfx/panelarrow.png is split into two halves side by side.
        return TextureRegionFactory.extractTiledFromTexture(texture, tiles, 1);
    }

    private Font font(final float size) {
        // Both fonts use the bold default typeface and differ only in size, 64 and 24.
        final Font font = new Font(this.getFontManager(), Typeface.DEFAULT_BOLD, size);
        font.load();
        return font;
    }

    private Sound sound(final String asset) throws IOException {
        return SoundFactory.createSoundFromAsset(this.getSoundManager(), this, asset);
    }

    void initScenes() {
        // Gravity of 9.81 along +Y, which points down the screen; the false argument turns off
        // body sleeping.
        this.physicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
        this.startScene = new MainMenuScene(this);
        this.optionsScene = new LevelScene(this);
        this.pauseScene = new PauseScene(this);
        this.loadingScene = new LoadingScreen(this);
        this.spinnerScene = new SpinnerScene(this);
        // Only the array is made here. Since restoreScene and onBackPressed read
        // gameScenes[currentSlot] directly, a slot must be filled before they use it.
        this.gameScenes = new ToolScene[this.weaponSlotCount];
    }

    /** After the first consent choice (or a settled one found late): services, then the main menu. */
    void startBackgroundTasks() {
        // Called again from the consent paths; its consentMode check keeps the services from
        // starting before the terms are answered.
        this.initializeSdk();
        new ConsentStartupThread(this).start();
        new SplashWaitThread(this).start();
    }

    // ---------------------------------------------------------------- scene flow and back key

    /** Goes to pendingSceneName, first through the loading scene and an interstitial when one is due. */
    void showNextScene() {
        final long now = System.currentTimeMillis();
        // An interstitial is due only when a network has one ready and interstitialPeriod has
        // passed; at 45 s with the 60000 default, the scene is entered directly.
        if ((this.interstitialAd != null || this.unityLoaded || this.yandexInterstitialAd != null)
                && now - this.sceneStartTime >= this.interstitialPeriod) {
            this.loadingScene.animateProgress();
            this.mEngine.setScene(this.loadingScene);
            // The loading scene is named "loadingInGameScene" so that InterstitialContentCallback,
            // when the ad closes, knows it may call restoreScene.
            this.currentSceneName = "loadingInGameScene";
            // DelayedSceneThread gets the same timestamp that was used for the check.
            new DelayedSceneThread(this, now).start();
        } else {
            this.restoreScene();
        }
    }

    /** Enters pendingSceneName; also called off the UI thread. */
    void restoreScene() {
        if (this.pendingSceneName.equals("gameScene")) {
            final ToolScene scene = this.gameScenes[this.currentSlot];
            // onShow runs before the scene becomes current, so the tool is set up by the time the
            // engine draws it.
            scene.onShow();
            this.mEngine.setScene(scene);
            this.currentSceneName = "gameScene";
        } else {
            this.mEngine.setScene(this.optionsScene);
            this.currentSceneName = "optionsScene";
            // Banners return only for the level select; a tool scene leaves them as they were.
            this.showAds();
        }
    }

    /** From a tool back to the level select; the tool is released. */
    void openOptionsScene() {
        this.mEngine.setScene(this.optionsScene);
        this.currentSceneName = "optionsScene";
        this.showAds();
        // onHide runs before the slot is nulled, so the next visit to this slot needs a new scene.
        this.gameScenes[this.currentSlot].onHide();
        this.gameScenes[this.currentSlot] = null;
    }

    @Override
    public void onBackPressed() {
        // The switch is on the name, not the scene object, so a scene shown without updating
        // currentSceneName gets the wrong back action.
        switch (this.currentSceneName) {
            case "gameScene":
                this.mEngine.setScene(this.pauseScene);
                this.currentSceneName = "pauseScene";
                break;
            case "pauseScene":
                // Returns to the same tool instance that was paused, so its state is kept.
                this.mEngine.setScene(this.gameScenes[this.currentSlot]);
                this.currentSceneName = "gameScene";
                break;
            case "optionsScene":
                this.mEngine.setScene(this.startScene);
                this.currentSceneName = "startScene";
                break;
            case "startScene":
                // The exit path: the house ad when one is loaded (its close finishes), else leave.
                if (this.spinnerScene.spinner.isLoaded()) {
                    // Banners are hidden before the promo spinner takes over the screen.
                    this.hideAd();
                    this.spinnerScene.animateProgress();
                    this.mEngine.setScene(this.spinnerScene);
                    this.currentSceneName = "promoScene";
                } else {
                    this.finish();
                }
                break;
            default:
                // In a dialog, while loading and on the splash the key does nothing.
        }
    }

    /** Banners show on the main menu and the level select only. */
    static void updateBannerVisibility(final MainActivity activity) {
        if (activity.currentSceneName.equals("startScene") || activity.currentSceneName.equals("optionsScene")) {
            activity.showAds();
        } else {
            activity.hideAd();
        }
    }

    // ---------------------------------------------------------------- preferences

    void loadPreferences() {
        // First-launch defaults: no consent given, vibration on, and no block levels unlocked.
        this.consentMode = this.preferences.getInt("consentMode", 0);
        this.vibrationEnabled = this.preferences.getBoolean("vibrationEnabled", true);
        this.blockLevelUnlocked = this.preferences.getInt("blockLevelUnlocked", 0);
        this.ratePromptDone = this.preferences.getBoolean("ratePromptDone", false);
        // The first rate prompt comes after two settled launches.
        this.retryCount = this.preferences.getInt("retryCount", 2);
    }

    void savePreferences() {
        // apply() writes in the background, so onPause does not wait on storage.
        this.preferences.edit()
                .putInt("consentMode", this.consentMode)
                .putBoolean("vibrationEnabled", this.vibrationEnabled)
                .putInt("blockLevelUnlocked", this.blockLevelUnlocked)
                .putBoolean("ratePromptDone", this.ratePromptDone)
                .putInt("retryCount", this.retryCount)
                .apply();
    }

    // ---------------------------------------------------------------- helpers

    /** "31" → 0x31 / 255, one colour channel. */
    static float parseHexFraction(final String hex) {
        // Radix 16: "ff" gives 255 / 255 = 1.0, and a string that is not hex throws
        // NumberFormatException.
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    static void logDebug(final String message) {
        Log.d("Nunchaku", message);
    }

    void playRandomKick() {
        // nextInt(3) gives 0 to 2; a slot left null by a failed load is skipped without a sound.
        final Sound kick = this.kickSounds[this.random.nextInt(this.kickSounds.length)];
        if (kick != null) {
            kick.play();
        }
    }

    boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no active network, which counts here as
        // offline.
        final NetworkInfo network = ((ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    void logAnalyticsEvent(final String event, final String value) {
        // Events are dropped while analytics is unset; each one carries its text under the key
        // "value".
        if (this.analytics != null) {
            final Bundle params = new Bundle();
            params.putString("value", value);
            this.analytics.logEvent(event, params);
        }
    }

    int currentMoreButtonMode() {
        return this.moreButtonMode;
    }

    // ---------------------------------------------------------------- store links

    private void openStorePage(final String packageName) {
        try {
            // Tries the store app first; when no activity handles market links, it falls back to
            // the web page for the same package.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (final ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The game's own page: the rate button of the main menu and "Rate" in the start-up rate dialog. */
    static void openRatePage(final MainActivity activity) {
        activity.openStorePage(activity.getPackageName());
    }

    /** An ad icon of the main menu: its app's store page; the mode is logged by the caller. */
    int openDirectApp(final String app) {
        // The package is "com.privanex." plus the word, so "hammer" gives "com.privanex.hammer".
        this.openStorePage("com.privanex." + app);
        return this.directButtonMode;
    }

    // ---------------------------------------------------------------- consent

    static void requestConsent(final MainActivity activity) {
        // Used at startup and by showConsentForm, with a SoundAssetOpener for this activity as the
        // update listener.
        activity.consentManager.requestUpdate(activity, new SoundAssetOpener(activity));
    }

    void showConsentForm() {
        requestConsent(this);
    }

    void continueWithoutConsentForm() {
        // Like afterFormDismissed, this only tries initializeSdk, which still waits on
        // consentMode.
        this.initializeSdk();
    }

    void afterFormDismissed() {
        this.initializeSdk();
    }

    void saveConsentResult(final String text) {
        // Only shows the text as a short toast; nothing is stored here.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Starts the ad services once the terms have been answered. */
    void initializeSdk() {
        // Any nonzero value starts all three networks.
        if (this.consentMode == 0) {
            return;
        }
        // All three SDKs start together, and each reports to its own listener, so their
        // initializations can finish in any order.
        MobileAds.initialize(this, new AdMobInitListener(this));
        UnityAds.initialize(this, "nunchaku", false, new UnityInitListener(this, 0));
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new InitializationOpener(this, 0));
    }

    /** The start-up rate prompt is the in-game panel when the remote review window is on. */
    void updateDialogState() {
        this.dialogNeeded = this.showReviewWindow;
    }

    void showExitDialogAndFinish() {
        // Only logs; it neither shows a dialog nor finishes the activity.
        logDebug("rate panel");
    }

    // ---------------------------------------------------------------- banners

    private void addBanner(final View banner) {
        // Starts invisible, so nothing shows until one of showAds' runnables acts on it.
        banner.setVisibility(View.INVISIBLE);
        this.rootLayout.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /** Shows the first loaded banner (AdMob, Unity, Yandex); on the UI thread. */
    void showAds() {
        // With no banner loaded, nothing is posted and the views stay as they are.
        if (this.bannerLoaded) {
            this.runOnUiThread(new ShowAdMobBannerRunnable(this));
        } else if (this.unityBannerLoaded) {
            this.runOnUiThread(new DelayedActionRunnable(this, 0));
        } else if (this.yandexBannerLoaded) {
            this.runOnUiThread(new ShowYandexBannerRunnable(this));
        }
    }

    void hideAd() {
        this.runOnUiThread(new ActivityActionRunnable(this, 1));
    }

    /** The house banner. */
    void createTopBanner() {
        this.fallbackAd = new i0.u_2();
    }

    void createAdMobBanner() {
        // The view and its listener are made once and reused; later calls only load a new ad into
        // them.
        if (this.admobBannerView == null) {
            this.admobBannerView = new AdView(this);
            this.admobBannerView.setAdListener(new AdMobBannerListener(this));
            this.addBanner(this.admobBannerView);
        }
        this.admobBannerView.loadAd();
    }

    /** The AdMob banner failed: it gives its place to the others. */
    static void hideAdMobBanner(final MainActivity activity) {
        // GONE instead of INVISIBLE, so the view no longer takes layout space.
        activity.admobBannerView.setVisibility(View.GONE);
    }

    void createUnityBanner() {
        // Before Unity is initialized, only bannerEnabled is set here; the view is neither made
        // nor loaded.
        if (!this.unityInitialized) {
            this.bannerEnabled = true;
            return;
        }
        if (this.unityBannerView == null) {
            this.unityBannerView = new BannerView(this, "banner");
            this.unityBannerView.setListener(new UnityBannerListener(this));
            this.addBanner(this.unityBannerView);
        }
        this.unityBannerView.load();
    }

    void onUnityBannerLoaded() {
        this.unityBannerLoaded = true;
    }

    void createYandexBanner() {
        // Before Yandex is initialized, only bannerRequested is set and nothing loads.
        if (!this.yandexInitialized) {
            this.bannerRequested = true;
            return;
        }
        if (this.yandexBannerView == null) {
            this.yandexBannerView = new BannerAdView(this);
            this.yandexBannerView.setAdUnitId("demo-banner-yandex");
            this.yandexBannerView.setBannerAdEventListener(new YandexBannerListener(this));
            this.addBanner(this.yandexBannerView);
        }
        this.yandexBannerView.loadAd();
    }

    static void onYandexBannerLoaded(final MainActivity activity) {
        activity.yandexBannerLoaded = true;
    }

    // ---------------------------------------------------------------- interstitials

    void onAdsInitialized() {
        // The remote flags may load Unity and Yandex ads five seconds later as well.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdLoadRunnable(this), 5000L);
    }

    void loadInterstitialAd() {
        // The result goes to InterstitialAdCallback; InterstitialContentCallback calls this again
        // each time the shown ad is cleared.
        LoadedInterstitial.load(this, "interstitial", new InterstitialAdCallback(this));
    }

    void handleInterstitialLoaded() {
        logDebug("interstitial admob loaded");
    }

    void handleInterstitialLoadFailed() {
        this.interstitialLoaded = false;
    }

    void loadUnityInterstitial() {
        // Without Unity initialized, only interstitialEnabled is set, and no load is started.
        if (!this.unityInitialized) {
            this.interstitialEnabled = true;
            return;
        }
        UnityAds.load("video", new UnityInterstitialLoadCallback(this));
    }

    void handleUnityAdShown() {
        this.unityLoaded = false;
    }

    static void handleInitFailure(final MainActivity activity) {
        logDebug("unity init failed");
    }

    void onYandexInitialized() {
        this.yandexInitialized = true;
    }

    void loadYandexInterstitial() {
        if (!this.yandexInitialized) {
            // Without Yandex initialized, only interstitialRequested is set, and no loader is
            // made.
            this.interstitialRequested = true;
            return;
        }
        final InterstitialAdLoader loader = new InterstitialAdLoader(this);
        loader.setAdLoadListener(new YandexInterstitialLoadListener(this, 0));
        loader.loadAd("demo-interstitial-yandex");
    }

    void onYandexInterstitialLoaded() {
        logDebug("interstitial yandex loaded");
    }

    static void onInterstitialDismissed(final MainActivity activity) {
        // A closed Yandex interstitial leads straight into loading the next one.
        activity.loadYandexInterstitial();
    }

    /** Called off the UI thread. */
    void showPendingAd() {
        this.runOnUiThread(new ActivityRunnable(this));
    }

    static void showInterstitialAd(final MainActivity activity) {
        // The order is AdMob, then Unity, then Yandex; only the first one available is shown.
        if (activity.interstitialAd != null) {
            activity.interstitialLoaded = false;
            activity.interstitialAd.show(activity);
        } else if (activity.unityLoaded) {
            UnityAds.show(activity, "video", new UnityAdsShowOptions(), new UnityInterstitialShowCallback(activity));
        } else if (activity.yandexInterstitialAd != null) {
            activity.yandexInterstitialAd.setAdEventListener(new YandexInterstitialListener(activity));
            activity.yandexInterstitialAd.show(activity);
        } else {
            // With no ad ready it returns before interstitialShown is set, so the flag marks only
            // an ad that was actually shown.
            return;
        }
        activity.interstitialShown = true;
    }

    // ---------------------------------------------------------------- rewarded ads

    void loadAdMobRewarded() {
        LoadedRewarded.load(this, "rewarded", new RewardedAdLoadCallback(this));
    }

    void handleRewardedLoadFailed() {
        logDebug("rewarded admob failed");
    }

    void loadUnityRewarded() {
        // Without Unity initialized, only rewardedEnabled is set.
        if (!this.unityInitialized) {
            this.rewardedEnabled = true;
            return;
        }
        UnityAds.load("rewardedVideo", new UnityRewardedLoadListener(this));
    }

    /** The Unity rewarded ad was used. */
    static void onUnityRewardedShown(final MainActivity activity) {
        activity.unityAdsReady = false;
    }

    void loadYandexRewarded() {
        // Without Yandex initialized, only rewardedRequested is set and no loader is made.
        if (!this.yandexInitialized) {
            this.rewardedRequested = true;
            return;
        }
        final RewardedAdLoader loader = new RewardedAdLoader(this);
        loader.setAdLoadListener(new YandexRewardedLoadListener(this));
        loader.loadAd("demo-rewarded-yandex");
    }

    /** The Yandex rewarded ad is ready to be offered. */
    void onYandexRewardedLoaded() {
        this.backupAdLoaded = true;
    }

    static void showBackupAd(final MainActivity activity) {
        // backupAdLoaded is cleared before the show, so isAdReady stops counting Yandex at once;
        // yandexRewardedAd must be non-null here.
        activity.backupAdLoaded = false;
        activity.yandexRewardedAd.setAdEventListener(new YandexRewardedListener(activity));
        activity.yandexRewardedAd.show(activity);
    }

    boolean isAdReady() {
        // Yandex counts only while backupAdLoaded is also true, so an ad object that has already
        // been shown is not offered again.
        return this.rewardedAd != null || this.unityAdsReady || (this.yandexRewardedAd != null && this.backupAdLoaded);
    }
}
