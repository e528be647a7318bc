/*
 * Shows a list of text-live rows, each pairing an event icon with a line of text. The constructor
 * reads the saved "THEME" preference once and fills a map from type-number strings "1" to "30"
 * with drawables. That choice then holds for the adapter's whole life, so a theme change needs a
 * new adapter. For each row, convert looks up the icon by the bean's type and sets the text from
 * the bean's data.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class TextLiveAdapter extends BaseQuickAdapter<WordLiveBean, BaseViewHolder> {
    /**
     * Icon lookup shared by every row, keyed by the type number as a decimal string. It is filled
     * once in the constructor and only read in convert.
     */
    Map<String, Drawable> map = new HashMap<>();

    /**
     * The Activity is used only to reach resources while the map is filled; the adapter keeps no
     * reference to it. The item layout is fixed to item_text_live.
     */
    public TextLiveAdapter(Activity context) {
        super(R.layout.item_text_live);
        // A stored THEME of 0 picks the first icon set; any other value, including the default 1
        // when nothing is stored, picks the second set. The two sets differ only at keys "1", "8"
        // and "17", which use their _light drawables in the second set.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            map.put("1", context.getResources().getDrawable(R.mipmap.ic_football_text_ru));
            map.put("2", context.getResources().getDrawable(R.mipmap.ic_football_text_jiao));
            map.put("3", context.getResources().getDrawable(R.mipmap.ic_football_text_yellow_card));
            map.put("4", context.getResources().getDrawable(R.mipmap.ic_football_text_red_card));
            map.put("5", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("6", context.getResources().getDrawable(R.mipmap.ic_football_text_jiao));
            map.put("7", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("8", context.getResources().getDrawable(R.mipmap.ic_football_text_dian));
            map.put("9", context.getResources().getDrawable(R.mipmap.ic_football_text_huan));
            map.put("10", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("11", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("12", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("13", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("14", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("15", context.getResources().getDrawable(R.mipmap.ic_football_text_yellow_card));
            map.put("16", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("17", context.getResources().getDrawable(R.mipmap.ic_football_text_wu));
            map.put("18", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("19", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("20", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("21", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("22", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("23", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("24", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("25", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("26", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("27", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("28", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("29", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("30", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
        } else {
            // Keys not listed here get no entry, so a lookup for them returns null.
            map.put("1", context.getResources().getDrawable(R.mipmap.ic_football_text_ru_light));
            map.put("2", context.getResources().getDrawable(R.mipmap.ic_football_text_jiao));
            map.put("3", context.getResources().getDrawable(R.mipmap.ic_football_text_yellow_card));
            map.put("4", context.getResources().getDrawable(R.mipmap.ic_football_text_red_card));
            map.put("5", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("6", context.getResources().getDrawable(R.mipmap.ic_football_text_jiao));
            map.put("7", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("8", context.getResources().getDrawable(R.mipmap.ic_football_text_dian_light));
            map.put("9", context.getResources().getDrawable(R.mipmap.ic_football_text_huan));
            map.put("10", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("11", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("12", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("13", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("14", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("15", context.getResources().getDrawable(R.mipmap.ic_football_text_yellow_card));
            map.put("16", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("17", context.getResources().getDrawable(R.mipmap.ic_football_text_wu_light));
            map.put("18", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("19", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("20", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("21", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("22", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("23", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("24", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("25", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("26", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("27", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("28", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("29", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
            map.put("30", context.getResources().getDrawable(R.mipmap.ic_football_text_vs));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WordLiveBean item) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_text_live_img);
        TextView textView = baseViewHolder.getView(R.id.tv_text_live);

        // Start from the key "5" icon so a recycled view never keeps the icon of the row it showed
        // before; type 0 rows end with this icon.
        imageView.setImageDrawable(map.get("5"));

        // A non-zero type replaces the default. For example, type 3 looks up "3" and gets the
        // yellow card icon. A type with no key, such as 31 or -1, gets null from the map, which
        // clears the image.
        if (item.getType() != 0) {
            imageView.setImageDrawable(map.get("" + item.getType()));
        }

        // The row text comes straight from the bean's data; no formatting is applied here.
        textView.setText(item.getData());
    }
}
