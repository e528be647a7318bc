/*
 * Declares the competition requests as Retrofit POSTs. List calls page with current and size form
 * fields. Team history and head-to-head calls take a body the caller builds, with football and
 * basketball on separate endpoints and separate bean types. The remaining calls are form posts
 * keyed by matchId.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.BasketAllStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.CompStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.FootballAllStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.FotTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The competition area's requests: match lists per sport, collecting a match, text live, team
 * histories and head-to-head, and the forecasts of a match.
 */
public interface CompetitionService {
    /**
     * The three status lists share one paging shape, so the same current and size values page any
     * of them; page 2 of 20 sends current=2 and size=20.
     */
    @FormUrlEncoded
    @POST("getFootballAllStatus")
    Observable<BaseResponse<FootballAllStatusBean>> getFootballAllStatus(@Field("current") int current, @Field("size") int size);

    @FormUrlEncoded
    @POST("getBasketAllStatus")
    Observable<BaseResponse<BasketAllStatusBean>> getBasketAllStatus(@Field("current") int current, @Field("size") int size);

    @FormUrlEncoded
    @POST("getCompStatus")
    Observable<BaseResponse<CompStatusBean>> getCompStatus(@Field("current") int current, @Field("size") int size);

    /** Answers the match's collection state for the user after the toggle, 1 or 0. */
    @FormUrlEncoded
    @POST("collectMatch")
    Observable<BaseResponse<Integer>> collectMatch(@Field("matchId") int matchId);

    @FormUrlEncoded
    @POST("getWordLive")
    Observable<BaseResponse<List<WordLiveBean>>> getWordLive(@Field("matchId") String matchId);

    /**
     * Takes a ready RequestBody, so the field names of this request are set by whoever builds the
     * body, not by this interface.
     */
    @POST("getFotTeamHistoryBean")
    Observable<BaseResponse<FotTeamHistoryBean>> getFotTeamHistoryBean(@Body RequestBody body);

    @POST("getBasTeamHistoryBean")
    Observable<BaseResponse<BasTeamHistoryBean>> getBasTeamHistoryBean(@Body RequestBody body);

    @POST("getFotBattleBean")
    Observable<BaseResponse<FotBattleBean>> getFotBattleBean(@Body RequestBody body);

    @POST("getBasBattleBean")
    Observable<BaseResponse<BasBattleBean>> getBasBattleBean(@Body RequestBody body);

    @FormUrlEncoded
    @POST("getGodForecast")
    Observable<BaseResponse<ForecastListBean>> getGodForecast(@Field("current") int current, @Field("size") int size,
                                                              @Field("type") int type, @Field("matchId") String matchId,
                                                              @Field("sort") int sort);
}
