/*
 * Binds each notice bean into an item_notice row, copying its title and creation time into two
 * text views. No child views are registered for clicks, so any tap handling comes from the host's
 * item listener.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;

/** Notice rows: title and time. */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean.NoticeBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }
    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.NoticeBean item) {
        TextView title = helper.getView(R.id.tv_notice_title);
        TextView time = helper.getView(R.id.tv_notice_time);
        title.setText(item.getTitle());
        time.setText(item.getCreateTime());
    }
}
