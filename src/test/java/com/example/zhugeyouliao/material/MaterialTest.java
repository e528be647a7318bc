/*
 * Robolectric tests for the material tab and the forecast screens it leads to: the expert strip
 * with its cached list, the three sport pages, buying a paid forecast with points, the detail
 * screen, reports, and an expert's profile with follow and per-sport lists. The helpers host
 * fragments in a bare activity, read adapter data straight from BaseQuickAdapter, and bring a row
 * into a bound view before clicking it. titles() builds the expected order from the server store,
 * so list assertions follow whatever data the store holds. Responses arrive asynchronously, so
 * every check on server data waits with idleUntil first.
 */
package com.example.zhugeyouliao.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.ui.activity.EventActivity;
import com.example.zhugeyouliao.mvp.ui.activity.GodInfoActivityActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.GodInfoListFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialTypeFragment;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MaterialTest extends AppTestBase {
    /**
     * commitNow attaches the fragment at once, so its view can be searched as soon as host
     * returns.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }
    private static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }
    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }
    /**
     * Waits for exactly n rows; a page that loads more than n never finishes the wait.
     */
    private static List<ForecastListBean.ForecastBean> awaitRows(Fragment f, int n) {
        RecyclerView rv = list(f, R.id.rv_material_list);
        idleUntil(n + " rows", () -> data(rv).size() == n);
        return data(rv);
    }
    private static View row(RecyclerView rv, int position) {
        // scrollToPosition and idle make the holder for the position, and the explicit layout
        // binds it, since findViewHolderForAdapterPosition returns null for a position that is not
        // laid out.
        rv.scrollToPosition(position);
        idle();
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
    /**
     * Expected titles are sorted newest first by comparing createTime strings and filtered by game
     * type; userId 0 takes every author, so titles(1, 6) lists user 6's type-1 forecasts.
     */
    private static List<String> titles(int gameType, int userId) {
        List<Store.Forecast> all = new ArrayList<>(server.store().forecasts);
        all.sort((x, y) -> y.createTime.compareTo(x.createTime));
        List<String> out = new ArrayList<>();
        for (Store.Forecast f : all) if (f.gameType == gameType && (userId == 0 || f.userId == userId)) out.add(f.title);
        return out;
    }
    private static List<String> titlesOf(List<ForecastListBean.ForecastBean> rows) {
        List<String> out = new ArrayList<>();
        for (ForecastListBean.ForecastBean b : rows) out.add(b.getGfTitle());
        return out;
    }
    private static Intent awaitStarted(Activity a) {
        // The one-element array lets the lambda keep the intent it took; nextStarted consumes
        // intents, so a second call would not see it.
        Intent[] got = new Intent[1];
        idleUntil("a started screen", () -> (got[0] = nextStarted(a)) != null);
        return got[0];
    }
    private static Dialog awaitDialog() {
        // Only a dialog that is still showing ends the wait, so one dismissed earlier does not
        // count.
        idleUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
    private static GodInfoActivityActivity profile(int godId) {
        return start(GodInfoActivityActivity.class, new Intent().putExtra("godId", godId));
    }
    private static MaterialDetailActivity openDetail(String gfid, String godid) {
        return start(MaterialDetailActivity.class, new Intent().putExtra("gfid", gfid).putExtra("godid", godid));
    }
    @Test
    public void materialTabShowsCachedThenServerExpertsSportPagesProfileAndGift() {
        // Seeds the cache with one expert before the fragment exists, so the first list content
        // comes from the cache before the server replies.
        SPUtils.getInstance().put("SAVE_GODLIST", "{\"record\":[{\"uId\":\"4\",\"nickName\":\"缓存的大神\",\"fansCount\":\"1\",\"hitRate\":\"5\"}]}");
        MaterialFragment f = new MaterialFragment();
        AppCompatActivity a = host(f);
        RecyclerView gods = list(f, R.id.rv_god);
        assertEquals("缓存的大神", ((GodListBean.GodBean) data(gods).get(0)).getNickName());

        // The server's 8 experts replace the cached one, and the cache is rewritten with them.
        idleUntil("experts from server", () -> data(gods).size() == 8);
        View first = row(gods, 0);
        assertEquals("电竞小旋风", text(first, R.id.tv_material_type_top_name));
        assertEquals("2210", text(first, R.id.tv_material_type_top_fans));
        assertEquals("69%", text(first, R.id.win_rate));
        assertTrue(SPUtils.getInstance().getString("SAVE_GODLIST").contains("电竞小旋风"));

        List<MaterialTypeFragment> pages = new ArrayList<>();
        // Only MaterialTypeFragment children are sport pages; each gets its game type from the
        // "type" argument and must list 6 rows in titles() order.
        for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof MaterialTypeFragment) pages.add((MaterialTypeFragment) c);
        assertEquals(3, pages.size());
        for (MaterialTypeFragment page : pages) {
            int type = page.getArguments().getInt("type");
            assertEquals(titles(type, 0), titlesOf(awaitRows(page, 6)));
        }

        // performClick on the already bound first expert opens the profile with that expert's id
        // (3).
        first.performClick();
        Intent profile = nextStarted(a);
        assertEquals(GodInfoActivityActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3, profile.getIntExtra("godId", 0));

        click(f.getView().findViewById(R.id.iv_gift));
        assertEquals(EventActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
    @Test
    public void openingForecastChecksPaymentBuyRefusedWithoutPointsThenOpensWithPoints() {
        int uid = loginAs("13700000061");
        // Hosts one sport page on its own, with type 2 as its argument.
        MaterialTypeFragment page = MaterialTypeFragment.newInstance(2);
        AppCompatActivity a = host(page);
        List<ForecastListBean.ForecastBean> rows = awaitRows(page, 6);
        RecyclerView rv = list(page, R.id.rv_material_list);

        // A free forecast opens MaterialDetailActivity directly and passes its id as "gfid".
        int free = titlesOf(rows).indexOf("巨鲸主场稳胜，免费公开");
        row(rv, free).performClick();
        Intent opened = awaitStarted(a);
        assertEquals(MaterialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(rows.get(free).getGfId(), opened.getStringExtra("gfid"));

        int paid = titlesOf(rows).indexOf("巨鲸客场再胜赤焰");
        row(rv, paid).performClick();
        // A paid forecast asks first, with its price of 38 points in the message.
        Dialog buy = awaitDialog();
        assertNotNull(findByText(buy.getWindow().getDecorView(), "是否购买此文章-38积分"));
        click(findByText(buy.getWindow().getDecorView(), "确认"));
        awaitToast("积分不足");
        // The refused purchase starts nothing and leaves the dialog showing, so the same confirm
        // button is clicked again after points are added.
        assertNull(nextStarted(a));

        // 50 given minus the 38 price leaves 12, which shows the new account held no points
        // before.
        server.givePoints(uid, 50);
        click(findByText(buy.getWindow().getDecorView(), "确认"));
        opened = awaitStarted(a);
        assertEquals("5203", opened.getStringExtra("gfid"));
        assertEquals("2", opened.getStringExtra("godid"));
        assertFalse(buy.isShowing());
        assertEquals(12, server.store().user(uid).integral);
    }
    @Test
    public void detailShowsAnalysisAndAuthorFollowAndUnfollow() {
        int uid = loginAs("13700000062");
        // Both ids go as strings, in the same extras a list click sets.
        MaterialDetailActivity d = openDetail("5204", "5");
        // Waits until both the forecast title and the author name are filled before anything is
        // checked.
        idleUntil("detail", () -> text(d, R.id.tv_title).length() > 0 && text(d, R.id.tv_name).length() > 0);
        assertEquals("巨鲸主场稳胜，免费公开", text(d, R.id.tv_title));
        // The time field shows the stored createTime exactly as stored.
        assertEquals(server.store().forecast(5204).createTime, text(d, R.id.tv_time));
        assertEquals("东港巨鲸篮球队", text(d, R.id.tv_teama));
        assertEquals("赤焰篮球队", text(d, R.id.tv_teamb));
        assertEquals("东港巨鲸篮球队", text(d, R.id.tv_god_answer1));
        assertEquals("巨鲸 108:101 胜", text(d, R.id.tv_real_answer1));
        assertEquals("成功", text(d, R.id.tv_result1));
        // The analysis body is passed to the WebView through loadDataWithBaseURL, so the text is
        // looked for in that call's data.
        assertTrue(shadowOf((android.webkit.WebView) d.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data.contains("巨鲸主场进攻效率联盟第一"));
        assertEquals("数据狂人阿杰", text(d, R.id.tv_name));
        assertEquals("81%", text(d, R.id.tv_win_rate));
        assertEquals("430", text(d, R.id.tv_count_fan));
        assertEquals("+关注", text(d, R.id.tv_attention));

        click(d.findViewById(R.id.tv_attention));
        // The label changes at once, before the server's toast arrives.
        assertEquals("已关注", text(d, R.id.tv_attention));
        awaitToast("关注成功");
        assertTrue(server.store().has(Store.FOLLOW, uid, 5));
        assertEquals(431, server.store().user(5).fansCount);
        click(d.findViewById(R.id.tv_attention));
        assertEquals("+关注", text(d, R.id.tv_attention));
        awaitToast("取消关注成功");
        assertFalse(server.store().has(Store.FOLLOW, uid, 5));

        // Records 5106 as bought by this user so its detail opens; 5104 is expected unsettled and
        // 5106 failed.
        server.store().toggle(Store.BUY, uid, 5106);
        MaterialDetailActivity open = openDetail("5104", "6"), failed = openDetail("5106", "1");
        idleUntil("results", () -> text(open, R.id.tv_result1).length() > 0 && text(failed, R.id.tv_result1).length() > 0);
        assertEquals("未结算 失败", text(open, R.id.tv_result1) + " " + text(failed, R.id.tv_result1));
    }
    @Test
    public void detailOfUnpaidAnalysisIsRefused() {
        loginAs("13700000063");
        MaterialDetailActivity d = openDetail("5205", "7");
        // An unbought paid forecast is refused with a toast, and the title stays empty.
        awaitToast("请先购买该预测");
        assertEquals("", text(d, R.id.tv_title));
    }
    /**
     * Checks that confirming without a reason is refused and adds no report, then picks the reason
     * button and confirms; reportsBefore is the store's count before this report.
     */
    private void report(Activity a, int reason, int reportsBefore) {
        click(a.findViewById(R.id.tv_report));
        Dialog dia = awaitDialog();
        click(dia.findViewById(R.id.tv_cofirm));
        awaitToast("请选择举报内容");
        assertEquals(reportsBefore, server.store().reports.size());
        click(dia.findViewById(reason));
        click(dia.findViewById(R.id.tv_cofirm));
        awaitToast("举报成功");
        assertFalse(dia.isShowing());
    }
    @Test
    public void reportFromDetailAndFromProfileNeedsAReasonAndIsKept() {
        int uid = loginAs("13700000064");
        // Reports already in the store stay; the new ones are appended at index before and before
        // + 1.
        int before = server.store().reports.size();
        MaterialDetailActivity d = openDetail("5204", "5");
        idleUntil("detail", () -> text(d, R.id.tv_title).length() > 0);
        report(d, R.id.rb_2, before);
        Store.Report r = server.store().reports.get(before);
        assertEquals(uid, r.userId);
        assertEquals(5, r.targetUserId);
        // From the detail screen the report has type 2 and the forecast id as target; from a
        // profile it has type 3 and an empty target.
        assertEquals(2, r.type);
        assertEquals("5204", r.targetId);
        assertEquals("未经许可的广告行为", r.reason);

        GodInfoActivityActivity g = profile(6);
        report(g, R.id.rb_5, before + 1);
        r = server.store().reports.get(before + 1);
        assertEquals(uid, r.userId);
        assertEquals(6, r.targetUserId);
        assertEquals(3, r.type);
        assertEquals("", r.targetId);
        assertEquals("造谣造假", r.reason);
    }
    @Test
    public void profileShowsExpertFollowStateAndHisForecastsPerSport() {
        int uid = loginAs("13700000065");
        GodInfoActivityActivity g = profile(6);
        idleUntil("profile", () -> text(g, R.id.tv_name).length() > 0);
        assertEquals("大神详情", text(g, R.id.center_title));
        assertEquals("夜猫看盘", text(g, R.id.tv_name));
        assertEquals("1890", text(g, R.id.tv_count_fan));
        assertEquals("58%", text(g, R.id.tv_win_rate));
        assertEquals("+关注", text(g, R.id.tv_attention));

        click(g.findViewById(R.id.tv_attention));
        awaitToast("关注成功");
        assertEquals("已关注", text(g, R.id.tv_attention));
        assertEquals(1891, server.store().user(6).fansCount);
        // A second profile screen loads the follow state and fan count from the server again, so
        // it must show the follow made on the first one.
        GodInfoActivityActivity again = profile(6);
        idleUntil("followed profile", () -> "已关注".equals(text(again, R.id.tv_attention)));
        assertEquals("1891", text(again, R.id.tv_count_fan));
        click(again.findViewById(R.id.tv_attention));
        awaitToast("取消关注成功");
        assertEquals("+关注", text(again, R.id.tv_attention));
        assertFalse(server.store().has(Store.FOLLOW, uid, 6));

        // The indicator's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) g.findViewById(R.id.tab_indi)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("电竞赛事", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Expected row counts are indexed by the type argument, types 1, 2 and 3 giving 1, 0 and 2
        // rows, so index 0 is never read.
        int[] expected = {0, 1, 0, 2};
        Fragment football = null;
        int n = 0;
        for (Fragment c : g.getSupportFragmentManager().getFragments()) {
            if (!(c instanceof GodInfoListFragment)) continue;
            int type = c.getArguments().getInt("type");
            n++;
            if (type == 1) football = c;
            assertEquals(titles(type, 6), titlesOf(awaitRows(c, expected[type])));
        }
        // Exactly three list fragments, one per sport.
        assertEquals(3, n);
        View row = row(list(football, R.id.rv_material_list), 0);
        assertEquals("夜猫看盘", text(row, R.id.tv_anshor));
        // The row in the type-1 list shows the author's name and a price of "-0积分".
        assertEquals("-0积分", text(row, R.id.tv_contest_integral));
    }
}
