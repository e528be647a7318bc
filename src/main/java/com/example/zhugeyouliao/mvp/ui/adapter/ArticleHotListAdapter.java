/*
 * Binds articles into rows with author avatar, first title image, counters, a date text and a
 * plain-text preview of the HTML body. The slide value fixed at construction decides whether rows
 * report container and delete taps to the host as item-child clicks; with any other value the rows
 * register no child clicks.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.utils.Htmlutils;
import com.shehuan.niv.NiceImageView;

public class ArticleHotListAdapter extends BaseQuickAdapter<ArticleBean.ArticleHotitemBean, BaseViewHolder> {
    private final Activity activity;
    /**
     * Only 1 enables the container and delete click ids; the value is the same for every row of
     * one adapter.
     */
    int slide;
    public ArticleHotListAdapter(Activity activity,int slide) {
        super(R.layout.item_article_list);
        this.activity=activity;
        this.slide=slide;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleBean.ArticleHotitemBean bean) {
        CircleImageView civ_collect_header=helper.getView(R.id.civ_collect_header);
        TextView tv_collect_name=helper.getView(R.id.tv_collect_name);
        TextView tv_collect_title=helper.getView(R.id.tv_collect_title);
        TextView tv_collect_content=helper.getView(R.id.tv_collect_content);
        NiceImageView niv_collect_img=helper.getView(R.id.niv_collect_img);
        TextView tv_collect_time=helper.getView(R.id.tv_collect_time);
        TextView tv_collect_like=helper.getView(R.id.tv_collect_like);
        TextView tv_collect_comment=helper.getView(R.id.tv_collect_comment);
        TextView tv_collect_read=helper.getView(R.id.tv_collect_read);
        // thumbnail(0.6f) makes Glide show a 60%-size version of the same image while the full one
        // loads.
        Glide.with(activity).asBitmap().thumbnail( 0.6f ).load(bean.getHeadUrl()).into(civ_collect_header);
        // Only the first title image is loaded. An empty list clears the recycled row's picture,
        // but getTitleImg must not return null.
        if(bean.getTitleImg().size()!=0){
            Glide.with(activity).asBitmap().thumbnail( 0.6f ).load(bean.getTitleImg().get(0)).into(niv_collect_img);
        }else{
            Glide.with(activity).clear(niv_collect_img);
        }
        tv_collect_name.setText(bean.getNickName());
        // Counts are appended to an empty string so setText gets text rather than an int it would
        // treat as a resource id.
        tv_collect_comment.setText(bean.getRemarkCount()+"");
        tv_collect_title.setText(bean.getTitile());
        tv_collect_like.setText(bean.getLikeCount()+"");
        tv_collect_read.setText(bean.getLookCount()+"");
        // The creation time is shown exactly as the bean holds it, with no parsing.
        tv_collect_time.setText(bean.getCreateTimeStr());
        // Htmlutils.Html2Text turns the HTML body into plain text for the preview line.
        tv_collect_content.setText(Htmlutils.Html2Text( bean.getContent()));
        if(slide==1){//是否需要滑动删除
            helper.addOnClickListener(R.id.rl_container);
            helper.addOnClickListener(R.id.tv_delete);
        }

    }
}
