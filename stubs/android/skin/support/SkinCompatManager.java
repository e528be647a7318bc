/** Stand-in for skin-support's SkinCompatManager (library not served by any registry): remembers the loaded skin's name and answers the listener; the app picks its day/night art from the THEME preference itself. */
package skin.support;

public final class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();
    private String mCurSkinName = "";

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The strategy is ignored and both callbacks run at once; the library loads the skin
     * asynchronously.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        mCurSkinName = skinName == null ? "" : skinName;
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        mCurSkinName = "";
    }

    /** "" means the default theme. */
    public String getCurSkinName() {
        return mCurSkinName;
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }
}
