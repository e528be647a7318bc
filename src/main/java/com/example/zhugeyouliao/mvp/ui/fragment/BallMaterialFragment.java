/*
 * Shows team material for one match in two lists: a team's recent results, filtered by three rows
 * of labels, and the head-to-head record of the two teams. It reads the team ids, a name id and a
 * sport type from its arguments. Type 1 selects the football adapters and presenter calls; any
 * other value selects basketball. initData sets up the lists and labels first, then asks the
 * presenter for both data sets. The presenter answers through the get…Success callbacks, which
 * replace the adapter data. Each label click sends a new history request built from the labels
 * selected at that moment.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.di.component.DaggerBallMaterialComponent;
import com.example.zhugeyouliao.mvp.contract.BallMaterialContract;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.FotTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.OddBean;
import com.example.zhugeyouliao.mvp.presenter.BallMaterialPresenter;
import com.example.zhugeyouliao.mvp.ui.adapter.BasBattleAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.BasHistoryAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.FotBattleAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.FotHistoryAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dagger injects the presenter through setupFragmentComponent, so mPresenter is set before
 * initData sends any request.
 */
public class BallMaterialFragment extends BaseFragment<BallMaterialPresenter> implements BallMaterialContract.View {


    @BindView(R.id.chose1)
    LabelsView chose1;
    @BindView(R.id.chose2)
    LabelsView chose2;
    @BindView(R.id.chose3)
    LabelsView chose3;
    @BindView(R.id.rlv_league)
    RecyclerView rlvLeague;
    @BindView(R.id.rlv_battle)
    RecyclerView rlv_battle;

    /**
     * Both team ids, the name id and the sport type come only from the arguments bundle in
     * initData.
     */
    private String teama;
    private String teamb;
    private String nameid;
    private String teamid;
    private int type;
    /**
     * All four adapters are built, but initLeague attaches only the pair that matches type; the
     * other two never receive data.
     */
    FotHistoryAdapter fotHistoryAdapter = new FotHistoryAdapter();
    BasHistoryAdapter basHistoryAdapter = new BasHistoryAdapter();
    FotBattleAdapter fotBattleAdapter = new FotBattleAdapter();
    BasBattleAdapter basBattleAdapter = new BasBattleAdapter();
    /**
     * Page 1 with 10 records is sent on every request; neither value is changed anywhere in this
     * class.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Home/away filter code: 0, 1 or 2. It is rewritten by chose2 clicks and by lable2Back.
     */
    private int host;
    /**
     * True until the first history response arrives, so the competition labels in chose3 are built
     * only once.
     */
    private boolean first = true;

    /**
     * getArguments is read without a null check in initData, so the fragment must be created here
     * rather than with the bare constructor.
     */
    public static BallMaterialFragment newInstance(String teama, String teamb, String nameid, int type) {
        BallMaterialFragment fragment = new BallMaterialFragment();
        Bundle args = new Bundle();
        args.putString("teama", teama);
        args.putString("teamb", teamb);
        args.putString("nameid", nameid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBallMaterialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_ball_material, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // getArguments returns null when no arguments were set, which would make these reads
        // throw.
        Bundle bundle = getArguments();
        teama = bundle.getString("teama");
        teamb = bundle.getString("teamb");
        nameid = bundle.getString("nameid");
        type = bundle.getInt("type");

        teamid = teama;

        // The order matters. initLeague attaches the adapters, and initlabel creates the labels
        // and their selections. gethistory runs after both because it reads the current selections
        // through the lable…Back helpers.
        initLeague();
        initlabel();
        gethistory();
        getbattle();

    }

    /**
     * Competition filter for the history request. It is the empty string when nothing is selected
     * or when the first label, "全部", is selected; otherwise it is the selected label's own text.
     */
    private String lable3Back() {
        if (chose3.getSelectLabelDatas().size() == 0) {
            return "";
        }
        return chose3.getSelectLabelDatas().get(0).toString().equals("全部") ? "" : chose3.getSelectLabelDatas().get(0).toString();
    }

    /**
     * Team for the history request: teama when nothing is selected or when "主队" is selected, and
     * teamb for any other selection.
     */
    private String lable1Back() {
        if (chose1.getSelectLabelDatas().size() == 0) {
            return teama;
        }
        return chose1.getSelectLabelDatas().get(0).toString().equals("主队") ? teama : teamb;
    }

    /**
     * Home/away code from the selected chose2 label: "全部" → 0, "主场" → 1, "客场" → 2. With nothing
     * selected it returns 0 without touching host.
     */
    private int lable2Back() {
        if (chose2.getSelectLabelDatas().size() == 0) {
            return 0;
        }

        String back = chose2.getSelectLabelDatas().get(0).toString();
        switch (back) {
            case "全部":
                host = 0;
                break;
            case "主场":
                host = 1;
                break;
            case "客场":
                host = 2;
                break;
        }
        // A label text outside the three cases leaves host at its previous value, which is
        // returned as is.
        return host;
    }

    /**
     * Both branches send the same arguments and differ only in the sport. The three filters are
     * read from the labels at call time, not from teamid or host.
     */
    private void gethistory() {
        if (type == 1) {
            mPresenter.getFotTeamHistoryBean(current, size, lable1Back(), lable2Back(), nameid, lable3Back());
        } else {
            mPresenter.getBasTeamHistoryBean(current, size, lable1Back(), lable2Back(), nameid, lable3Back());
        }
    }

    /**
     * The head-to-head request takes no label filters, so it is sent only once, from initData.
     */
    private void getbattle() {
        if (type == 1) {
            mPresenter.getFotBattleBean(current, size, teama, teamb, nameid);
        } else {

            mPresenter.getBasBattleBean(current, size, teama, teamb, nameid);
        }
    }

    private void initlabel() {


        // Same theme rule as elsewhere: a stored 0 gives the normal text color and label_bg, any
        // other value gives the _light pair.
        if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
            chose1.setLabelTextColor(getResources().getColor(R.color.textcolornormal));
            chose2.setLabelTextColor(getResources().getColor(R.color.textcolornormal));
            chose3.setLabelTextColor(getResources().getColor(R.color.textcolornormal));
            chose1.setLabelBackgroundResource(R.drawable.label_bg);
            chose2.setLabelBackgroundResource(R.drawable.label_bg);
            chose3.setLabelBackgroundResource(R.drawable.label_bg);

        } else {
            chose1.setLabelTextColor(getResources().getColor(R.color.textcolornormal_light));
            chose2.setLabelTextColor(getResources().getColor(R.color.textcolornormal_light));
            chose3.setLabelTextColor(getResources().getColor(R.color.textcolornormal_light));
            chose1.setLabelBackgroundResource(R.drawable.label_bg_light);
            chose2.setLabelBackgroundResource(R.drawable.label_bg_light);
            chose3.setLabelBackgroundResource(R.drawable.label_bg_light);

        }

        List<String> lable1 = new ArrayList<>();
        lable1.add("主队");
        lable1.add("客队");
        chose1.setLabels(lable1);
        // In the second theme only, the selected label is recolored to the normal text color and
        // the others to the light color.
        if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
            chose1.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (isSelect) {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal));

                    } else {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                    }
                }
            });
        }
        // The listener is attached before these two calls. The final call leaves label 0 ("主队")
        // selected.
        chose1.setSelects(1);
        chose1.setSelects(0);

        // Position 0 chooses teama and position 1 chooses teamb. The request itself takes the team
        // from the selection through lable1Back.
        chose1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        teamid = teama;
                        gethistory();
                        break;
                    case 1:
                        teamid = teamb;
                        gethistory();
                        break;

                }
            }
        });


        List<String> lable2 = new ArrayList<>();
        lable2.add("全部");
        lable2.add("主场");
        lable2.add("客场");
        chose2.setLabels(lable2);
        if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
            chose2.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (isSelect) {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal));

                    } else {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                    }
                }
            });
        }
        // As with chose1, label 0 ("全部") ends up selected, so the first request has host code 0.
        chose2.setSelects(1);
        chose2.setSelects(0);

        // Each position stores its code in host before asking again, and lable2Back then returns
        // the same code from the selected label.
        chose2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                switch (position) {
                    case 0:
                        host = 0;
                        gethistory();
                        break;
                    case 1:
                        host = 1;
                        gethistory();
                        break;
                    case 2:
                        host = 2;
                        gethistory();
                        break;

                }


            }
        });
        // chose3 has no labels yet; they are set in the first history callback.
        if (SPUtils.getInstance().getInt("THEME", 1) != 0) {
            chose3.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (isSelect) {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal));

                    } else {
                        label.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                    }
                }
            });
        }
        // Any competition label repeats the history request. The filter comes from lable3Back.
        chose3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                gethistory();

            }
        });

    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // DialogUtils shows the loading dialog on the hosting activity; hideLoading cancels it.
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Both lists use a vertical LinearLayoutManager. type decides whether the football or the
     * basketball adapters are attached, and the success callbacks fill the matching ones.
     */
    private void initLeague() {
        rlvLeague.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_battle.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 1) {
            rlvLeague.setAdapter(fotHistoryAdapter);
            rlv_battle.setAdapter(fotBattleAdapter);
        } else {
            rlvLeague.setAdapter(basHistoryAdapter);
            rlv_battle.setAdapter(basBattleAdapter);
        }

    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Fills the given row with equal-width cells: width dp_0 with weight 1. A null, empty or
     * literal "null" string gives three "-" cells instead.
     */
    private void bindString(String str, LinearLayout linearLayout) {
        //判断
        if (str != null && !TextUtils.isEmpty(str) && !str.equals("null")) {
            // Parts are separated by commas, and a cell is made for every part except the last.
            // For example, "1,2,3" gives cells "1" and "2".
            String[] data = str.split(",");

            //动态创建
            for (int i = 0; i < data.length - 1; i++) {
                TextView tv = new TextView(getActivity());
                tv.setText(data[i]);
                tv.setTextSize(12f);

                tv.setGravity(Gravity.CENTER);
                // Theme 0 draws white text; any other theme uses the light text color. Every cell
                // uses the text_out background.
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                }
                //设置布局参数
                LinearLayout.LayoutParams lp = new
                        LinearLayout.LayoutParams
                        (getResources().getDimensionPixelOffset(R.dimen.dp_0),
                                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                tv.setLayoutParams(lp);
                tv.setBackground(getResources().getDrawable(R.drawable.text_out));
                linearLayout.addView(tv);
            }
        } else {

            for (int i = 0; i < 3; i++) {
                TextView tv = new TextView(getActivity());
                tv.setText("-");
                tv.setTextSize(12f);
                tv.setGravity(Gravity.CENTER);
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.textcolornormal_light));
                }
                //设置布局参数
                LinearLayout.LayoutParams lp = new
                        LinearLayout.LayoutParams
                        (getResources().getDimensionPixelOffset(R.dimen.dp_0),
                                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                tv.setLayoutParams(lp);
                tv.setBackground(getResources().getDrawable(R.drawable.text_out));
                linearLayout.addView(tv);
            }
        }
    }


    @Override
    public void getFotbattleSuccess(FotBattleBean fotBattleBean) {
        // Replaces the whole head-to-head list with the records of this page.
        fotBattleAdapter.setNewData(fotBattleBean.getRecords());
    }

    @Override
    public void getBasbattleSuccess(BasBattleBean basBattleBean) {
        basBattleAdapter.setNewData(basBattleBean.getRecords());
    }

    @Override
    public void getBasOddSuccess(List<OddBean> oddBeans) {

    }

    @Override
    public void getFotOddSuccess(List<OddBean> oddBeans) {

    }

    @Override
    public void getFothistorySuccess(FotTeamHistoryBean fotTeamHistoryBean) {
        // Only the first response builds the competition labels: "全部" followed by the response's
        // match names. Later responses, even for the other team, keep those labels.
        if (first) {
            List<String> lable3 = new ArrayList<>();
            lable3.add("全部");
            lable3.addAll(fotTeamHistoryBean.getMatchNameList());
            chose3.setLabels(lable3);
            // The selection is made only when there are at least two match names besides "全部".
            // With fewer, nothing is selected, and lable3Back then sends "" just as "全部" would.
            if (lable3.size() > 2) {
                chose3.setSelects(1);
                chose3.setSelects(0);
            }
            first = false;
        }


        // Each response replaces the list rather than appending to it.
        fotHistoryAdapter.setNewData(fotTeamHistoryBean.getWebBallMatchPage().getRecords());
    }

    @Override
    public void getBashistorySuccess(BasTeamHistoryBean basTeamHistoryBean) {

        // Unlike the football path, the competition labels are not preselected here, so lable3Back
        // returns "" until the user picks one.
        if (first) {
            List<String> lable3 = new ArrayList<>();
            lable3.add("全部");
            lable3.addAll(basTeamHistoryBean.getMatchNameList());
            chose3.setLabels(lable3);
            first = false;
        }

        // The history list shows the records of the page just received, replacing the earlier
        // ones.
        basHistoryAdapter.setNewData(basTeamHistoryBean.getWebBallMatchPage().getRecords());
    }
}
