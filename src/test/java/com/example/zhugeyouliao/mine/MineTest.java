package com.example.zhugeyouliao.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.example.zhugeyouliao.mvp.ui.activity.BonusActivity;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityArticleDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.EditPersonalInfoActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyAttentionActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyCollectActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyParticipationGambitActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyPublishGambitActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MyPulishAnalyseActivity;
import com.example.zhugeyouliao.mvp.ui.activity.NoticeActivity;
import com.example.zhugeyouliao.mvp.ui.activity.NoticeDetailActivity;
import com.example.zhugeyouliao.mvp.ui.activity.WithdrawInfoActivity;
import com.example.zhugeyouliao.mvp.ui.activity.WithdrawSuccessActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.MineFragment;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class MineTest extends AppTestBase {
    /**
     * The idle after commitNow lets the fragment's first work run; while logged out this already
     * starts LoginActivity.
     */
    private static AppCompatActivity mine() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment f = new MineFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return a;
    }

    private static AppCompatActivity mineOf(Store.User u) {
        AppCompatActivity a = mine();
        // Waiting for the stored nickname makes sure the profile reply has been bound before a
        // test goes on.
        idleUntil("profile", () -> u.nickName.equals(text(a, R.id.tv_mine_name)));
        return a;
    }

    private static Intent opened(Activity a, Class<?> type) {
        Intent[] got = new Intent[1];
        // Waits for the next started screen and asserts its class; the intent is consumed, so
        // repeated calls see later starts in order.
        idleUntil("start of " + type.getSimpleName(), () -> (got[0] = nextStarted(a)) != null);
        assertEquals(type.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity a, int listId, int n) {
        RecyclerView rv = a.findViewById(listId);
        // Waits for exactly n rows and returns the adapter's live list, so removals made later
        // show in the returned list.
        idleUntil(n + " rows", () -> ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData().size() == n);
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private static View row(Activity a, int listId, int position) {
        View d = a.getWindow().getDecorView();
        // Measures the window exactly at 1080×2400 px and lays it out so the list binds the rows
        // that fit; a position outside them has no holder and the lookup fails.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 2400);
        idle();
        return ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the image view shows a loaded picture (Glide's), not a resource. */
    private static boolean headShown(Activity a, int id) {
        ImageView v = a.findViewById(id);
        // Robolectric returns -1 from getCreatedFromResId for a drawable not made from a resource,
        // so a placeholder set from a resource id does not count.
        return v.getDrawable() != null && shadowOf(v.getDrawable()).getCreatedFromResId() == -1;
    }

    /** Whether the whole view lies on the window with a size (not hidden, clipped or 0 high). */
    private static boolean onWindow(View v) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the view is clipped away entirely, and equal heights
        // show that no part of it is cut off vertically.
        return v.isShown() && v.getHeight() > 0 && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void mineTabShowsProfileCountsAndOpensRows() {
        // Gives forecast 5101 to user 9 so it is counted among that user's analyses.
        server.store().forecast(5101).userId = 9;
        Store.User u = loginAs(9);
        MainActivity a = startMain();
        agreePolicy();
        click(a.findViewById(R.id.rb_main_mine));
        idleUntil("profile", () -> u.nickName.equals(text(a, R.id.tv_mine_name)));
        assertEquals(u.signature, text(a, R.id.tv_sign));
        // The sign starting at or below the name's bottom shows the two are laid out on separate
        // lines.
        assertTrue(a.findViewById(R.id.tv_sign).getTop() >= a.findViewById(R.id.tv_mine_name).getBottom()); // two lines
        idleUntil("head", () -> headShown(a, R.id.ic_mine_header));
        String counts = "";
        // A count that is not fully on the window is written as "hidden", so one clipped view
        // changes the joined string.
        for (int id : new int[]{R.id.tv_attention_num, R.id.tv_publish_num, R.id.tv_participate_num, R.id.tv_send_num,
                R.id.tv_collet_num, R.id.tv_mine_like, R.id.tv_mine_bonus}) counts += (onWindow(a.findViewById(id)) ? text(a, id) : "hidden") + " ";
        assertEquals("2 1 3 1 2 3 0 ", counts); // follows, articles, comments, analyses, collections, fans, points
        for (String word : new String[]{"粉丝", "消息", "积分"}) assertTrue(word, onWindow(findByText(a.findViewById(R.id.llt_conter), word)));
        Object[][] targets = {{R.id.rl_mine_attention, MyAttentionActivity.class}, {R.id.rl_mine_collet, MyCollectActivity.class},
                {R.id.rl_mine_send, MyPulishAnalyseActivity.class}, {R.id.rl_mine_participate_gambit, MyParticipationGambitActivity.class},
                {R.id.rl_mine_gambit, MyPublishGambitActivity.class}, {R.id.tv_mine_notice, NoticeActivity.class}};
        // Each row must be on the window before it is clicked, and then it must open its screen.
        for (Object[] t : targets) {
            assertTrue(((Class<?>) t[1]).getSimpleName() + " row on the window", onWindow(a.findViewById((Integer) t[0])));
            click(a.findViewById((Integer) t[0]));
            opened(a, (Class<?>) t[1]);
        }
    }

    @Test
    public void loggedOutTabPromptsLoginAndGuardsRows() {
        // While logged out, opening the tab starts login, a guarded row starts login again, and
        // nothing else is started.
        AppCompatActivity a = mine();
        opened(a, LoginActivity.class);
        click(a.findViewById(R.id.rl_mine_collet));
        opened(a, LoginActivity.class);
        assertNull(nextStarted(a));
    }

    @Test
    public void logoutClearsUserAndRestartsMain() {
        AppCompatActivity a = mineOf(loginAs(9));
        // Logout empties the token, user id and name but keeps the phone number, then restarts
        // MainActivity and finishes this host.
        click(a.findViewById(R.id.iv_mine_exit));
        awaitToast("退出登录");
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(0, SPUtils.getInstance().getInt("user_id", 0));
        assertEquals("", SPUtils.getInstance().getString("user_name"));
        assertEquals("13900000009", SPUtils.getInstance().getString("phone"));
        opened(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void editPersonalInfoShowsTheUser() {
        Store.User u = loginAs(9);
        AppCompatActivity a = mineOf(u);
        click(a.findViewById(R.id.ic_mine_header));
        Intent i = opened(a, EditPersonalInfoActivity.class);
        // The head click passes the head URL, and the settings button passes the nickname; the
        // edit screen started from the same intent shows the user's data.
        assertEquals(u.headUrl, i.getStringExtra("headurl"));
        EditPersonalInfoActivity e = start(EditPersonalInfoActivity.class, i);
        assertEquals(u.nickName, text(e, R.id.tv_nickname));
        assertEquals(u.signature, text(e, R.id.tv_sign));
        idleUntil("head", () -> headShown(e, R.id.iv_head));
        click(a.findViewById(R.id.iv_mine_set));
        assertEquals(u.nickName, opened(a, EditPersonalInfoActivity.class).getStringExtra("nickname"));
    }

    @Test
    public void pointsWithdrawFormChecksRefusalAndSuccess() {
        server.givePoints(9, 20);
        AppCompatActivity a = mineOf(loginAs(9));
        assertEquals("20", text(a, R.id.tv_mine_bonus));
        click(a.findViewById(R.id.tv_mine_bonus));
        BonusActivity b = start(BonusActivity.class, opened(a, BonusActivity.class));
        assertEquals("20", text(b, R.id.tv_num));
        click(b.findViewById(R.id.tv_withdraw));
        WithdrawInfoActivity w = start(WithdrawInfoActivity.class, opened(b, WithdrawInfoActivity.class));
        assertEquals("20", text(w, R.id.tv_money));
        // Each step is {field id or 0, text to type or null, expected toast or null}: a null text
        // types nothing and a null toast only types. Fields keep their values, so every later step
        // runs with the earlier ones filled.
        Object[][] steps = {{0, null, "金额不能为空"}, {R.id.et_money, "100", "联系电话不能为空"},
                {R.id.et_phone, "13900000009", "账号名不能为空"}, {R.id.edt_name, "小林", "银行卡号不能为空"},
                {R.id.edt_account, "4111111111111111", "开户行不能为空"}, {R.id.et_bankname, "招商银行", null},
                {R.id.et_money, "1x0", "提现金额不能为非数字"}, {R.id.et_money, "30", "提现金额必须在50-200之间"},
                {R.id.et_money, "201", "提现金额必须在50-200之间"}, {R.id.et_money, "100", null},
                {R.id.et_phone, "12345", "联系电话填写错误"}, {R.id.et_phone, "13900000009", null},
                {R.id.edt_account, "4111111111111112", "银行卡号错误"}, {R.id.edt_account, "4111111111111111", "积分不足，无法提现"}};
        for (Object[] step : steps) {
            if (step[1] != null) type(w, (Integer) step[0], (String) step[1]);
            if ((Integer) step[0] == R.id.et_money) {
                // Non-digit text counts as 0, so "1x0" expects the remind text VISIBLE and "100"
                // expects it INVISIBLE; only 50 to 200 hides it.
                int v = step[1].toString().matches("\\d+") ? Integer.parseInt(step[1].toString()) : 0;
                assertEquals(v >= 50 && v <= 200 ? View.INVISIBLE : View.VISIBLE, w.findViewById(R.id.tv_remind).getVisibility());
            }
            if (step[2] == null) continue;
            click(w.findViewById(R.id.tv_withdraw));
            awaitToast((String) step[2]);
        }
        // None of the refusals started a screen; adding 130 to the 20 gives 150, and withdrawing
        // 100 leaves the 50 checked below.
        assertNull(nextStarted(w));
        server.givePoints(9, 130);
        click(w.findViewById(R.id.tv_withdraw));
        WithdrawSuccessActivity ok = start(WithdrawSuccessActivity.class, opened(w, WithdrawSuccessActivity.class));
        assertEquals("积分提现", text(ok, R.id.center_title));
        assertEquals(50, server.store().user(9).integral);
        assertEquals(100, server.store().withdrawals.get(0).money);
    }

    @Test
    public void myPublishedTopicsListOpenAndDelete() {
        loginAs(9);
        // Read before the delete so the title is still there to compare with the row.
        Store.Article art = server.store().article(7001);
        MyPublishGambitActivity p = start(MyPublishGambitActivity.class);
        rows(p, R.id.srlv_layout, 1);
        View row = row(p, R.id.srlv_layout, 0);
        assertEquals(art.title, ((TextView) row.findViewById(R.id.tv_collect_title)).getText().toString());
        click(row.findViewById(R.id.rl_container));
        assertEquals(7001, opened(p, CommunityArticleDetailsActivity.class).getIntExtra("articleid", 0));
        // delete asks first: cancel keeps the topic, sure deletes it
        click(row.findViewById(R.id.tv_delete));
        // pop is taken once, and its buttons are clicked for both delete attempts.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("确定删除吗？", text(pop, R.id.tv_pop_text));
        click(pop.findViewById(R.id.tv_pop_cancel));
        // Cancel leaves the one row in place, and sure then empties the list and removes the
        // article from the store.
        assertEquals(1, rows(p, R.id.srlv_layout, 1).size());
        click(row.findViewById(R.id.tv_delete));
        click(pop.findViewById(R.id.tv_pop_sure));
        assertEquals(0, rows(p, R.id.srlv_layout, 0).size());
        awaitToast("删除成功");
        assertNull(server.store().article(7001));
        assertEquals("暂无数据", text(p, R.id.tv_empty));
    }

    @Test
    public void myParticipatedTopicsListAndOpen() {
        loginAs(9);
        // Clears the pictures of article 7002 so at least one record has none.
        server.store().article(7002).titleImg.clear();
        MyParticipationGambitActivity m = start(MyParticipationGambitActivity.class);
        List<MyJionArticleBean.RecordsBean> records = rows(m, R.id.rv_layout, 3);
        View row = row(m, R.id.rv_layout, 0);
        // Looks up user 9's comment on the first record's article; the row's first remark shows it
        // after "我 ： ".
        Store.Comment mine = Store.find(server.store().comments, c -> c.userId == 9 && c.articleId == records.get(0).getId());
        assertEquals(server.store().article(mine.articleId).title, ((TextView) row.findViewById(R.id.tv_collect_title)).getText().toString());
        RecyclerView remarks = row.findViewById(R.id.rv_content);
        assertEquals("我 ： " + mine.content, ((TextView) remarks.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        click(row);
        assertEquals(mine.articleId, opened(m, CommunityArticleDetailsActivity.class).getIntExtra("articleid", 0));
        // a recycled row bound to a topic without a picture shows none
        int bare = 0, pictured = 0;
        // Keeps the last index without a picture and the last with one, both starting at 0.
        for (int i = 0; i < records.size(); i++) if (records.get(i).getTitleImg().isEmpty()) bare = i; else pictured = i;
        View shown = row(m, R.id.rv_layout, pictured);
        ImageView img = shown.findViewById(R.id.niv_collect_img);
        idleUntil("picture", () -> img.getDrawable() != null);
        RecyclerView list = m.findViewById(R.id.rv_layout);
        // Binds the record without a picture onto the holder that was showing one; the image must
        // then be cleared and not keep the old picture.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(shown), bare);
        assertNull(img.getDrawable());
    }

    @Test
    public void myAnalysesRefreshLoadMoreOpenAndDelete() {
        Store s = server.store();
        loginAs(1);
        // All 18 forecasts go to user 1: the first page gives 10, load-more brings 18, and a
        // refresh goes back to 10.
        s.forecasts.forEach(f -> f.userId = 1); // 18: two pages
        MyPulishAnalyseActivity a = start(MyPulishAnalyseActivity.class);
        rows(a, R.id.srlv_layout, 10);
        SmartRefreshLayout srl = a.findViewById(R.id.srl_layout);
        srl.autoLoadMore();
        rows(a, R.id.srlv_layout, 18);
        srl.autoRefresh();
        List<ForecastListBean.ForecastBean> list = rows(a, R.id.srlv_layout, 10);
        ForecastListBean.ForecastBean first = list.get(0);
        View row = row(a, R.id.srlv_layout, 0);
        click(row.findViewById(R.id.rl_container));
        Intent detail = opened(a, MaterialDetailActivity.class);
        assertEquals(first.getGfId(), detail.getStringExtra("gfid"));
        // godid is the author's id, "1" here.
        assertEquals("1", detail.getStringExtra("godid"));
        click(row.findViewById(R.id.tv_delete));
        // The row leaves the live list at once, before the server has deleted the forecast.
        assertEquals(9, list.size());
        idleUntil("deleted on server", () -> s.forecast(Integer.parseInt(first.getGfId())) == null);
    }

    @Test
    public void noticesPerTypeEmptyAndOpen() {
        loginAs(9);
        NoticeActivity n = start(NoticeActivity.class);
        // The system tab is shown first, with 3 notices and id 5 at the top.
        List<NoticeListBean.NoticeBean> system = rows(n, R.id.rv_notice, 3);
        assertEquals(5, system.get(0).getId());
        click(n.findViewById(R.id.tv_notice_comment));
        assertEquals(2, rows(n, R.id.rv_notice, 2).size());
        // Removing the type-2 notices and clicking the same tab again must end in the empty text.
        server.store().notices.removeIf(x -> x.type == 2);
        click(n.findViewById(R.id.tv_notice_comment));
        idleUntil("empty text", () -> "暂无数据".equals(text(n, R.id.tv_empty)));
        click(n.findViewById(R.id.tv_notice_system));
        rows(n, R.id.rv_notice, 3);
        click(row(n, R.id.rv_notice, 0));
        Intent i = opened(n, NoticeDetailActivity.class);
        assertEquals(5, i.getIntExtra("id", 0));
        // The detail gets the notice id and the tab's title, and its header shows that title.
        assertEquals("系统通知", i.getStringExtra("title"));
        NoticeDetailActivity d = start(NoticeDetailActivity.class, i);
        // The detail text must match the content of the first notice in the list.
        idleUntil("notice text", () -> system.get(0).getContent().equals(text(d, R.id.tv_notice_content)));
        assertEquals("系统通知", text(d, R.id.center_title));
    }
}
