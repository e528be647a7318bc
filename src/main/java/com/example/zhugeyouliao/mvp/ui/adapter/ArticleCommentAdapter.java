/*
 * Binds each top-level article comment into a row with avatar, name, like count, text, relative
 * time and a nested list of replies. convert fills the views, registers child-click ids so the
 * host handles more, container and like taps, then calls bindsubAdapter to build a fresh reply
 * list. Tapping any reply opens the comment detail screen for the parent comment. The like icon
 * set is chosen on every bind from the stored THEME preference.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.ui.activity.CommentDetailActivity;
import com.example.zhugeyouliao.utils.DateUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.util.Date;

public class ArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentListBean.RecordsBean, BaseViewHolder> {
    /**
     * Used as the Glide context, as the reply list's layout-manager context and to start the
     * detail screen, so it must stay valid while rows are bound.
     */
    Activity activity;
     /**
      * Reassigned on every bind, so it refers only to the reply adapter of the most recently bound
      * row.
      */
     SubCommentAdapter subCommentAdapter;

    public ArticleCommentAdapter(Activity activity) {
        super(R.layout.item_article_comment);
        this.activity=activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleCommentListBean.RecordsBean itembean) {
        CircleImageView civ_comment_header=helper.getView(R.id.civ_comment_header);
        TextView tv_comment_name=helper.getView(R.id.tv_comment_name);
        TextView tv_like_num=helper.getView(R.id.tv_like_num);
        ImageView iv_like=helper.getView(R.id.iv_like);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_article_comment_content=helper.getView(R.id.tv_article_comment_content);
        TextView checkall=helper.getView(R.id.tv_checkall);
        checkall.setVisibility(View.GONE);
        Glide.with(activity).asBitmap().thumbnail( 0.6f ).load(itembean.getHeadUrl()).into(civ_comment_header);
        tv_comment_name.setText(itembean.getNickName());
        // Appending an empty string turns the count into text; a bare int passed to setText would
        // be read as a string resource id.
        tv_like_num.setText(itembean.getLikeCount()+"");
        // getArContent must not be null, since trim is called on it directly.
        tv_article_comment_content.setText(itembean.getArContent().trim());
        if(itembean.getIsLike()==1){
            // THEME 0 picks the plain drawables; any other value, including the default 1 when the
            // key is unset, picks the _light ones.
            if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                iv_like.setImageResource(R.mipmap.ic_article_detials_like);
            }else{
                iv_like.setImageResource(R.mipmap.ic_article_detials_like_light);
            }
        }else {
            if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                iv_like.setImageResource(R.mipmap.ic_article_detials_like_no);
            }else{
                iv_like.setImageResource(R.mipmap.ic_article_detials_like_no_light);
            }
        }
        // These ids are reported through the adapter's item-child click listener, which the host
        // sets; nothing is handled here.
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.container);
        helper.addOnClickListener(R.id.tv_like_num);
        helper.addOnClickListener(R.id.iv_like);
        bindsubAdapter(helper,itembean);
        // A null or empty createDateStr empties tv_time. A non-empty value must be in the
        // format DateUtils.YmdHmsToDate parses.
        String date="";
        if(!TextUtils.isEmpty(itembean.getCreateDateStr())){
            date=itembean.getCreateDateStr();
        }
        if(!TextUtils.isEmpty(date)){
            tv_time.setText(DateUtils.getDatePoor(new Date(),DateUtils.YmdHmsToDate(date)));
        }else{
            tv_time.setText("");
        }
        // Shows the check-all link only above three replies, the same count given to setMaxCount:
        // 5 replies show it, while 3 replies or a null list hide it.
        if(itembean.getRemarkSon()!=null&&itembean.getRemarkSon().size()>3){
            checkall.setVisibility(View.VISIBLE);
        }else{
            checkall.setVisibility(View.GONE);
        }

    }

    /**
     * A new SubCommentAdapter is built per bind, so a recycled row never keeps the previous
     * comment's replies.
     */
    private void bindsubAdapter(BaseViewHolder helper, ArticleCommentListBean.RecordsBean itembean){
        RecyclerView recyclerView=helper.getView(R.id.rv_content);
        subCommentAdapter=new SubCommentAdapter(R.layout.item_comment_sub,itembean.getRemarkSon());
        subCommentAdapter.setMaxCount(3);
        recyclerView.setAdapter(subCommentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));

            // The clicked position is ignored: every reply opens the detail for the parent
            // comment, which is serialized whole.
            subCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转到评论详情

                Intent intent=new Intent(activity, CommentDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",itembean);
                // The receiver must read the Bundle extra "data" and then the Serializable "data"
                // inside it.
                intent.putExtra("data",bundle);

                activity.startActivity(intent);

            });

    }

}
