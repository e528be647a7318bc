/*
 * Lists the user's own forecast articles with their title and creation time. convert fills both
 * views and registers the row container and the delete button as child-click targets. The host
 * receives both taps through its single item-child-click listener and must tell them apart by view
 * id.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;

/** The user's published analyses; a row reports taps on its body and on its delete button. */
public class MyAnalyseAdapter extends BaseQuickAdapter<ForecastListBean.ForecastBean, BaseViewHolder> {
    public MyAnalyseAdapter(Activity activity) {
        super(R.layout.item_article_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, ForecastListBean.ForecastBean item) {
        TextView title = helper.getView(R.id.tv_collect_title);
        TextView time = helper.getView(R.id.tv_collect_time);
        title.setText(item.getGfTitle());
        time.setText(item.getCreateTime());
        helper.addOnClickListener(R.id.rl_container);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
