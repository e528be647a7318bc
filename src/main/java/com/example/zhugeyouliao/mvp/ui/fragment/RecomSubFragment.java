/*
 * Shows a recommendation page for one sport type with two lists: a short upper hot list and a
 * paged lower forecast list. initData registers on EventBus, reads the type, sets up both lists,
 * sets the type icon for the current theme and requests both lists together. The page does not
 * refresh itself: it reacts to "RECOM_REFRESH" or "RECOM_LOADMORE" events that end with its type,
 * and posts "RECOM_CALLBACK" after the upper list loads. Tapping a lower item checks login, then
 * asks whether the user has paid. If paid, it opens the detail page. If not, it shows a purchase
 * dialog, and buySuccess dismisses that dialog and opens the detail page.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.Event;
import com.example.zhugeyouliao.di.component.DaggerRecomSubComponent;
import com.example.zhugeyouliao.mvp.contract.RecomSubContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.presenter.RecomSubPresenter;
import com.example.zhugeyouliao.mvp.ui.activity.BasketballDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.ElectronicSportsDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.FootballDetailsActivity;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.example.zhugeyouliao.mvp.ui.adapter.RecomHotDownAdapter;
import com.example.zhugeyouliao.mvp.ui.adapter.RecomHotListAdapter;
import com.example.zhugeyouliao.utils.DialogUtils;
import com.example.zhugeyouliao.utils.LoginCheckUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.SPUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RecomSubFragment extends BaseFragment<RecomSubPresenter> implements RecomSubContract.View {

    RecomHotListAdapter recomHotListAdapter;

    @BindView(R.id.rlv_recommend)
    RecyclerView rlv_recommend;

    @BindView(R.id.rv_forecast_list)
    RecyclerView rv_forecast_list;

    @BindView(R.id.iv_type_icon)
    ImageView iv_type_icon;
    @BindView(R.id.tv_icon)
    TextView tv_icon;
    RecomHotDownAdapter recomHotDownAdapter;
    /**
     * Page of the upper hot list; it is never incremented, so every request asks for page 1 with 3
     * records.
     */
    int current = 1;
    int size = 3;

    /**
     * Next page of the lower list; incremented in getForecastDownSuccess and reset to 1 by
     * refresh.
     */
    int downCurrent = 1;
    int downSize = 10;
    private int type;
    /**
     * Kept as a field so both the cancel button and buySuccess can dismiss the purchase dialog.
     */
    private Dialog idialog;

    public static RecomSubFragment newInstance(int type) {
        RecomSubFragment fragment = new RecomSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecomSubComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recom_sub, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy; without it the refresh and
        // load-more events never reach this fragment.
        EventBus.getDefault().register(this);

        // Defaults to 0, which matches no case in refreshtheme or the upper list's click handler,
        // so that icon stays as the layout sets it and taps on the list open nothing.
        type = getArguments().getInt("type", 0);

        initrecycleview();


        refreshtheme();
        getdata();

    }

    // theme 0 uses the dark icons, any other value the light ones
    public void refreshtheme() {
        // THEME defaults to 1 when unset, so the light icons are used unless the stored theme is
        // 0; a type outside 1 to 3 leaves the icon unchanged.
        switch (type) {
            case 1:

                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    iv_type_icon.setImageResource(R.mipmap.ic_home_recommend_football);
                } else {
                    iv_type_icon.setImageResource(R.mipmap.football_lighttt);
                }

                break;
            case 2:
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    iv_type_icon.setImageResource(R.mipmap.ic_home_recommend_basketball);
                } else {
                    iv_type_icon.setImageResource(R.mipmap.basketball_lighttt);
                }
                break;

            case 3:
                if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                    iv_type_icon.setImageResource(R.mipmap.electron);
                } else {
                    iv_type_icon.setImageResource(R.mipmap.electron_lighttt);
                }
                break;
        }
    }

    private void getdata() {
        // Both lists are requested at once, and each response arrives through its own callback in
        // no set order.
        mPresenter.getForecastListBean(current, size, SPUtils.getInstance().getInt("user_id", 0), type);
        mPresenter.getForecastDown(downCurrent, downSize, SPUtils.getInstance().getInt("user_id", 0), type);
    }

    private void initrecycleview() {
        rv_forecast_list.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_recommend.setLayoutManager(new LinearLayoutManager(mContext));


        // Both adapters get the type so their rows can match the sport.
        recomHotDownAdapter = new RecomHotDownAdapter(getActivity(), type);
        recomHotListAdapter = new RecomHotListAdapter(getActivity(), type);
        rv_forecast_list.setAdapter(recomHotDownAdapter);
        rlv_recommend.setAdapter(recomHotListAdapter);

        // The detail page is chosen by type: 1 football, 2 basketball, 3 e-sports, and each is
        // marked as opened from home.
        recomHotListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForecastListBean.ForecastBean data = recomHotListAdapter.getData().get(position);
            switch (type) {
                case 1:
                    Intent intent = new Intent(getActivity(), FootballDetailsActivity.class);
                    intent.putExtra("teama", data.getaTeamShortName());
                    intent.putExtra("teamb", data.getbTeamShortName());
                    intent.putExtra("idteama", data.getaTeamId());
                    intent.putExtra("idteamb", data.getbTeamId());
                    intent.putExtra("score", data.getMatchScore());
                    intent.putExtra("icona", data.getaTeamLogo());
                    intent.putExtra("iconb", data.getbTeamLogo());
                    intent.putExtra("state", data.getMatchTypeStatus());
                    intent.putExtra("nameid", data.getNamiId());
                    // The short match name and the start time are joined with no separator.
                    intent.putExtra("stringdown", data.getMatchShortName() + data.getMatchStartTime());
                    intent.putExtra("matchid", data.getMatchId());
                    intent.putExtra("fromHome",1);


                    startActivity(intent);
                    break;

                case 2:
                    Intent intent1 = new Intent(getActivity(), BasketballDetailsActivity.class);
                    intent1.putExtra("teama", data.getaTeamShortName());
                    intent1.putExtra("teamb", data.getbTeamShortName());
                    intent1.putExtra("idteama", data.getaTeamId());
                    intent1.putExtra("idteamb", data.getbTeamId());
                    intent1.putExtra("score", data.getMatchScore());
                    intent1.putExtra("icona", data.getaTeamLogo());
                    intent1.putExtra("iconb", data.getbTeamLogo());
                    intent1.putExtra("state", data.getMatchTypeStatus());
                    intent1.putExtra("nameid", data.getNamiId());
                    intent1.putExtra("stringdown", data.getMatchShortName() + data.getMatchStartTime());
                    intent1.putExtra("matchid", data.getMatchId());
                    intent1.putExtra("fromHome",1);


                    startActivity(intent1);
                    break;

                case 3:
                    Intent intent2 = new Intent(getActivity(), ElectronicSportsDetailsActivity.class);
                    intent2.putExtra("teama", data.getaTeamShortName());
                    intent2.putExtra("teamb", data.getbTeamShortName());
                    intent2.putExtra("idteama", data.getaTeamId());
                    intent2.putExtra("idteamb", data.getbTeamId());
                    intent2.putExtra("score", data.getMatchScore());
                    intent2.putExtra("icona", data.getaTeamLogo());
                    intent2.putExtra("iconb", data.getbTeamLogo());
                    intent2.putExtra("state", data.getMatchTypeStatus());
                    // The e-sports page gets the game type, and no nameid is passed.
                    intent2.putExtra("gameType", data.getGameType());
                    intent2.putExtra("stringdown", data.getMatchShortName() + data.getMatchStartTime());
                    intent2.putExtra("matchid", data.getMatchId());
                    intent2.putExtra("fromHome",1);


                    startActivity(intent2);
                    break;


            }

        });


        recomHotDownAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForecastListBean.ForecastBean data = recomHotDownAdapter.getData().get(position);
            // If the user is not logged in, no request is made from this tap.
            if (LoginCheckUtils.checkLogin(getActivity())) {
                // The presenter's answer arrives as getpayOrNotSuccess when the record is already
                // paid for, or getpayNoSuccess with the price otherwise.
                mPresenter.getpayOrNot(data.getuId(), "" + SPUtils.getInstance().getInt("user_id", 0), data.getGfId(), data.getBuyIntegral());
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getForecastListBeanSuccess(ForecastListBean forecastListBean) {
        // The upper list is always replaced, never appended; RECOM_CALLBACK is posted only from
        // here, not after the lower list loads.
        recomHotListAdapter.setNewData(forecastListBean.getRecords());

        EventBus.getDefault().post(new Event("RECOM_CALLBACK"));

    }

    @Override
    public void getForecastDownSuccess(ForecastListBean forecastListBean) {
        // Page 1 replaces the lower list and later pages append. After the first load downCurrent is
        // 2.
        if (downCurrent == 1) {
            recomHotDownAdapter.setNewData(forecastListBean.getRecords());

        } else {
            recomHotDownAdapter.addData(forecastListBean.getRecords());
        }
        // Goes up even when the page has no records.
        downCurrent++;


    }

    @Override
    public void getpayOrNotSuccess(String godid, String gfId) {
        Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
        intent.putExtra("gfid", gfId);
        intent.putExtra("godid", godid);
        startActivity(intent);
    }

    @Override
    public void getpayNoSuccess(String godid, String gfId, String integral) {

        // The cancel button dismisses the dialog. The confirm button only sends the buy request,
        // and the dialog stays open until buySuccess closes it.
        idialog = DialogUtils.shwoDialog2(getActivity(), "确认购买", "是否购买此文章-" + integral + "积分", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idialog.dismiss();
            }
        }, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.buy(godid, "" + SPUtils.getInstance().getInt("user_id", 0), gfId);
            }
        });

        idialog.show();
    }

    @Override
    public void buySuccess(String godid, String gfId) {
        // The check skips the dismiss when no purchase dialog has been created in this fragment.
        if (idialog != null) {
            idialog.dismiss();
        }

        Intent intent = new Intent(getActivity(), MaterialDetailActivity.class);
        intent.putExtra("gfid", gfId);
        intent.putExtra("godid", godid);
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData so the bus keeps no reference to this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * The type is part of the message, so with type 2 only "RECOM_REFRESH2" and "RECOM_LOADMORE2"
     * act here, and fragments of other types ignore them.
     */
    @Subscriber
    private void recieve(Event event) {
        if (event.getMessgae().equals("RECOM_REFRESH" + type)) {
            refresh();
        } else if (event.getMessgae().equals("RECOM_LOADMORE" + type)) {
            loadmore();
        }
    }

    /**
     * No counter is reset, so the upper list requests page 1 again and the lower list fetches page
     * downCurrent and appends it.
     */
    private void loadmore() {
        getdata();
    }

    /**
     * Example: after two lower pages downCurrent is 3; resetting it to 1 makes the next lower
     * response replace the list, and downCurrent becomes 2 again.
     */
    private void refresh() {
        current = 1;
        downCurrent = 1;
        getdata();
    }
}
