/*
 * Hosts five fragments in one container and switches between them from a bottom bar of five text
 * tabs, restyling the tabs by the saved THEME value. On startup, initData reads the installed
 * version, asks the presenter for version data, and shows the agreement dialog. The dialog's
 * answer either requests permissions or closes the screen. When getVersionBeanSuccess receives a
 * record of type 1 or 2, showUpdate offers an update. Accepting it opens the URL externally, or,
 * for an apk URL, shows a progress dialog and downloads on a worker thread that reports to
 * mHandler by message code; completion leads to installApk, which installs only a package whose
 * name and signature set match this app. EventBus subscribers let other screens switch to the
 * material tab or recolour the home tab.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.db.policylib.Policy;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.AppConstants;
import com.example.zhugeyouliao.app.Event;
import com.example.zhugeyouliao.di.component.DaggerMainComponent;
import com.example.zhugeyouliao.mvp.contract.MainContract;
import com.example.zhugeyouliao.mvp.model.bean.VersionBean;
import com.example.zhugeyouliao.mvp.presenter.MainPresenter;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.CompetitionFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.HomeFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MineFragment;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.FragmentUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.example.zhugeyouliao.utils.NetWorkState;
import com.example.zhugeyouliao.utils.StatusBarUtils;
import com.example.zhugeyouliao.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, Policy.RuleListener {
    /**
     * Spacer above the content whose height onClick sets to the status bar height on most tabs and
     * to zero on the mine tab.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rb_main_community)
    TextView rb_main_community;
    @BindView(R.id.rb_main_home)
    TextView rbMainHome;
    @BindView(R.id.rb_mian_competition)
    TextView rb_mian_competition;
    @BindView(R.id.rb_main_material)
    TextView rb_main_material;
    @BindView(R.id.rb_main_mine)
    TextView rb_main_mine;
    /**
     * Container into which initFragments adds all five fragments; only one is shown at a time.
     */
    @BindView(R.id.fl_main) //frameLayout
            FrameLayout fl_main;
    @BindView(R.id.rlt_main_community)
    RelativeLayout rltMainCommunity;
    @BindView(R.id.rlt_main_competition)
    RelativeLayout rltMainCompetition;
    @BindView(R.id.rlt_main_home)
    RelativeLayout rltMainHome;
    @BindView(R.id.rlt_main_material)
    RelativeLayout rltMainMaterial;
    @BindView(R.id.rlt_main_mine)
    RelativeLayout rltMainMine;
    /**
     * Direct references to the same objects stored in mFragments, kept so onClick can call each
     * tab's onResume by hand.
     */
    HomeFragment homeFragment;
    CompetitionFragment competitionFragment;
    MaterialFragment materialFragment;
    CommunityFragment communityFragment;
    MineFragment mineFragment;
    Drawable drawablecheckyes;
    Drawable drawablecheckno;
    private int curIndex;//当前选中的Fragment序号
    /**
     * Index order is fixed: 0 home, 1 competition, 2 material, 3 community, 4 mine;
     * showCurrentFragment passes these indexes to FragmentUtils.showHide.
     */
    private Fragment[] mFragments = new Fragment[5];
    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero until the first
     * press.
     */
    private long mPressedTime = 0;
    private String patchFilePath = "";
    private int curVersionCode;
    private String curVersionName;
    private String appname;
    /**
     * Set to true when the update prompt's first button is pressed and to false just before an apk
     * download starts.
     */
    private boolean tag;
    /**
     * The download loop keeps reading only while this stays false.
     */
    private boolean interceptFlag = false;
    private Thread downLoadThread;
    /* 下载包安装路径 */
    private String savePath;
    /**
     * Set by the download runnable to savePath plus a name built from the stored version; the temp
     * file is renamed to the apk path only when the download finishes.
     */
    private String apkFilePath;
    private String tmpFilePath;
    private String apkUrl;
    /**
     * Sizes are formatted as megabytes with two decimals and shown together as "downloaded/total"
     * in the progress text.
     */
    private String apkFileSize;
    private String tmpFileSize;
    private String message;
    /**
     * Percent from 0 to 100, written by the download thread and read by mHandler on DOWN_UPDATE.
     */
    private int progress;
    private Dialog dia;

    /**
     * Values of Message.what sent from the download thread to mHandler; each one has its own case
     * in handleMessage.
     */
    private static final int DOWN_UPDATE = 1;//更新

    private static final int DOWN_OVER = 2;//下载完成

    private static final int DOWN_FAIL = 3;//下载失败

    /**
     * Only re-posts SKIP, without dismissing the dialog or showing a toast.
     */
    private static final int DOWN_FAIL2 = 4;//下载失败

    private static final int DOWN_NOSDCARD = 0;//没有SD卡

    private Dialog idialog;

    private Dialog downloadDialog;

    private ProgressBar mProgress;

    private TextView mProgressText;

    private Drawable drawbledark;

    private Drawable drawblelight;

    /**
     * Sent with a one second delay after a refusal or failure; handleMessage treats it as a no-op.
     */
    private static final int SKIP = 101;//跳转

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the mPresenter
        // that initData uses.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Returns the skin-aware delegate instead of the default AppCompat one, so view inflation
        // goes through it.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration enables the two @Subscriber methods below; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        initFragments();
        // Must run before the presenter call below, because curVersionName is sent with it; if the
        // lookup fails, the field stays null and "" + null sends the text "null".
        getCurrentVersion();
        drawablecheckyes = getResources().getDrawable(R.mipmap.main_home);
        drawablecheckno = getResources().getDrawable(R.mipmap.main_home_no);
        mPresenter.getVersionBean("诸葛有料", "" + curVersionName);
        // The home tab starts as the selected one, so its text is white before any click.
        rbMainHome.setTextColor(Color.parseColor("#FFFFFF"));
        drawbledark = getResources().getDrawable(R.drawable.home_click);
        drawblelight = getResources().getDrawable(R.drawable.home_click_light);

        // Shows the agreement dialog with this activity as listener, so the user's choice arrives
        // in rule and the two links open via oneClick and twoClick.
        Policy
                .getInstance()
                .showRuleDialog(this,
                        "服务协议和隐私政策", "请您务必审慎阅读。充分理解“服务协议”和“隐私政策”各条款\n" +
                                "• 为了向您提供头像上传、用户注册，帖子编辑等功能服务，我们需要使用您的一些存储权限、相机权限等权限及信息。\n" +
                                "• 您可以在个人中心修改、更正您的信息，也可以自己注销账户。\n" +
                                "您可以通过阅读完整《服务协议》和《隐私政策》了解详细类型，如您同意，请点击“同意”开始接受我们的服务。",
                        R.color.link,
                        this);

    }

    @Override
    public void rule(boolean yesOrNo) {
        // Agreeing requests storage and camera permissions with request code 123 on API 23 and
        // above; below that nothing is requested. Refusing closes the activity.
        if (yesOrNo) {
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
        } else {
            finish();
        }
    }

    @Override
    public void oneClick() {
        // Opens the bundled user agreement page in the app's web view screen; twoClick does the
        // same for the privacy page.
        Intent it = new Intent(this, NormalWebViewActivity.class);
        it.putExtra("url", "file:///android_asset/userProtocol.html");
        it.putExtra("title", "用户协议");
        startActivity(it);
    }

    @Override
    public void twoClick() {
        Intent it = new Intent(this, NormalWebViewActivity.class);
        it.putExtra("url", "file:///android_asset/parker.html");
        it.putExtra("title", "隐私政策");
        startActivity(it);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getCurrentVersion() {
        try {
            // Flags 0 are enough here, since only name and version fields of this app's own
            // package are read.
            PackageInfo info = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            this.appname = info.applicationInfo.name;
            this.curVersionName = info.versionName; // 版本名
            this.curVersionCode = info.versionCode; // 版本CODE
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace(System.err);
        }
    }

    /**
     * 将Fragment加入管理器中
     */
    private void initFragments() {
        // All five fragments are created and added at once, so switching tabs only shows and hides
        // them and never recreates them.
        homeFragment = HomeFragment.newInstance();
        competitionFragment = CompetitionFragment.newInstance();
        materialFragment = MaterialFragment.newInstance();
        communityFragment = CommunityFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        mFragments[0] = homeFragment;
        mFragments[1] = competitionFragment;
        mFragments[2] = materialFragment;
        mFragments[3] = communityFragment;
        mFragments[4] = mineFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fl_main, 0);
    }

    /**
     * 显示当前选择界面
     *
     * @param index
     */
    private void showCurrentFragment(int index) {
        // Records the selection and then lets FragmentUtils show the fragment at that index and
        // hide the rest.
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. For example, a press at 10000 shows the toast and
        // stores 10000; a press at 11500 gives 1500, so the app finishes and the process exits; a
        // press at 12500 instead gives 2500, shows the toast again and restarts the window.
        long curTime = System.currentTimeMillis();
        if (curTime - mPressedTime > 2000) {
            Toast.makeText(this, getString(R.string.click_exit), Toast.LENGTH_SHORT).show();
            mPressedTime = curTime;
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resets all five tabs to the unselected look before onClick styles the chosen one. It clears
     * backgrounds, sets black text unless the saved THEME is 0 (default 1 when unset), and swaps
     * in the "_no" icons.
     */
    private void initMainClick() {
        rbMainHome.setBackground(null);
        rb_main_community.setBackground(null);
        rb_main_material.setBackground(null);
        rb_mian_competition.setBackground(null);
        rb_main_mine.setBackground(null);
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {

        } else {
            rbMainHome.setTextColor(Color.parseColor("#000000"));
            rb_main_community.setTextColor(Color.parseColor("#000000"));
            rb_main_material.setTextColor(Color.parseColor("#000000"));
            rb_mian_competition.setTextColor(Color.parseColor("#000000"));
            rb_main_mine.setTextColor(Color.parseColor("#000000"));
        }
        rbMainHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_home_no), null, null);
        rb_main_community.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_community_no), null, null);
        rb_main_material.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_material_no), null, null);
        rb_mian_competition.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_competition_no), null, null);
        rb_main_mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_mine_no), null, null);

    }

    @OnClick({R.id.rb_main_home, R.id.rb_main_community, R.id.rb_mian_competition, R.id.rb_main_material, R.id.rb_main_mine})
    public void onClick(View v) {
        // Every case follows the same order: reset all tabs, size the status bar spacer, apply the
        // dark or light selected background by THEME, set the filled icon, call the fragment's
        // onResume, then show its index.
        switch (v.getId()) {
            case R.id.rb_main_home:
                initMainClick();

                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rbMainHome.setBackground(drawbledark);
                } else {
                    rbMainHome.setTextColor(Color.parseColor("#FFFFFF"));
                    rbMainHome.setBackground(drawblelight);
                }
                rbMainHome.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_home), null, null);
                // Showing a hidden fragment does not run its onResume, so it is called here
                // directly each time the tab is chosen.
                homeFragment.onResume();
                showCurrentFragment(0);
                break;
            case R.id.rb_mian_competition:
                initMainClick();
                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rb_mian_competition.setBackground(drawbledark);
                } else {
                    rb_mian_competition.setTextColor(Color.parseColor("#FFFFFF"));
                    rb_mian_competition.setBackground(drawblelight);
                }
                rb_mian_competition.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_competition), null, null);
                competitionFragment.onResume();
                showCurrentFragment(1);
                break;
            case R.id.rb_main_material:
                initMainClick();
                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rb_main_material.setBackground(drawbledark);
                } else {
                    rb_main_material.setTextColor(Color.parseColor("#FFFFFF"));
                    rb_main_material.setBackground(drawblelight);
                }
                rb_main_material.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_material), null, null);
                materialFragment.onResume();
                showCurrentFragment(2);
                break;
            case R.id.rb_main_community:
                initMainClick();
                statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    rb_main_community.setBackground(drawbledark);
                } else {
                    rb_main_community.setTextColor(Color.parseColor("#FFFFFF"));
                    rb_main_community.setBackground(drawblelight);

                }
                rb_main_community.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_community), null, null);
                communityFragment.onResume();
                showCurrentFragment(3);
                break;
            case R.id.rb_main_mine:
                // The mine tab switches only when LoginCheckUtils.checkLogin returns true;
                // otherwise the current tab and its styling stay unchanged.
                if (LoginCheckUtils.checkLogin(this)) {
                    initMainClick();
                    if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                        rb_main_mine.setBackground(drawbledark);
                    } else {
                        rb_main_mine.setTextColor(Color.parseColor("#FFFFFF"));
                        rb_main_mine.setBackground(drawblelight);
                    }
                    // Collapses the spacer so no status bar gap is reserved above the mine page.
                    statusBarView.getLayoutParams().height = 0;
                    rb_main_mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.main_mine), null, null);
                    mineFragment.onResume();
                    showCurrentFragment(4);
                }

                break;
        }
    }

    /**
     * 显示Sncakbar信息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(String message) {
        // Rejects a null message before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getVersionBeanSuccess(VersionBean versionBean) {
        // A null record is ignored. Otherwise the version and URL are saved first; the saved
        // "version" later names the downloaded file. Types 2 and 1 both store the URL and message
        // for showUpdate, and any other type shows nothing.
        if (versionBean != null) {
            SPUtils.getInstance().put("version", versionBean.getVersionCurrent());
            SPUtils.getInstance().put("ApkUrl", versionBean.getApkUrl());
            switch (versionBean.getType()) {
                case 2:
                    apkUrl = versionBean.getApkUrl();
                    message = versionBean.getUpgradeMsg();
                    showUpdate();
                    break;
                case 1:
                    apkUrl = versionBean.getApkUrl();
                    message = versionBean.getUpgradeMsg();

                    showUpdate();
                    break;
            }

        }
    }

    /**
     * 安装apk文件
     */
    private void installApk() {
        // Returns without action when the file is missing, and deletes it when hasSameSigner
        // fails, so a mismatched file is not offered again next time.
        File apkfile = new File(apkFilePath);
        if (!apkfile.exists()) {
            return;
        }
        if (!hasSameSigner(apkfile)) {
            apkfile.delete();
            return;
        }

        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            Uri apkUri =
                    FileProvider.getUriForFile(this, "com.example.zhugeyouliao.app.AppFileProvider", apkfile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    /**
     * 判断安装包与当前应用的包名和签名是否一致
     */
    private boolean hasSameSigner(File apkfile) {
        // Returns false when the archive cannot be parsed, has no signatures, or declares a
        // different package name. Otherwise the two signature arrays are compared as sets, so
        // order and repeats do not matter; own {A} against archive {A, B} gives false.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 若wifi状态下继续更新，否则弹出提示对话框
     */
    private void update() {
        // On Wi-Fi the update prompt is shown at once; otherwise the user is asked first, and
        // cancelling only posts a delayed SKIP.
        if (NetWorkState.isWifiState(this)) {
            showUpdate();
        } else {

            dia = DialogUtils.shwoDialog2(this, "提示", "当前非WIFI状态是否继续更新", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    dia.dismiss();
                }
            }, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpdate();
                    dia.dismiss();
                }
            });
            dia.show();
        }
    }

    /**
     * Relies on apkUrl and message having been set, as getVersionBeanSuccess does before calling
     * it. The first button declines; the second validates the URL and chooses between downloading
     * in-app and opening it elsewhere.
     */
    public void showUpdate() {
        idialog =
                DialogUtils.showNormalDialog2(this, message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idialog.dismiss();
                        tag = true;
                        mHandler.sendEmptyMessageDelayed(SKIP, 1000);

                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        idialog.dismiss();
                        // An empty URL, or one containing the character 无, is treated as having no
                        // download link.
                        if (TextUtils.isEmpty(apkUrl) || apkUrl.contains("无")) {
                            ToastUtils.show(MainActivity.this, "下载链接错误");
                            return;
                        }
                        int beginIndex = apkUrl.lastIndexOf(".");
                        String end = apkUrl.substring(beginIndex + 1);
                        if (end.contains("apk")) {
                            tag = false;
                            showDownloadDialog();
                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(apkUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                        }

                    }
                });
    }

    /**
     * 弹出下载对话框
     */
    private void showDownloadDialog() {


        // The dialog is built first so mProgress and mProgressText exist before the thread's first
        // DOWN_UPDATE reaches mHandler.
        shwoDialog3();
        // 下载线程开始和对应UI切换
        downloadApk();
    }

    public void shwoDialog3() {

        downloadDialog = new Dialog(this, R.style.edit_AlertDialog_style);

        downloadDialog.setContentView(R.layout.dialog_download);

        TextView
                tv_message_tittle = downloadDialog
                .findViewById(R.id.dialog_message_tittle);

        mProgress = downloadDialog.findViewById(R.id.update_progress);
        mProgressText = downloadDialog.findViewById(R.id.update_progress_text);
        // Touching outside closes the dialog, but the download thread keeps running.
        downloadDialog.setCanceledOnTouchOutside(true);
        Window win = downloadDialog.getWindow();

        WindowManager.LayoutParams lp = win.getAttributes();

        lp.x = 0;
        // Offsets the dialog window 40 pixels on the y axis; the change is applied through
        // onWindowAttributesChanged.
        lp.y = 40;

        downloadDialog.onWindowAttributesChanged(lp);
        tv_message_tittle.setText("正在下载新版本");
        downloadDialog.show();

    }

    /**
     * 下载apk安装文件
     */
    private void downloadApk() {

        // Each call starts a new thread running mdownApkRunnable.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();

    }

    // 该Handler用来更新界面
    private Handler mHandler = new Handler() {
        // Created with the no-argument constructor on the main thread, so these cases run on the
        // UI thread and may touch views, unlike the download thread that posts to it.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SKIP:
                    break;
                case DOWN_UPDATE:
                    // Shows values the download thread wrote just before sending this message.
                    mProgress.setProgress(progress);
                    mProgressText.setText(tmpFileSize + "/" + apkFileSize);
                    break;
                case DOWN_OVER:
                    // A completed download closes the progress dialog and then passes the renamed
                    // file to installApk.
                    downloadDialog.dismiss();
                    installApk();
                    break;
                case DOWN_FAIL:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "获取下载安装文件失败，请检查网络", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    break;
                case DOWN_FAIL2:
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);
                    break;
                case DOWN_NOSDCARD:
                    downloadDialog.dismiss();
                    Toast.makeText(MainActivity.this, "无法下载安装文件", Toast.LENGTH_SHORT).show();
                    mHandler.sendEmptyMessageDelayed(SKIP, 1000);

                    break;
            }

        }
    };

    /**
     * 下载apk的Runnable
     */
    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // File names come from the stored version; a version "1.2.0" gives zhuge1.2.0.apk
                // and zhuge1.2.0.tmp.
                String apkName = "zhuge" + SPUtils.getInstance().getString("version") + ".apk";
                String tmpapk = "zhuge" + SPUtils.getInstance().getString("version") + ".tmp";
                // Files go under /zhuge/Update/ on external storage, and the folder is created if
                // absent; with storage not mounted, the paths are not set here.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhuge/Update/";
                    File file = new File(savePath);
                    if (!file.exists()) {// 判断目录是否存在
                        file.mkdirs();
                    }
                    apkFilePath = savePath + apkName;
                    tmpFilePath = savePath + tmpapk;
                }

                // 没有挂载SD卡，无法下载文件
                if (apkFilePath == null || apkFilePath == "") {
                    mHandler.sendEmptyMessage(DOWN_NOSDCARD);
                    return;
                }

                File ApkFile = new File(apkFilePath);

                // 是否已下载更新文件
                if (ApkFile.exists()) {
                    downloadDialog.dismiss();
                    installApk();
                    return;
                }

                // 输出临时下载文件
                File tmpFile = new File(tmpFilePath);
                // Bytes go to the .tmp file so a partial download never carries the .apk name that
                // the check above would install.
                FileOutputStream fos = new FileOutputStream(tmpFile);

                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                // HttpURLConnection reports -1 here when the server sends no length.
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();

                DecimalFormat df = new DecimalFormat("0.00");
                // For example, a length of 5242880 bytes formats as "5.00MB".
                apkFileSize = df.format((float) length / 1024 / 1024) + "MB";

                int count = 0;
                byte buf[] = new byte[1024];

                // Reads up to 1024 bytes per pass and updates the count, size text and percent
                // before checking for the end; 2621440 of 5242880 bytes gives 50.
                do {
                    int numread = is.read(buf);
                    count += numread;
                    tmpFileSize = df.format((float) count / 1024 / 1024) + "MB";
                    // 更新进度
                    progress = (int) (((float) count / length) * 100);
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // A read of -1 marks the end: the temp file is renamed to the apk name, and
                    // DOWN_OVER is sent only if the rename succeeds.
                    if (numread <= 0) {
                        // 下载完成 将临时下载文件转成需要安装的文件
                        if (tmpFile.renameTo(ApkFile)) {
                            // 通知安装
                            mHandler.sendEmptyMessage(DOWN_OVER);
                        }
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);

                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                // Bad URLs and network or file errors both report DOWN_FAIL, which closes the
                // dialog and shows a toast.
                mHandler.sendEmptyMessage(DOWN_FAIL);
                e.printStackTrace();
            } catch (IOException e) {
                mHandler.sendEmptyMessage(DOWN_FAIL);

                e.printStackTrace();
            }

        }
    };

    @Subscriber
    private void needmore(Event event) {
        // A NEED_MORE event acts like a tap on the material tab, reusing onClick's styling and
        // switching.
        if (event.getMessgae().equals(AppConstants.NEED_MORE)) {
            onClick(rb_main_material);
        }
    }

    @Subscriber(tag = "THEME_CHANGE_MAIN")
    private void refresh(Event event) {
        // Only the tag "THEME_CHANGE_MAIN" is delivered here, and the home tab text is then set
        // back to white.
        if (event.getMessgae().equals("THEME_CHANGE_MAIN")) {
            rbMainHome.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
