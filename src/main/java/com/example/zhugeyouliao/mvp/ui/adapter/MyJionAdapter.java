/*
 * Binds MyJionArticleBean records into item_participate_article rows. Avatar and name come from
 * stored preferences, and everything else comes from the record. Each row gets a nested vertical
 * list of the record's remarks, shown through MyJionSubAdapter with the item_comment_sub layout.
 * HTML content is reduced to plain text by Htmlutils before display.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.example.zhugeyouliao.utils.Htmlutils;
import com.luck.picture.lib.tools.SPUtils;
import com.shehuan.niv.NiceImageView;

public class MyJionAdapter extends BaseQuickAdapter<MyJionArticleBean.RecordsBean, BaseViewHolder> {

    Activity activity;
    /**
     * Holds only the sub-adapter created by the latest convert call, that is, the one for the most
     * recently bound row.
     */
    MyJionSubAdapter myJionSubAdapter;

    public MyJionAdapter(Activity activity) {
        super(R.layout.item_participate_article);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJionArticleBean.RecordsBean item) {

        CircleImageView civ_collect_header = helper.getView(R.id.civ_collect_header);//头像
        TextView tv_collect_name = helper.getView(R.id.tv_collect_name);//名称
        TextView tv_collect_title = helper.getView(R.id.tv_collect_title);//标题
        TextView tv_collect_content = helper.getView(R.id.tv_collect_content);//内容
        NiceImageView niv_collect_img = helper.getView(R.id.niv_collect_img);//图片
        TextView tv_collect_time = helper.getView(R.id.tv_collect_time);//时间
        TextView tv_collect_like = helper.getView(R.id.tv_collect_like);//点赞
        TextView tv_collect_comment = helper.getView(R.id.tv_collect_comment);//回复
        TextView tv_collect_read = helper.getView(R.id.tv_collect_read);//阅读数量
        RecyclerView rv_content = helper.getView(R.id.rv_content);

        // Avatar and name are read from the header_url and user_name preference keys, not from the
        // record, so every row shows the same author.
        Glide.with(activity).asBitmap().thumbnail(0.6f).load(SPUtils.getInstance().getString("header_url")).into(civ_collect_header);
        // Only the first title image is shown. With an empty list, the recycled row's picture is
        // cleared.
        if (item.getTitleImg().size()!=0){
            Glide.with(activity).asBitmap().thumbnail(0.6f).load(item.getTitleImg().get(0)).into(niv_collect_img);
        } else {
            Glide.with(activity).clear(niv_collect_img);
        }
        tv_collect_name.setText(SPUtils.getInstance().getString("user_name"));
        tv_collect_comment.setText(item.getRemarkCount()+"");//评论
        tv_collect_title.setText(item.getTitile());

        tv_collect_read.setText(item.getLookCount()+"");//阅读数量
        tv_collect_content.setText(Htmlutils.Html2Text(item.getContent()));//内容

        // Every bind creates a new sub-adapter and layout manager, replacing those left on the
        // recycled row. setMaxCount is not called here, so the nested list takes its count from
        // the base adapter.
        rv_content.setAdapter(myJionSubAdapter = new MyJionSubAdapter(R.layout.item_comment_sub, item.getRemark()));
        rv_content.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

    }
}
