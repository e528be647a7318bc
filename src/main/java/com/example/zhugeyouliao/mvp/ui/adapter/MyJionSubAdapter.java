/*
 * Lists one record's remarks as second-level comments, each prefixed with 我. Each comment sits
 * under a BlurringView that blurs its own text view, and an optional maxCount caps how many rows
 * are reported.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.fivehundredpx.android.blur.BlurringView;
import com.luck.picture.lib.tools.SPUtils;

import java.util.List;

//二级评论

public class MyJionSubAdapter extends BaseQuickAdapter<MyJionArticleBean.RecordsBean.RemarkBean, BaseViewHolder> {

    public MyJionSubAdapter(int layoutResId, List<MyJionArticleBean.RecordsBean.RemarkBean> remarks) {
        super(layoutResId, remarks);
    }

    private int maxCount ;

    public void setMaxCount(int maxCount){
        this.maxCount = maxCount;
    }
    /**
     * A maxCount at or below zero, including the default 0 before setMaxCount is called, keeps the
     * base adapter's count. Otherwise the count is the smaller of data size and cap, e.g. 5
     * remarks with a cap of 3 show 3.
     */
    @Override
    public int getItemCount() {
        int dataCount = mData == null ? 0 : mData.size();
        if (maxCount <= 0) {
            return super.getItemCount();
        } else {
            return Math.min(dataCount, maxCount);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJionArticleBean.RecordsBean.RemarkBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        BlurringView blur = helper.getView(R.id.blur);
        blur.setBlurredView(tv_content);
        int theme = SPUtils.getInstance().getInt("THEME", 1);
        if (theme!=0){
            blur.setOverlayColor(Color.parseColor("#F1F1F1"));
        }
        tv_content.setText("我" + " ： " + item.getArContent());

    }
}
