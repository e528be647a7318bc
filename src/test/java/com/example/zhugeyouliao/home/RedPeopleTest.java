/*
 * Robolectric tests for the experts ranking fragment, run against the in-process test server's
 * store. page() hosts a new RedPeopleFragment, optionally switches to the fans tab, and waits
 * until that tab's child page has bound its header. It stores the host activity and fragment in
 * shared fields, and sub() and the row lookups then read those fields. Each test changes the store
 * (expert flags, hit rate, login) before or between UI actions and then checks the rendered
 * header, list rows, toasts and the intents that were started.
 */
package com.example.zhugeyouliao.home;
import static com.example.zhugeyouliao.home.HomeTest.count;
import static com.example.zhugeyouliao.home.HomeTest.host;
import static com.example.zhugeyouliao.home.HomeTest.layout;
import static com.example.zhugeyouliao.home.HomeTest.row;
import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.activity.GodInfoActivityActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.RedPeopleFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.junit.Test;

/** The experts ranking: by hit rate and by fans, paging, follow, the expert's profile. */
public class RedPeopleTest extends AppTestBase {
    /**
     * Host activity of the latest page() call; each call replaces it, so row(a, ...) after page(1)
     * works on the fans page's host.
     */
    private AppCompatActivity a;
    /**
     * Ranking fragment hosted by the latest page() call, and the one whose child fragments sub()
     * reads.
     */
    private RedPeopleFragment people;

    /** The ranking page of this tab (0 hit rate, 1 fans), once its first page is bound. */
    private View page(int tab) {
        people = new RedPeopleFragment();
        a = host(people);
        // The tab strip has children only after a layout pass, so layout(a) runs before its second
        // tab view (child 1 of the strip's first child) is clicked.
        if (tab == 1) {
            layout(a);
            click(((LinearLayout) ((ViewGroup) a.findViewById(R.id.tab_red_people)).getChildAt(0)).getChildAt(1));
        }
        // Lays out on every pass so the pager attaches its pages, and finishes only once the tab's
        // page has a view and a non-empty first header name.
        idleUntil("ranking", () -> {
            layout(a);
            View v = sub(tab).getView();
            return v != null && !text(v, R.id.tv_notice_one).isEmpty();
        });
        return sub(tab).getView();
    }

    private Fragment sub(int tab) {
        // Picks the child fragment by list position, so the child manager must hold the pages in
        // tab order; returns null while it holds tab or fewer fragments.
        return people.getChildFragmentManager().getFragments().size() > tab ? people.getChildFragmentManager().getFragments().get(tab) : null;
    }

    @Test
    public void rankingByHitRateAndByFansWithRefreshAndNextPage() {
        // 11 experts, so the next page holds one
        for (int id : new int[] {9, 10, loginAs("13800000043")}) server.store().user(id).expert = true;
        View v = page(0);
        // The hit-rate tab fills three header places from the top of the ranking; its fans icon
        // stays INVISIBLE.
        assertEquals("数据狂人阿杰", text(v, R.id.tv_notice_one));
        assertEquals("81%", text(v, R.id.tv_notice_one_people_num));
        assertEquals("老炮看球", text(v, R.id.tv_notice_two));
        assertEquals("篮下军师", text(v, R.id.tv_notice_thre));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.iv_fans1).getVisibility());
        RecyclerView rv = v.findViewById(R.id.rv_redmanList);
        // With 11 experts the first page of 10 puts 3 in the header and 7 in the list, and
        // load-more later adds the remaining one for 8 rows.
        assertEquals(7, count(rv));
        View first = row(a, rv, 0);
        assertEquals("龙门阵老王", text(first, R.id.tv_people_name));
        assertEquals("70%", text(first, R.id.tv_people_num));
        // List rows show the rate as a percent after the label "胜率：".
        assertEquals("胜率：", text(first, R.id.tv_fans));

        // Raising user 7's hit rate to 99 moves that expert to the top, so after the refresh "三分雨"
        // must be the first header name.
        server.store().user(7).hitRate = 99;
        SmartRefreshLayout srl = v.findViewById(R.id.refresh);
        srl.autoRefresh();
        idleUntil("refreshed", () -> srl.getState() == RefreshState.None && "三分雨".equals(text(v, R.id.tv_notice_one)));
        // A refresh replaces the list instead of appending to it, so the count stays at 7.
        assertEquals(7, count(rv));
        srl.autoLoadMore();
        idleUntil("next page of 8", () -> srl.getState() == RefreshState.None && count(rv) == 8);

        // page(1) builds a second fragment in a new activity, and the fields now point at that
        // fans page.
        View fans = page(1);
        assertEquals("电竞小旋风", text(fans, R.id.tv_notice_one));
        // The fans tab shows plain fan counts without a percent, and its fans icon is VISIBLE.
        assertEquals("2210", text(fans, R.id.tv_notice_one_people_num));
        assertEquals(View.VISIBLE, fans.findViewById(R.id.iv_fans1).getVisibility());
        View r = row(a, fans.findViewById(R.id.rv_redmanList), 0);
        assertEquals("980", text(r, R.id.tv_people_num));
        assertEquals("粉丝：", text(r, R.id.tv_fans));

        // a first page of two experts lists both
        server.store().users.forEach(u -> u.expert = u.id == 1 || u.id == 2);
        SmartRefreshLayout fansRefresh = fans.findViewById(R.id.refresh);
        fansRefresh.autoRefresh();
        RecyclerView fansList = fans.findViewById(R.id.rv_redmanList);
        idleUntil("short page", () -> fansRefresh.getState() == RefreshState.None && count(fansList) == 2);
    }

    @Test
    public void followAndUnfollowAnExpertAndOpenHisProfile() {
        View v = page(0);
        RecyclerView rv = v.findViewById(R.id.rv_redmanList);
        // While logged out, both the row button and the header button start LoginActivity instead
        // of following.
        click(row(a, rv, 0).findViewById(R.id.tv_people_attention));
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        click(v.findViewById(R.id.tv_notice_one_attention));
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        loginAs("13800000042");
        // row 0 is expert 8 (龙门阵老王, 760 fans)
        click(row(a, rv, 0).findViewById(R.id.tv_people_attention));
        awaitToast("关注成功");
        // Following adds one to the expert's stored fan count (760 to 761), and unfollowing takes
        // it back.
        assertEquals(761, server.store().user(8).fansCount);
        assertEquals("已关注", text(row(a, rv, 0), R.id.tv_people_attention));
        // Unfollow is clicked on the fl_people_attention container, not on the text, so the
        // container also toggles the state.
        click(row(a, rv, 0).findViewById(R.id.fl_people_attention));
        awaitToast("取消关注成功");
        assertEquals(760, server.store().user(8).fansCount);
        assertEquals("关注", text(row(a, rv, 0), R.id.tv_people_attention));

        // header: expert 5 (数据狂人阿杰, 430 fans)
        click(v.findViewById(R.id.tv_notice_one_attention));
        awaitToast("关注成功");
        assertEquals("已关注", text(v, R.id.tv_notice_one_attention));
        assertEquals(431, server.store().user(5).fansCount);

        // Clicking a row opens GodInfoActivityActivity with that expert's id (8) in "godId";
        // container2 opens the profile with godId 1.
        click(row(a, rv, 0));
        Intent i = nextStarted(a);
        assertEquals(GodInfoActivityActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(8, i.getIntExtra("godId", 0));
        click(v.findViewById(R.id.container2));
        assertEquals(1, nextStarted(a).getIntExtra("godId", 0));
    }
}
