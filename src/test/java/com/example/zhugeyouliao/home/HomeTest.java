/*
 * Robolectric tests of the Home tab: HomeFragment's two pages and day/night switch, and
 * RecommendFragment's banner, sport blocks, forecast lists, refresh and paging, and the buying of
 * a paid forecast. The helpers host a fragment in a bare AppCompatActivity, force a 1080 by 2400
 * layout so rows have view holders, and read adapter counts, background colours and drawable
 * resource ids. Events subscribes to the simple EventBus to record posted messages; tests register
 * it before acting and unregister afterwards, in a finally block where an assertion could
 * otherwise leave it subscribed. Expected values come from the seeded server.store() and from the
 * SPUtils keys THEME and SAVE_BANNER.
 */
package com.example.zhugeyouliao.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.AppConstants;
import com.example.zhugeyouliao.app.Event;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.example.zhugeyouliao.mvp.ui.activity.FootballDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.HomeFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.RecommendFragment;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The Home tab: its two pages, day/night, and the recommend page with the forecasts of each sport. */
public class HomeTest extends AppTestBase {

    /**
     * Unlike host in CompetitionTest this does not lay out, so callers must call layout or row
     * before reading view holders.
     */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    /**
     * Idles before measuring so pending fragment and adapter work is in place, then idles again
     * for work the layout itself posts.
     */
    static void layout(Activity a) {
        idle();
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 2400);
        idle();
    }

    /**
     * Counts the adapter's data, not laid-out children, so it is correct even when rows lie off
     * screen.
     */
    static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static View row(Activity a, RecyclerView rv, int position) {
        layout(a);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only accepts a GradientDrawable with a plain colour; any other background type throws
     * ClassCastException.
     */
    static int color(Drawable d) {
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Searches every dialog shown so far but only returns text from one that is still showing. A
     * null result is therefore used to assert that a dialog was dismissed.
     */
    static TextView dialogText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View t = findByText(d.getWindow().getDecorView(), text);
            if (t != null && d.isShowing()) return (TextView) t;
        }
        return null;
    }

    /**
     * any records events posted without a tag, and theme records only those posted with the
     * THEME_CHANGE_MAIN tag, prefixed with "tag:" so the two kinds stay apart in one list.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscriber
        private void any(Event e) {
            got.add(e.getMessgae());
        }

        @Subscriber(tag = "THEME_CHANGE_MAIN")
        private void theme(Event e) {
            got.add("tag:" + e.getMessgae());
        }
    }

    /**
     * The activity is handed back through the one-element array. The method waits until the first
     * sub-page has a view and its forecast list holds 6 rows, the seeded football count.
     */
    static RecommendFragment recommend(AppCompatActivity[] out) {
        RecommendFragment f = new RecommendFragment();
        out[0] = host(f);
        idleUntil("football lists", () -> sub(f, 0).getView() != null && count(list(f, 0, R.id.rv_forecast_list)) == 6);
        return f;
    }

    static Fragment sub(RecommendFragment f, int i) {
        return f.getChildFragmentManager().getFragments().get(i);
    }

    static RecyclerView list(RecommendFragment f, int i, int id) {
        return sub(f, i).getView().findViewById(id);
    }

    /**
     * Copies a stored forecast under a new id with every shown field except ago, which becomes
     * 5000 + id; for example, id 9000 gets ago 14000.
     */
    private static Store.Forecast forecastCopy(int id, int from) {
        Store.Forecast f = server.store().forecast(from), c = new Store.Forecast();
        c.id = id;
        c.gameType = f.gameType;
        c.userId = f.userId;
        c.matchId = f.matchId;
        c.price = f.price;
        c.title = f.title;
        c.ago = 5000 + id;
        c.createTime = f.createTime;
        return c;
    }

    @Test
    public void homeShowsRecommendAndRedPeopleSwitchedByTheTabStrip() {
        HomeFragment home = new HomeFragment();
        AppCompatActivity a = host(home);
        layout(a);
        ViewPager pager = a.findViewById(R.id.vp_frag_home);
        // The strip is the first child of xTablayout and holds one TextView per tab. Clicking a
        // tab must both move the pager and mark that tab selected.
        LinearLayout strip = (LinearLayout) ((ViewGroup) a.findViewById(R.id.xTablayout)).getChildAt(0);
        assertEquals(2, strip.getChildCount());
        assertEquals("推荐", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("红人榜", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        click(strip.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        click(strip.getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void themeIconSwitchesNightAndDayAndBothPagesRedraw() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            HomeFragment home = new HomeFragment();
            AppCompatActivity a = host(home);
            layout(a);
            // Lays out on every poll because the second page's header views only exist and bind
            // after layout.
            idleUntil("red people header", () -> {
                layout(a);
                return a.findViewById(R.id.tv_notice_one) != null && !text(a.findViewById(android.R.id.content), R.id.tv_notice_one).isEmpty();
            });
            ImageView icon = a.findViewById(R.id.iv_theme_change);
            View football = a.findViewById(R.id.rlt_football);
            assertEquals(R.mipmap.theme, resId(icon));
            assertEquals(Color.parseColor("#4D1CF2"), color(football.getBackground()));
            assertEquals(Color.parseColor("#FFB45C"), color(a.findViewById(R.id.tv_notice_one_attention).getBackground()));

            click(icon);
            // The read uses default 1, the opposite of the expected 0, so only a stored value
            // passes; the check at 515 does the same the other way round.
            assertEquals(0, SPUtils.getInstance().getInt("THEME", 1));
            assertEquals(R.mipmap.theme1, resId(icon));
            assertEquals(Color.parseColor("#3A2A70"), color(football.getBackground()));
            assertEquals(R.mipmap.basketball, resId(a.findViewById(R.id.iv_basketball)));
            idleUntil("night follow button", () -> color(a.findViewById(R.id.tv_notice_one_attention).getBackground()) == Color.parseColor("#FF8A00"));
            // Switching to night posts no THEME_CHANGE_MAIN tagged event, while switching back to
            // day does.
            assertFalse(events.got.contains("tag:THEME_CHANGE_MAIN"));

            click(icon);
            assertEquals(1, SPUtils.getInstance().getInt("THEME", 0));
            assertEquals(R.mipmap.theme, resId(icon));
            assertTrue(events.got.contains("tag:THEME_CHANGE_MAIN"));
            assertEquals(Color.parseColor("#4D1CF2"), color(football.getBackground()));
            assertEquals(R.mipmap.basketball_lighttt, resId(a.findViewById(R.id.iv_basketball)));
            idleUntil("day follow button", () -> color(a.findViewById(R.id.tv_notice_one_attention).getBackground()) == Color.parseColor("#FFB45C"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void bannerShowsTheCacheFirstThenTheServersTypeFourBanners() {
        // The cached list holds one type 4 and one type 1 banner. Only type 4 is shown, giving one
        // page before the server replies, and three pages afterwards with the cache rewritten from
        // the server's data.
        SPUtils.getInstance().put("SAVE_BANNER", "[{\"type\":\"4\",\"pic\":\"a.png\"},{\"type\":\"1\",\"pic\":\"b.png\"}]");
        RecommendFragment f = new RecommendFragment();
        AppCompatActivity a = host(f);
        ViewPager pages = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        idleUntil("server banners", () -> pages.getAdapter().getCount() == 3);
        assertTrue(SPUtils.getInstance().getString("SAVE_BANNER").contains("banner4.png"));

        click(a.findViewById(R.id.rlt_activity));
        assertEquals(EventActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void sportBlocksSwitchTheSubPageAndItsHighlightAndMorePostsNeedMore() {
        AppCompatActivity[] a = new AppCompatActivity[1];
        RecommendFragment f = recommend(a);
        // Sub-pages 0 to 2 are football, basketball and esports; only the selected one is not
        // hidden.
        assertFalse(sub(f, 0).isHidden());
        assertTrue(sub(f, 1).isHidden());

        click(a[0].findViewById(R.id.rlt_basketball));
        assertTrue(sub(f, 0).isHidden());
        assertFalse(sub(f, 1).isHidden());
        // A block that loses the selection also loses its background and gets its light icon,
        // while the chosen block gets the purple background and white text.
        assertNull(a[0].findViewById(R.id.rlt_football).getBackground());
        assertEquals(Color.WHITE, ((TextView) a[0].findViewById(R.id.tv_basketball)).getCurrentTextColor());
        assertEquals(Color.parseColor("#4D1CF2"), color(a[0].findViewById(R.id.rlt_basketball).getBackground()));
        assertEquals(R.mipmap.football_lighttt, resId(a[0].findViewById(R.id.iv_football)));
        idleUntil("basketball list", () -> count(list(f, 1, R.id.rv_forecast_list)) == 6);
        assertEquals("完场", text(row(a[0], list(f, 1, R.id.rv_forecast_list), 4), R.id.tv_contest_state));

        click(a[0].findViewById(R.id.rlt_electronic_sports));
        assertFalse(sub(f, 2).isHidden());
        assertEquals(R.mipmap.electron, resId(a[0].findViewById(R.id.iv_electronic_sports)));
        // Selecting esports turns the basketball text back to black.
        assertEquals(Color.BLACK, ((TextView) a[0].findViewById(R.id.tv_basketball)).getCurrentTextColor());

        Events events = new Events();
        EventBus.getDefault().register(events);
        // The more button is checked only through the NEED_MORE message it posts on the bus.
        click(a[0].findViewById(R.id.rlt_more));
        EventBus.getDefault().unregister(events);
        assertTrue(events.got.contains(AppConstants.NEED_MORE));
    }

    @Test
    public void pullToRefreshAndLoadMoreFetchAgainAndTheSpinnerEnds() {
        AppCompatActivity[] a = new AppCompatActivity[1];
        RecommendFragment f = recommend(a);
        SmartRefreshLayout srl = a[0].findViewById(R.id.srl_layout);
        RecyclerView down = list(f, 0, R.id.rv_forecast_list);
        // Adds five copies of forecast 5101, taking the football data from 6 to 11 forecasts.
        for (int i = 0; i < 5; i++) server.store().forecasts.add(forecastCopy(9000 + i, 5101));

        assertTrue(srl.autoRefresh());
        // Waits for both the new count and the RefreshState None, so the spinner must also have
        // stopped. A refresh shows 10 of the 11 rows, and load more then adds the eleventh.
        idleUntil("refreshed list", () -> count(down) == 10 && srl.getState() == RefreshState.None);

        assertTrue(srl.autoLoadMore());
        idleUntil("next page", () -> count(down) == 11 && srl.getState() == RefreshState.None);
        // Paging leaves the hot list at 3 rows.
        assertEquals(3, count(list(f, 0, R.id.rlv_recommend)));
    }

    @Test
    public void forecastRowsShowTheServersForecastsAndATopRowOpensTheMatch() {
        AppCompatActivity[] a = new AppCompatActivity[1];
        RecommendFragment f = recommend(a);
        RecyclerView down = list(f, 0, R.id.rv_forecast_list);
        // newest first: 5104 (free, match not started) ... 5105 (finished)
        View first = row(a[0], down, 0);
        assertEquals("夜猫看盘", text(first, R.id.tv_contest_left_name));
        assertEquals("58%", text(first, R.id.tv_hitrate));
        assertEquals("-0积分", text(first, R.id.tv_contest_integral));
        assertEquals("南洋杯 海港星辰 青石城", text(first, R.id.tv_contest_title) + " " + text(first, R.id.tv_teama) + " " + text(first, R.id.tv_teamb));
        assertEquals(View.VISIBLE, first.findViewById(R.id.time_container).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.tv_contest_state).getVisibility());
        View finished = row(a[0], down, 4);
        assertEquals("完场", text(finished, R.id.tv_contest_state));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.tv_contest_state).getVisibility());

        // hot list by hit rate: 5103 on match 2104
        RecyclerView hot = list(f, 0, R.id.rlv_recommend);
        View top = row(a[0], hot, 0);
        assertEquals("未开赛", text(top, R.id.tv_hot_state));
        assertTrue(text(top, R.id.tv_hot_title).startsWith("东超 "));
        click(top);
        Intent i = nextStarted(a[0]);
        assertEquals(FootballDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The hot row's intent carries namiId 31004, store match id 2104, home team id 1102, state
        // "1" and fromHome 1, so the details open on the prediction page.
        assertEquals("31004", i.getStringExtra("nameid"));
        assertEquals("2104", i.getStringExtra("matchid"));
        assertEquals("1102", i.getStringExtra("idteama"));
        assertEquals(text(top, R.id.tv_hot_teama), i.getStringExtra("teama"));
        assertEquals("1", i.getStringExtra("state"));
        assertEquals(1, i.getIntExtra("fromHome", 0));
    }

    @Test
    public void aRecycledRowWithoutStatusShowsNoOldStateText() {
        AppCompatActivity[] a = new AppCompatActivity[1];
        RecommendFragment f = recommend(a);
        RecyclerView down = list(f, 0, R.id.rv_forecast_list);
        View finished = row(a[0], down, 4);
        assertEquals("完场", text(finished, R.id.tv_contest_state));
        // Points forecast 5105 at match id 99 before refreshing. The recycled row 4 must then show
        // empty state text instead of keeping the earlier one.
        server.store().forecast(5105).matchId = 99;
        SmartRefreshLayout srl = a[0].findViewById(R.id.srl_layout);
        srl.autoRefresh();
        idleUntil("row 4 bound again with no state text", () -> "".equals(text(row(a[0], down, 4), R.id.tv_contest_state)));
    }

    @Test
    public void paidForecastAsksLoginThenOffersToBuyAndOpensOnceBought() {
        AppCompatActivity[] a = new AppCompatActivity[1];
        RecommendFragment f = recommend(a);
        RecyclerView down = list(f, 0, R.id.rv_forecast_list);
        // row 1 is 5103: 18 points, by expert 5
        click(row(a[0], down, 1));
        assertEquals(LoginActivity.class.getName(), nextStarted(a[0]).getComponent().getClassName());

        int me = loginAs("13800000041");
        click(row(a[0], down, 1));
        idleUntil("buy dialog", () -> dialogText("是否购买此文章-18积分") != null);
        click(dialogText("确认"));
        awaitToast("积分不足");
        // After the shortfall toast the buy dialog is still showing and nothing has started.
        assertNotNull(dialogText("是否购买此文章-18积分"));
        assertNull(nextStarted(a[0]));

        server.givePoints(me, 20);
        click(dialogText("确认"));
        idleUntil("detail opened", () -> shadowOf(a[0]).peekNextStartedActivity() != null);
        Intent i = nextStarted(a[0]);
        assertEquals(MaterialDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("5103", i.getStringExtra("gfid"));
        assertEquals("5", i.getStringExtra("godid"));
        assertNull(dialogText("是否购买此文章-18积分"));
        // 20 points granted minus the 18-point price leaves 2, so the user starts with none and
        // the purchase was charged once.
        assertEquals(2, server.store().user(me).integral);

        // Once bought, the same row opens the detail directly and no buy dialog appears.
        click(row(a[0], down, 1));
        idleUntil("opened directly", () -> shadowOf(a[0]).peekNextStartedActivity() != null);
        assertEquals("5103", nextStarted(a[0]).getStringExtra("gfid"));
        assertNull(dialogText("是否购买此文章-18积分"));
    }
}
