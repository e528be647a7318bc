/*
 * Robolectric tests for MainActivity: the policy dialog on first launch and what agreeing or
 * refusing does, the five bottom tabs with login required for Mine, the press-back-twice exit, and
 * the version-update flow. Launch and login helpers come from AppTestBase. shown() reads the
 * visible fragment from the activity's fragment manager, and dialogWith() searches every dialog
 * Robolectric has recorded as shown. The update tests first set the store's version record and
 * then follow the dialog, download and toast that the app produces.
 */
package com.example.zhugeyouliao.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;
import com.example.zhugeyouliao.mvp.ui.activity.NormalWebViewActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.CompetitionFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.HomeFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MineFragment;
import com.luck.picture.lib.tools.SPUtils;

import androidx.fragment.app.Fragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends AppTestBase {

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible yet.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** A dialog shown so far that has a view with this text, or null. */
    private static Dialog dialogWith(String text) {
        // getShownDialogs keeps dialogs that were shown earlier even after they are dismissed, so
        // a dialog found here can be checked later for isShowing() == false.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (findByText(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void launcherOpensMainWithHomeAndFiveTabs() {
        MainActivity main = startMain();
        agreePolicy();
        assertTrue(shown(main) instanceof HomeFragment);
        // All five bottom tab ids must be on screen once the policy is agreed.
        for (int id : new int[]{R.id.rb_main_home, R.id.rb_mian_competition, R.id.rb_main_material, R.id.rb_main_community, R.id.rb_main_mine}) {
            assertTrue(main.findViewById(id).isShown());
        }
        // turned or brought back, the screen holds its five pages once
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().recreate().get();
        idle();
        int pages = 0;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_main) pages++;
        assertEquals(5, pages);
    }

    @Test
    public void policyDialogAgreeDisagreeAndLinks() {
        MainActivity first = startMain();
        // The first launch shows the policy dialog, and its negative button finishes the activity.
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        policy.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(first.isFinishing());

        MainActivity main = startMain();
        agreePolicy();
        // containsAll allows other permissions in the same request, as long as camera and storage
        // are both asked for.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).containsAll(java.util.List.of(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)));

        // oneClick() and twoClick() are called directly; each starts a web screen whose extras
        // carry the document to show.
        main.oneClick();
        assertEquals("file:///android_asset/userProtocol.html", nextStarted(main).getStringExtra("url"));
        main.twoClick();
        Intent privacy = nextStarted(main);
        assertEquals(NormalWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));

        // reset() clears Robolectric's latest-dialog record, so the null check below shows that a
        // launch after the earlier agreement shows no policy dialog.
        ShadowAlertDialog.reset();
        startMain();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bottomTabsSwitchAndMineNeedsLogin() {
        MainActivity main = startMain();
        agreePolicy();
        click(main.findViewById(R.id.rb_main_mine));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // A refused Mine click leaves Home as the shown page.
        assertTrue(shown(main) instanceof HomeFragment);

        loginAs(9);
        // Each row gives the tab id, the mipmap expected as its top drawable and the fragment
        // class it must show; the order ends on Home.
        Object[][] tabs = {{R.id.rb_mian_competition, R.mipmap.main_competition, CompetitionFragment.class},
                {R.id.rb_main_material, R.mipmap.main_material, MaterialFragment.class}, {R.id.rb_main_community, R.mipmap.main_community, CommunityFragment.class},
                {R.id.rb_main_mine, R.mipmap.main_mine, MineFragment.class}, {R.id.rb_main_home, R.mipmap.main_home, HomeFragment.class}};
        for (Object[] t : tabs) {
            TextView tab = main.findViewById((Integer) t[0]);
            click(tab);
            assertTrue(((Class<?>) t[2]).isInstance(shown(main)));
            // Index 1 of getCompoundDrawables() is the top drawable, compared by the resource it
            // was created from.
            assertEquals(t[1], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        }
        // After Home is chosen again, the Mine tab's text colour is opaque black (0xFF000000).
        assertEquals(0xFF000000, ((TextView) main.findViewById(R.id.rb_main_mine)).getCurrentTextColor());
    }

    @Test
    public void backTwiceCloses() {
        MainActivity main = startMain();
        agreePolicy();
        main.onBackPressed();
        // The first back press only shows the click_exit toast and leaves the activity running.
        assertEquals(main.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        SecurityManager previous = System.getSecurityManager();
        // The second press calls System.exit after finish(); checkExit turns that into an
        // exception so the test JVM keeps running, and the empty checkPermission lets every other
        // operation through while this manager is installed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onBackPressed();
        } catch (SecurityException expected) {
            // System.exit after finish()
        } finally {
            // Restores the earlier manager even if the press throws something else, so later tests
            // run without it.
            System.setSecurityManager(previous);
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreSwitchesToMaterial() {
        MainActivity main = startMain();
        agreePolicy();
        click(main.findViewById(R.id.rlt_more));
        assertTrue(shown(main) instanceof MaterialFragment);
    }

    @Test
    public void newerVersionDownloadsAndUnsignedArchiveIsDeleted() {
        // A server version above the app's makes the update dialog appear; the dialog is found by
        // the store's upgradeMsg text.
        server.store().version.versionCurrent = "9.0.0";
        // Marks external storage mounted so the download has somewhere to write its file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = startMain();
        agreePolicy();
        idleUntil("update dialog", () -> dialogWith(server.store().version.upgradeMsg) != null);
        click(findByText(dialogWith(server.store().version.upgradeMsg).getWindow().getDecorView(), "确定"));
        // Download target is zhuge/Update/zhuge plus the version plus .apk under external storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "zhuge/Update/zhuge9.0.0.apk");
        Dialog progress = dialogWith("正在下载新版本");
        // The progress dialog closes when the download ends, and its last text shows equal
        // downloaded and total sizes.
        idleUntil("download", () -> !progress.isShowing());
        assertEquals("0.06MB/0.06MB", ((TextView) progress.findViewById(R.id.update_progress_text)).getText().toString());
        assertFalse(apk.exists()); // not signed like the app: the install step deletes it
        // Drains every started intent, so an installer started after any other screen would still
        // be caught.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction())); // no installer started
        }
    }

    @Test
    public void sameVersionShowsNoUpdate() {
        startMain();
        agreePolicy();
        // Waits until the version answer has been cached under "version", so the missing dialog is
        // checked after the reply arrived and not before.
        idleUntil("version answer", () -> !SPUtils.getInstance().getString("version").isEmpty());
        assertNull(dialogWith(server.store().version.upgradeMsg));
    }

    @Test
    public void badLinkIsRefused() {
        server.store().version.versionCurrent = "9.0.0";
        // An apkUrl that is not a URL makes the confirm button end in the "下载链接错误" toast instead
        // of a download.
        server.store().version.apkUrl = "无";
        startMain();
        agreePolicy();
        idleUntil("update dialog", () -> dialogWith(server.store().version.upgradeMsg) != null);
        click(findByText(dialogWith(server.store().version.upgradeMsg).getWindow().getDecorView(), "确定"));
        awaitToast("下载链接错误");
    }
}
