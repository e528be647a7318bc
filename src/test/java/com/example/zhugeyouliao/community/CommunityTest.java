/*
 * Tests the community screens against the backend's seeded boards, articles from 7001 and comments
 * from 8001. Fragments are hosted in a bare AppCompatActivity, and list contents are read from the
 * BaseQuickAdapter behind each RecyclerView. Row views are obtained by forcing a layout, and menus
 * are reached through the latest PopupWindow or Dialog. Effects are confirmed both on screen and
 * in the server Store. loginAs switches the acting user between steps, and screens started
 * afterwards act as that user.
 */
package com.example.zhugeyouliao.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhugeyouliao.AppTestBase;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.ui.activity.CommentDetailActivity;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityArticleDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityPlazaTypeActivity;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.example.zhugeyouliao.mvp.ui.activity.ManageMineModeulActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityPlazaFragment;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CommunityTest extends AppTestBase {
    /**
     * Hosts the fragment in a bare AppCompatActivity. commitNow attaches it synchronously, so its
     * views exist when host returns.
     */
    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(Activity a, int id) {
        // The cast assumes a BaseQuickAdapter. Tests compare the returned list by identity to tell
        // that the adapter received a new list.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    private static <T> List<T> awaitRows(Activity a, int id, int n) {
        // Waits for exactly n rows, so a list that grows past n times out.
        idleUntil(n + " rows", () -> data(a, id).size() == n);
        return data(a, id);
    }

    /** The row view at position, after a layout pass. */
    private static View row(Activity a, int id, int position) {
        View d = a.getWindow().getDecorView();
        // An explicit measure and layout at 1080 px wide and up to 20000 px tall makes the
        // RecyclerView bind its rows. A position that was not bound has no view holder, and the
        // lookup then fails on itemView.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        d.layout(0, 0, 1080, d.getMeasuredHeight());
        idle();
        return ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View popup(int id) {
        // Reads from the PopupWindow most recently shown anywhere in the app, so it must follow
        // the click that opened the menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static Store.Comment comment(int id) {
        // Null once the comment is deleted; the delete checks rely on this.
        return server.store().comment(id);
    }

    private static void addArticles(int n) {
        for (int i = 0; i < n; i++) {
            Store.Article a = new Store.Article();
            a.id = server.store().nextId();
            // The added articles all belong to board 42 and user 10 and carry no picture. The
            // hot-list test uses them to fill more than one page.
            a.boardId = 42;
            a.userId = 10;
            a.title = "灌水" + i;
            a.content = "<p>水</p>";
            a.createTime = Store.now();
            server.store().articles.add(a);
        }
    }

    private static Store.Report report(Activity a, View more, int rb) {
        // Opens the target's menu and chooses report. It confirms once with no reason to get the
        // prompt, then once with the chosen radio button.
        click(more);
        click(popup(R.id.tv_report));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_cofirm));
        awaitToast("请选择举报内容");
        click(d.findViewById(rb));
        click(d.findViewById(R.id.tv_cofirm));
        awaitToast("举报成功");
        // The newest report in the store is the one just filed.
        return server.store().reports.get(server.store().reports.size() - 1);
    }

    @Test
    public void boardsFromCacheThenServerTabsAndOpenBoardLoggedOut() {
        // A cached board list is put in preferences first; the fragment shows it before the
        // server's five boards replace it.
        SPUtils.getInstance().put("SAVE_MODEUL", "[{\"name\":\"缓存板块\",\"select\":1}]");
        AppCompatActivity a = host(CommunityPlazaFragment.newInstance());
        assertEquals("缓存板块", ((CommunityModuelBean) data(a, R.id.rv_paretModeul).get(0)).getName());
        List<CommunityModuelBean> top = awaitRows(a, R.id.rv_paretModeul, 5);
        // While logged out, the followed-boards cache ends up as an empty JSON array once the
        // server answer is handled.
        idleUntil("my boards", () -> "[]".equals(SPUtils.getInstance().getString("SAVE_MY_MODEUL")));
        assertEquals("我的", top.get(0).getName());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llt_mine).getVisibility());
        // Managing boards while logged out sends the user to LoginActivity.
        click(a.findViewById(R.id.tv_manage));
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        // Tapping the board at position 2 hides ll_top and fills the child list with that board's
        // two sections.
        click(row(a, R.id.rv_paretModeul, 2));
        assertEquals(View.GONE, a.findViewById(R.id.ll_top).getVisibility());
        List<CommunityModuelBean.ChildModuleBean> children = data(a, R.id.rlv_plaze_list);
        assertEquals("华篮热议", children.get(0).getName());
        assertEquals(2, children.size());
        // the rebuilt list starts again at "我的": one tab selected after the next tap
        SPUtils.getInstance().put("SAVE_MY_MODEUL", "");
        ((SmartRefreshLayout) a.findViewById(R.id.srl_plaza_refresh)).autoRefresh();
        // Waits for a list object other than top and for the cache to be rewritten, so the tap
        // below lands on the rebuilt list.
        idleUntil("rebuilt", () -> data(a, R.id.rv_paretModeul) != (Object) top && "[]".equals(SPUtils.getInstance().getString("SAVE_MY_MODEUL")));
        click(row(a, R.id.rv_paretModeul, 1));
        int selected = 0;
        // Summing the select flags checks that exactly one tab is marked: 1 after tapping row 1.
        for (Object o : data(a, R.id.rv_paretModeul)) selected += ((CommunityModuelBean) o).getSelect();
        assertEquals(1, selected);
        click(row(a, R.id.rlv_plaze_list, 1));
        Intent open = nextStarted(a);
        // The child at row 1 opens with its own id and name.
        assertEquals(12, open.getIntExtra("moduelid", 0));
        assertEquals("南洋杯", open.getStringExtra("name"));
        // The extras are overwritten to board 2, so the type screen loads board 2 and takes its
        // title from the name extra.
        open.putExtra("moduelid", 2).putExtra("name", "篮球场边");
        CommunityPlazaTypeActivity type = start(CommunityPlazaTypeActivity.class, open);
        assertEquals("篮球场边", text(type, R.id.center_title));
        // Board 2 holds a single article, 7003.
        List<ArticleBean.ArticleHotitemBean> rows = awaitRows(type, R.id.rv_article, 1);
        assertEquals(7003, rows.get(0).getId());
        click(row(type, R.id.rv_article, 0));
        // Tapping that row starts the detail screen with articleid 7003.
        assertEquals(7003, nextStarted(type).getIntExtra("articleid", 0));
    }

    @Test
    public void myBoardsAndManageUnfollow() {
        // User 9 follows three boards, so the fragment lists them directly and hides llt_mine.
        loginAs(9);
        AppCompatActivity a = host(CommunityPlazaFragment.newInstance());
        List<CommunityModuelBean.ChildModuleBean> mine = awaitRows(a, R.id.rlv_plaze_list, 3);
        assertEquals("东超专区", mine.get(0).getName());
        assertEquals(View.GONE, a.findViewById(R.id.llt_mine).getVisibility());
        click(a.findViewById(R.id.tv_manage));
        // The manage intent is replayed into ManageMineModeulActivity.
        Activity m = start(ManageMineModeulActivity.class, nextStarted(a));
        assertEquals("关注管理", text(m, R.id.center_title));
        awaitRows(m, R.id.rv_mine_modeul, 3);
        // tv_like on a followed row unfollows it. The row disappears, and the store loses user 9's
        // mark on board 11, leaving two marks.
        click(row(m, R.id.rv_mine_modeul, 0).findViewById(R.id.tv_like));
        awaitToast("取消关注成功");
        assertEquals(2, data(m, R.id.rv_mine_modeul).size());
        assertFalse(server.store().has(Store.BOARD, 9, 11));
        assertEquals(2, server.store().marks(Store.BOARD, 9).size());
    }

    @Test
    public void hotListRefreshNextPageAndSearch() {
        // Six extra articles make the hot list longer than its first page of 10.
        addArticles(6);
        AppCompatActivity a = host(CommunityFragment.newInstance());
        idle();
        // The hot tab must be selected before rv_hotlist is shown.
        click(a.findViewById(R.id.tv_hot));
        assertTrue(a.findViewById(R.id.rv_hotlist).isShown());
        List<ArticleBean.ArticleHotitemBean> rows = awaitRows(a, R.id.rv_hotlist, 10);
        // Article 7004 heads the hot list before any count changes.
        assertEquals(7004, rows.get(0).getId());
        // a recycled row bound to an article without a picture (an added one) shows none
        RecyclerView rv = a.findViewById(R.id.rv_hotlist);
        View first = row(a, R.id.rv_hotlist, 0);
        ImageView img = first.findViewById(R.id.niv_collect_img);
        // Row 0's picture loads asynchronously; the wait makes sure there is a drawable to be
        // cleared.
        idleUntil("picture", () -> img.getDrawable() != null);
        // Rebinding the same holder to position 9, an added article with no picture, must clear
        // the old picture. Rebinding to 0 restores the row.
        rv.getAdapter().bindViewHolder(rv.getChildViewHolder(first), 9);
        assertNull(img.getDrawable());
        rv.getAdapter().bindViewHolder(rv.getChildViewHolder(first), 0);
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        // Loading more appends the next page, giving 12 rows in all.
        awaitRows(a, R.id.rv_hotlist, 12);
        // Raising 7005's look count above every other puts it first after a refresh. The refresh
        // goes back to a single page of 10 rows.
        server.store().article(7005).lookCount = 9999;
        refresh.autoRefresh();
        idleUntil("refreshed", () -> ((ArticleBean.ArticleHotitemBean) data(a, R.id.rv_hotlist).get(0)).getId() == 7005);
        assertEquals(10, data(a, R.id.rv_hotlist).size());
        // The search text is typed into tv_hot_search, and the same view is clicked to run it; one
        // article matches.
        type(a, R.id.tv_hot_search, "星火");
        click(a.findViewById(R.id.tv_hot_search));
        idleUntil("search", () -> data(a, R.id.rv_hotlist).size() == 1);
        assertEquals("星火联赛春季赛观赛指南", text(row(a, R.id.rv_hotlist, 0), R.id.tv_collect_title));
        click(row(a, R.id.rv_hotlist, 0));
        // The matched row opens article 7004.
        assertEquals(7004, nextStarted(a).getIntExtra("articleid", 0));
    }

    /** Replies to a comment detail row from its menu; answers the parent id the server stored. */
    private static int replyFromMenu(Activity a, int position, String text) {
        // In a comment row's menu, tv_collect is the reply item. The typed text is then sent from
        // the bottom bar.
        click(row(a, R.id.rv_content, position).findViewById(R.id.iv_more));
        click(popup(R.id.tv_collect));
        type(a, R.id.edt_article_details_comment, text);
        click(a.findViewById(R.id.tv_pulish_commment));
        awaitToast("回复成功");
        // The newest stored comment is the reply just sent.
        return server.store().comments.get(server.store().comments.size() - 1).parentId;
    }

    private static Activity article(int id) {
        Activity a = start(CommunityArticleDetailsActivity.class, new Intent().putExtra("articleid", id));
        // The detail arrives asynchronously; a non-empty title shows that it has been displayed.
        idleUntil("detail", () -> !text(a, R.id.tv_title).isEmpty());
        return a;
    }

    @Test
    public void articleDetailLikeAndCollect() {
        // User 10 already likes article 7001. The first like tap cancels it, so 3 becomes 2 on
        // screen and in the store, and the second tap brings back 3.
        loginAs(10);
        Activity a = article(7001);
        assertEquals("青石城本赛季能否冲冠？聊聊我的看法", text(a, R.id.tv_title));
        assertEquals("球迷小林", text(a, R.id.tv_author));
        assertEquals("阅读数：357", text(a, R.id.tv_read));
        // The time label shows the store's createTime string unchanged, and the body reaches the
        // WebView through loadDataWithBaseURL.
        assertEquals(server.store().article(7001).createTime, text(a, R.id.tv_time));
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("中场的控制力"));
        assertEquals("3", text(a, R.id.tv_article_details_liek));
        // User 10 starts with this article liked, and the article has one collect.
        assertEquals("1", text(a, R.id.tv_article_details_collect));
        click(a.findViewById(R.id.tv_article_details_liek));
        awaitToast("取消点赞成功");
        assertEquals("2", text(a, R.id.tv_article_details_liek));
        assertEquals(2, server.store().article(7001).likeCount);
        click(a.findViewById(R.id.tv_article_details_liek));
        awaitToast("点赞成功");
        assertEquals("3", text(a, R.id.tv_article_details_liek));
        click(a.findViewById(R.id.tv_article_details_collect));
        // Collecting raises the count from 1 to 2.
        awaitToast("收藏成功");
        assertEquals("2", text(a, R.id.tv_article_details_collect));
        Activity b = article(7001); // the server's collect count and state
        click(b.findViewById(R.id.iv_right_img));
        // A second detail screen built from the server shows the collected state: its menu offers
        // 取消收藏, and using it drops the count back to 1.
        assertEquals("取消收藏", ((android.widget.TextView) popup(R.id.tv_collect)).getText().toString());
        click(popup(R.id.tv_collect));
        awaitToast("取消收藏成功");
        assertEquals("1", text(b, R.id.tv_article_details_collect));
    }

    @Test
    public void articleMenuOwnerDeletesOthersReport() {
        loginAs(10);
        Activity a = article(7001);
        click(a.findViewById(R.id.iv_right_img));
        // User 10 is not the author of 7001, so the menu hides delete.
        assertEquals(View.GONE, popup(R.id.tv_delete).getVisibility());
        Store.Report r = report(a, a.findViewById(R.id.iv_right_img), R.id.rb_2);
        // The report records type 2, the article id as text, the article's author (user 9) as the
        // reported user, and rb_2's text as the reason.
        assertEquals(2, r.type);
        assertEquals("7001", r.targetId);
        assertEquals(9, r.targetUserId);
        assertEquals("未经许可的广告行为", r.reason);
        loginAs(9);
        // A new detail screen is started after switching to user 9, the author, and its menu
        // offers delete.
        Activity own = article(7001);
        click(own.findViewById(R.id.iv_right_img));
        click(popup(R.id.tv_delete));
        awaitToast("删除成功");
        // After deletion the store no longer holds the article.
        assertNull(server.store().article(7001));
    }

    @Test
    public void commentsWriteReplyLikeDeleteReportOpen() {
        loginAs(10);
        Activity a = article(7001);
        // Article 7001 starts with two comments.
        awaitRows(a, R.id.rv_comment, 2);
        click(a.findViewById(R.id.tv_click_pulish_comment));
        // Tapping the prompt opens the write bar, whose empty send is refused.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlt_pulish_commment).getVisibility());
        click(a.findViewById(R.id.tv_pulish_commment));
        awaitToast("评论不能为空");
        type(a, R.id.edt_article_details_comment, "好文章");
        click(a.findViewById(R.id.tv_pulish_commment));
        awaitToast("评论成功");
        // The box is cleared after sending; the new comment appears at row 0, with three rows in
        // all.
        assertEquals("", text(a, R.id.edt_article_details_comment));
        awaitRows(a, R.id.rv_comment, 3);
        assertEquals("好文章", text(row(a, R.id.rv_comment, 0), R.id.tv_article_comment_content));
        // reply to 8004 (row 1, another's: no delete)
        click(row(a, R.id.rv_comment, 1).findViewById(R.id.iv_more));
        // Row 1 is 8004, written by another user, so delete stays hidden; tv_collect starts a
        // reply to it.
        assertEquals(View.GONE, popup(R.id.tv_delete).getVisibility());
        click(popup(R.id.tv_collect));
        type(a, R.id.edt_article_details_comment, "同意");
        // The shown list is captured before sending, so the wait below can see the reload replace
        // it.
        List<Object> shown = data(a, R.id.rv_comment);
        click(a.findViewById(R.id.tv_pulish_commment));
        awaitToast("回复成功");
        idleUntil("reloaded comments", () -> data(a, R.id.rv_comment) != shown); // else the reload may undo the like below
        Store.Comment reply = server.store().comments.get(server.store().comments.size() - 1);
        assertEquals(8004, reply.parentId);
        // like 8001 (row 2)
        click(row(a, R.id.rv_comment, 2).findViewById(R.id.iv_like));
        // 8001 had two likes, so user 10's like makes three, on screen and in the store.
        awaitToast("点赞成功");
        idleUntil("like count 3", () -> "3".equals(text(row(a, R.id.rv_comment, 2), R.id.tv_like_num)));
        assertEquals(3, comment(8001).likeCount);
        // report 8004: its author (4) is the reported user
        Store.Report r = report(a, row(a, R.id.rv_comment, 1).findViewById(R.id.iv_more), R.id.rb_5);
        assertEquals(4, r.targetUserId);
        // The report names the comment id as text.
        assertEquals("8004", r.targetId);
        // the author deletes the own comment (row 0)
        int mine = ((ArticleCommentListBean.RecordsBean) data(a, R.id.rv_comment).get(0)).getArId();
        click(row(a, R.id.rv_comment, 0).findViewById(R.id.iv_more));
        click(popup(R.id.tv_delete));
        // Deleting leaves [8004, 8001], so row 1 is now 8001.
        awaitRows(a, R.id.rv_comment, 2);
        assertNull(comment(mine));
        // Tapping a row's container opens CommentDetailActivity, with the row's record serialized
        // under data inside a bundle extra named data.
        click(row(a, R.id.rv_comment, 1).findViewById(R.id.container));
        Intent open = nextStarted(a);
        assertEquals(CommentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8001, ((ArticleCommentListBean.RecordsBean) open.getBundleExtra("data").getSerializable("data")).getArId());
    }

    @Test
    public void commentDetailLikeReplyDeleteReport() {
        // User 9 likes comment 8001 and wrote reply 8003.
        loginAs(9);
        Activity art = article(7001);
        awaitRows(art, R.id.rv_comment, 2);
        // The rows here are [8004, 8001], so row 1 opens 8001's detail.
        click(row(art, R.id.rv_comment, 1));
        Activity a = start(CommentDetailActivity.class, nextStarted(art));
        assertEquals("周末看球", text(a, R.id.tv_comment_name));
        assertEquals("青石城中场太稳了，我看好他们", text(a, R.id.tv_article_comment_content));
        // tv_num shows the reply count, which matches the two reply rows.
        assertEquals("2", text(a, R.id.tv_num));
        assertEquals(2, data(a, R.id.rv_content).size());
        // User 9 already likes 8001, so the header tap cancels the like: 2 becomes 1.
        click(a.findViewById(R.id.tv_like_num));
        awaitToast("取消点赞成功");
        assertEquals("1", text(a, R.id.tv_like_num));
        // Row 0 is reply 8002, whose like count goes from 1 to 2.
        click(row(a, R.id.rv_content, 0).findViewById(R.id.iv_like));
        awaitToast("点赞成功");
        assertEquals(2, comment(8002).likeCount);
        // reply from the bottom bar: under 8001, and the box is cleared
        click(a.findViewById(R.id.tv_click_pulish_comment));
        type(a, R.id.edt_article_details_comment, "说得对");
        click(a.findViewById(R.id.tv_pulish_commment));
        awaitToast("回复成功");
        assertEquals("", text(a, R.id.edt_article_details_comment));
        // Bottom-bar replies go under 8001 and are appended to the list, giving three rows.
        assertEquals(3, data(a, R.id.rv_content).size());
        List<Store.Comment> all = server.store().comments;
        assertEquals(8001, all.get(all.size() - 1).parentId);
        // reply from a row's menu: under that reply (8002)
        assertEquals(8002, replyFromMenu(a, 0, "补充一句"));
        // a reply added here (row 2, no id yet) is answered within this thread (8001)
        assertEquals(8001, replyFromMenu(a, 2, "再补一句"));
        // report 8002: its author (1)
        Store.Report r = report(a, row(a, R.id.rv_content, 0).findViewById(R.id.iv_more), R.id.rb_4);
        assertEquals(1, r.targetUserId);
        assertEquals("8002", r.targetId);
        // delete the own reply 8003 (row 1); another's reply offers no delete
        click(row(a, R.id.rv_content, 0).findViewById(R.id.iv_more));
        // Row 0, reply 8002, belongs to user 1, so its menu hides delete.
        assertEquals(View.GONE, popup(R.id.tv_delete).getVisibility());
        click(row(a, R.id.rv_content, 1).findViewById(R.id.iv_more));
        click(popup(R.id.tv_delete));
        awaitToast("删除成功");
        assertNull(comment(8003));
        // Two seeded replies plus three sent here make five rows; deleting 8003 leaves four.
        assertEquals(4, data(a, R.id.rv_content).size());
        // deleting the header comment (user 10's) closes the screen
        loginAs(10);
        // The header comment's menu is opened through the iv_more outside the list.
        click(a.findViewById(R.id.iv_more));
        click(popup(R.id.tv_delete));
        awaitToast("删除成功");
        assertTrue(a.isFinishing());
    }
}
