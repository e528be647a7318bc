/*
 * Robolectric tests of the competition screens: the match list for each sport, collecting a match,
 * and the football, basketball and esports detail screens with their predictions, history filters
 * and text live. Each test either hosts a fragment in a bare AppCompatActivity or starts a detail
 * activity with an intent built from a Store.Match. It then lays the window out at a fixed 1080 by
 * 2400 so RecyclerView rows get view holders, and waits until an adapter holds the expected row
 * count before reading rows. Expected values are computed from server.store(), so the assertions
 * follow the seeded data, while loginAs and server.givePoints change the user state between steps.
 */
package com.example.zhugeyouliao.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.MatchItemBean;
import com.example.zhugeyouliao.mvp.ui.activity.BasketballDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.ElectronicSportsDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.example.zhugeyouliao.mvp.ui.activity.FootballDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialEditActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.BasBattleAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.BasHistoryAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.FotBattleAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.FotHistoryAdapter;
import com.example.zhugeyouliao.mvp.ui.fragment.BallMaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.CompetitionFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.CompetitionTypeFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MatchesFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.TextLiveFragment;
import com.example.zhugeyouliao.server.Store;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CompetitionTest extends AppTestBase {

    /**
     * Builds a fresh activity and adds the fragment into android.R.id.content with commitNow, so
     * the fragment is attached before returning. It then lays the activity out once so its views
     * have a size.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        layout(a);
        return a;
    }

    /**
     * Measures and lays out the decor view at an exact 1080 by 2400. Without a laid-out size the
     * RecyclerViews bind no rows and findViewHolderForAdapterPosition finds nothing.
     */
    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 2400);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Lays out first so that pages the ViewPager adds while laying out are already in the fragment
     * manager when it is searched.
     */
    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        layout(a);
        return child(a.getSupportFragmentManager().getFragments(), type);
    }
    private static RecyclerView list(Fragment f, int id) { return f.getView().findViewById(id); }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView rv) { return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData(); }

    /**
     * Waits for exactly n rows: both fewer and more keep the wait going. The data is then read
     * again for the caller.
     */
    private static <T> List<T> awaitRows(RecyclerView rv, int n) {
        idleUntil(n + " rows", () -> data(rv).size() == n);
        return data(rv);
    }

    /**
     * Lays out again before the lookup because rows bound since the last layout have no view
     * holder yet. A position outside the laid-out area gives a null holder and so a
     * NullPointerException.
     */
    private static View row(Activity a, RecyclerView rv, int position) {
        layout(a);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
    /**
     * Compares icons by the resource id the drawable was created from, read through its
     * Robolectric shadow, rather than by drawable identity.
     */
    private static int icon(View v, int id) { return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId(); }

    /**
     * Used as the expected list length, so each sport list must show every stored match of that
     * gameType.
     */
    private static int count(int gameType) {
        int n = 0;
        for (Store.Match m : server.store().matches) if (m.gameType == gameType) n++;
        return n;
    }

    /**
     * Keeps the match with the smallest startTime; on a tie the first in store order stays, and
     * null is returned when no match has the type. The tests treat this match as row 0, so they
     * expect lists in ascending start time.
     */
    private static Store.Match firstMatch(int gameType) {
        Store.Match first = null;
        for (Store.Match m : server.store().matches)
            if (m.gameType == gameType && (first == null || m.startTime.compareTo(first.startTime) < 0)) first = m;
        return first;
    }
    private static String team(int id) { return server.store().team(id).shortName; }

    /**
     * Builds the extras the detail screens read: team short names, team ids, the match id and
     * namiId as strings, the state as a string, and fromHome as an int. The stringdown extra is
     * league followed by startTime; for example, fromHome 1 makes the football details open on
     * page 2.
     */
    private static Intent details(Class<? extends Activity> type, Store.Match m, int fromHome) {
        Intent i = new Intent().setClassName("com.example.zhugeyouliao", type.getName());
        i.putExtra("teama", team(m.homeId)).putExtra("teamb", team(m.awayId));
        i.putExtra("idteama", "" + m.homeId).putExtra("idteamb", "" + m.awayId);
        i.putExtra("score", m.score).putExtra("state", "" + m.state);
        i.putExtra("nameid", "" + m.namiId).putExtra("matchid", "" + m.id);
        i.putExtra("stringdown", m.league + m.startTime).putExtra("fromHome", fromHome);
        return i;
    }
    private static Store.Match match(int id) { return server.store().match(id); }

    /**
     * A one-element array holds the intent because the lambda can only write into an effectively
     * final variable. The method returns the first start that nextStarted reports.
     */
    private static Intent awaitStarted(Activity a) {
        Intent[] got = new Intent[1];
        idleUntil("a started screen", () -> (got[0] = nextStarted(a)) != null);
        return got[0];
    }

    /**
     * Finds the label view by its text and clicks it; a label that is not there leaves findByText
     * with nothing to click.
     */
    private static void clickLabel(LabelsView labels, String text) {
        click(findByText(labels, text));
    }


    @Test
    public void competitionListsTheMatchesOfEachSportAndTheGiftOpensEvents() {
        AppCompatActivity a = host(CompetitionFragment.newInstance());
        ViewPager pager = a.findViewById(R.id.vp_frag_home);
        assertEquals("足球", pager.getAdapter().getPageTitle(0));
        assertEquals("电竞", pager.getAdapter().getPageTitle(2));
        List<Fragment> pages = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        assertEquals(3, pages.size());
        // The lists are indexed by each page's "type" argument minus one, so types 1 to 3 fill
        // slots 0 to 2 whatever order the fragment manager lists the pages in.
        RecyclerView[] lists = new RecyclerView[3];
        for (Fragment f : pages) {
            int type = f.getArguments().getInt("type");
            lists[type - 1] = list(f, R.id.rlv_layout);
            awaitRows(lists[type - 1], count(type));
        }

        // Status texts expected on the earliest match of types 1, 2 and 3, in that order. Each row
        // is checked as home, score, away and status joined by single spaces.
        String[] states = {"完场", "完场", "已结束"};
        for (int t = 1; t <= 3; t++) {
            Store.Match m = firstMatch(t);
            View r = row(a, lists[t - 1], 0);
            assertEquals(team(m.homeId) + " " + m.score + " " + team(m.awayId) + " " + states[t - 1],
                    text(r, R.id.team_a) + " " + text(r, R.id.tv_competition_center) + " " + text(r, R.id.team_b) + " " + text(r, R.id.tv_competition_center_top));
            List<MatchItemBean> rows = data(lists[t - 1]);
            int live = 0;
            while (match(rows.get(live).getId()).liveLink == null) live++;
            View icon = row(a, lists[t - 1], live).findViewById(R.id.iv_competition_live);
            assertEquals(View.VISIBLE, icon.getVisibility());
            ((BaseQuickAdapter) lists[t - 1].getAdapter()).onBindViewHolder(lists[t - 1].findViewHolderForAdapterPosition(live), live == 0 ? 1 : 0);
            assertEquals("a reused row of a match without live", View.GONE, icon.getVisibility());
        }
        // The comma-separated asianplate is expected after the prefix, joined by two spaces; for
        // example, "0.9,0.5,0.9" is expected as "亚  0.9  0.5  0.9".
        assertEquals("亚  " + String.join("  ", firstMatch(1).asianplate.split(",")), text(row(a, lists[0], 0), R.id.tv_competition_left_bottom));
        // Esports rows (type 3) hide the bottom-left text that football rows fill.
        assertEquals(View.GONE, row(a, lists[2], 0).findViewById(R.id.tv_competition_left_bottom).getVisibility());

        click(a.findViewById(R.id.iv_gift));
        assertEquals(EventActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void collectingAMatchNeedsLoginChangesItsIconAndIsKept() {
        AppCompatActivity a = host(CompetitionTypeFragment.newInstance(2));
        RecyclerView rv = list(a.getSupportFragmentManager().getFragments().get(0), R.id.rlv_layout);
        awaitRows(rv, count(2));
        // Tapping the collect icon while logged out must only open LoginActivity.
        click(row(a, rv, 0).findViewById(R.id.iv_top));
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        int user = loginAs(10).id;
        // Hosts a fresh fragment after logging in so the list is fetched again with this user's
        // collection flags.
        a = host(CompetitionTypeFragment.newInstance(2));
        RecyclerView list = list(a.getSupportFragmentManager().getFragments().get(0), R.id.rlv_layout);
        awaitRows(list, count(2));
        assertEquals(R.mipmap.ic_community_no_top_light, icon(row(a, list, 0), R.id.iv_top));
        click(row(a, list, 0).findViewById(R.id.iv_top));
        List<MatchItemBean> rows = data(list);
        // Waits on the bean's isCollection flag, then checks both the redrawn icon and that the
        // store recorded the match for this user.
        idleUntil("collected", () -> rows.get(0).getIsCollection() == 1);
        assertEquals(R.mipmap.ic_community_top_light, icon(row(a, list, 0), R.id.iv_top));
        assertTrue(server.store().has(Store.MATCH_COLLECT, user, rows.get(0).getId()));

        // A third, freshly hosted list must show the collected icon again, so the flag comes back
        // from the store and not from the earlier adapter.
        AppCompatActivity again = host(CompetitionTypeFragment.newInstance(2));
        RecyclerView kept = list(again.getSupportFragmentManager().getFragments().get(0), R.id.rlv_layout);
        awaitRows(kept, count(2));
        assertEquals(R.mipmap.ic_community_top_light, icon(row(again, kept, 0), R.id.iv_top));
    }


    @Test
    public void footballDetailsShowTheHeaderAndFromHomeStartOnPredictions() {
        Store.Match m = match(2102);
        FootballDetailsActivity a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, m, 1));
        assertEquals("足球详情", text(a, R.id.center_title));
        assertEquals(team(m.homeId), text(a, R.id.tv_cart_left));
        assertEquals(team(m.awayId), text(a, R.id.tv_right_left));
        assertEquals(m.score, text(a, R.id.tv_cart_contest_score));
        assertEquals(m.league + m.startTime, text(a, R.id.tv_cart_contest_name));
        assertEquals("下半场", text(a, R.id.tv_cart_state));
        ViewPager pager = a.findViewById(R.id.nvp_layout);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("赛果预测", pager.getAdapter().getPageTitle(2));
        // fromHome 1 opens on page 2, the prediction page titled as asserted above; the same match
        // with fromHome 0 stays on page 0.
        assertEquals(2, pager.getCurrentItem());

        FootballDetailsActivity notFromHome = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, m, 0));
        assertEquals(0, ((ViewPager) notFromHome.findViewById(R.id.nvp_layout)).getCurrentItem());
    }

    @Test
    public void publishingAPredictionIsOnlyForMatchesNotStartedAndNeedsLogin() {
        // Match 2102 has already started, so tapping issue only shows the toast and starts no
        // screen.
        FootballDetailsActivity live = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, match(2102), 0));
        click(live.findViewById(R.id.tv_issue));
        awaitToast("只能预测未开场的比赛哦");
        assertEquals(null, nextStarted(live));

        Store.Match m = match(2101);
        FootballDetailsActivity a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, m, 0));
        click(a.findViewById(R.id.tv_issue));
        // Match 2101 passes the started check, and while logged out the tap opens LoginActivity
        // instead of the editor.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        loginAs(10);
        // The state extra is replaced with "9" for this start. The editor intent carries the home
        // team id, the namiId (not the store id) as matchId, and type 1.
        a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, m, 0).putExtra("state", "9"));
        click(a.findViewById(R.id.tv_issue));
        Intent edit = nextStarted(a);
        assertEquals(MaterialEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("" + m.homeId, edit.getStringExtra("aTeamId"));
        assertEquals("" + m.namiId, edit.getStringExtra("matchId"));
        assertEquals(1, edit.getIntExtra("type", 0));
        MaterialEditActivity editor = start(MaterialEditActivity.class, edit);
        assertEquals(team(m.homeId) + " VS " + team(m.awayId), text(editor, R.id.tv_edit_teams));
    }

    @Test
    public void teamHistoryFiltersRefetchAndHeadToHeadListsMeetings() {
        FootballDetailsActivity a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, match(2101), 0));
        BallMaterialFragment f = page(a, BallMaterialFragment.class);
        RecyclerView history = list(f, R.id.rlv_league), battle = list(f, R.id.rlv_battle);
        assertTrue(history.getAdapter() instanceof FotHistoryAdapter);
        assertTrue(battle.getAdapter() instanceof FotBattleAdapter);
        // For match 2101 the seeded data gives five history rows and two head-to-head rows; row 0
        // of the meetings shows the full and half-time scores.
        awaitRows(history, 5);
        awaitRows(battle, 2);
        View r = row(a, battle, 0);
        assertEquals("青石城", text(r, R.id.tv_history_teama));
        assertEquals("2:1", text(r, R.id.tv_history_score));
        assertEquals("1:0", text(r, R.id.tv_history_half));

        LabelsView host = f.getView().findViewById(R.id.chose2), league = f.getView().findViewById(R.id.chose3),
                team = f.getView().findViewById(R.id.chose1);
        assertEquals("全部", league.getSelectLabelDatas().get(0));
        // Each label click narrows from the current selection of the other groups rather than
        // resetting them: 5 rows, then 2 after chose2, 1 after chose3, and 0 after chose1. Putting
        // chose2 back to its first label leaves the league and chose1 choices in force, giving 1
        // row with a different home side.
        clickLabel(host, "主场");
        awaitRows(history, 2);
        clickLabel(league, "南洋杯");
        awaitRows(history, 1);
        assertEquals("南洋杯", text(row(a, history, 0), R.id.tv_history_name));
        clickLabel(team, "客队");
        awaitRows(history, 0);
        clickLabel(host, "全部");
        awaitRows(history, 1);
        assertEquals("南岸流浪者", text(row(a, history, 0), R.id.tv_history_teama));
    }

    @Test
    public void textLiveShowsTheMatchLinesWithTheIconOfTheirType() {
        Store.Match m = match(2102);
        FootballDetailsActivity a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, m, 0));
        RecyclerView rv = list(page(a, TextLiveFragment.class), R.id.rlv_layout);
        awaitRows(rv, m.lives.size());
        for (int i = 0; i < m.lives.size(); i++) {
            // The list shows the match lines in reverse store order, so row i is lives[size - 1 -
            // i].
            Store.Live line = m.lives.get(m.lives.size() - 1 - i);
            View r = row(a, rv, i);
            assertEquals(line.data, text(r, R.id.tv_text_live));
            // Types 2 and 6 share an icon, as do 3 and 15; any type not listed falls back to the
            // vs icon.
            int expected = line.type == 1 ? R.mipmap.ic_football_text_ru_light : line.type == 2 || line.type == 6 ? R.mipmap.ic_football_text_jiao
                    : line.type == 3 || line.type == 15 ? R.mipmap.ic_football_text_yellow_card : line.type == 4 ? R.mipmap.ic_football_text_red_card
                    : line.type == 8 ? R.mipmap.ic_football_text_dian_light : line.type == 9 ? R.mipmap.ic_football_text_huan
                    : line.type == 17 ? R.mipmap.ic_football_text_wu_light : R.mipmap.ic_football_text_vs;
            // The line's text is the failure message so a wrong icon names the line it belongs to.
            assertEquals(line.data, expected, icon(r, R.id.iv_text_live_img));
        }
    }

    @Test
    public void matchPredictionsOfferTheBuyDialogAndABoughtOneOpensItsDetail() {
        FootballDetailsActivity a = start(FootballDetailsActivity.class, details(FootballDetailsActivity.class, match(2101), 1));
        RecyclerView rv = list(page(a, MatchesFragment.class), R.id.rlv_layout);
        List<ForecastListBean.ForecastBean> rows = awaitRows(rv, 2);
        // Logs in only after the list has loaded. The tap below then goes to the buy dialog
        // instead of the login screen.
        int user = loginAs(10).id;
        ForecastListBean.ForecastBean first = rows.get(0);
        click(row(a, rv, 0));
        // Waits until the latest dialog is showing and contains its confirm text before reading
        // it.
        idleUntil("buy dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认购买") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertNotNull(findByText(content, "是否购买此文章-" + first.getBuyIntegral() + "积分"));
        click(findByText(content, "确认"));
        // With too few points, confirm only shows a toast; the same dialog stays up and is clicked
        // again below.
        awaitToast("积分不足");

        // After 100 points are granted, confirm opens the detail screen with the forecast's gfId
        // and uId and dismisses the dialog.
        server.givePoints(user, 100);
        click(findByText(content, "确认"));
        Intent detail = awaitStarted(a);
        assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getGfId(), detail.getStringExtra("gfid"));
        assertEquals(first.getuId(), detail.getStringExtra("godid"));
        assertFalse(dialog.isShowing());

        // A second tap on the bought row opens its detail straight away, with no dialog in
        // between.
        click(row(a, rv, 0));
        assertEquals(first.getGfId(), awaitStarted(a).getStringExtra("gfid"));
    }


    @Test
    public void basketballAndEsportsDetailsOpenWithTheirOwnHeaderAndTabs() {
        Store.Match b = match(2203);
        BasketballDetailsActivity ba = start(BasketballDetailsActivity.class, details(BasketballDetailsActivity.class, b, 1));
        assertEquals("篮球详情", text(ba, R.id.center_title));
        assertEquals(team(b.homeId), text(ba, R.id.tv_cart_left));
        assertEquals("完场", text(ba, R.id.tv_cart_state));
        ViewPager pager = ba.findViewById(R.id.nvp_layout);
        assertEquals(4, pager.getAdapter().getCount());
        // Basketball also opens on page 2 when fromHome is 1.
        assertEquals(2, pager.getCurrentItem());
        BallMaterialFragment f = page(ba, BallMaterialFragment.class);
        RecyclerView history = list(f, R.id.rlv_league), battle = list(f, R.id.rlv_battle);
        assertTrue(history.getAdapter() instanceof BasHistoryAdapter);
        assertTrue(battle.getAdapter() instanceof BasBattleAdapter);
        awaitRows(history, 3);
        awaitRows(battle, 2);
        // Basketball head-to-head rows hide the half-time score that football rows show.
        assertEquals(View.GONE, row(ba, battle, 0).findViewById(R.id.tv_history_half).getVisibility());
        awaitRows(list(page(ba, MatchesFragment.class), R.id.rlv_layout), 1);

        Store.Match e = match(2303);
        ElectronicSportsDetailsActivity ea = start(ElectronicSportsDetailsActivity.class, details(ElectronicSportsDetailsActivity.class, e, 1));
        assertEquals("电竞详情", text(ea, R.id.center_title));
        assertEquals("已结束", text(ea, R.id.tv_cart_state));
        ViewPager epager = ea.findViewById(R.id.nvp_layout);
        // For esports the opened page is checked by the title of the current item rather than by
        // its index.
        assertEquals("赛果预测", epager.getAdapter().getPageTitle(epager.getCurrentItem()));
        awaitRows(list(page(ea, MatchesFragment.class), R.id.rlv_layout), 1);
    }
}
