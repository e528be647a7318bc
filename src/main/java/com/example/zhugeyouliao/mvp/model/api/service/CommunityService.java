/*
 * Declares the community requests as form-encoded Retrofit POSTs. Each @Field becomes one key of
 * the form body, and Retrofit leaves out any argument that is null. Models such as
 * MyPublishGambitModel get this service from the repository manager and call it with ids they
 * already hold. Keys here are camel case, unlike the snake-case keys of CommonService, and each
 * must match the server's key letter for letter.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 社区：板块、文章、评论
 */
public interface CommunityService {
    @FormUrlEncoded
    @POST("getCommunityModuel")
    Observable<BaseResponse<List<CommunityModuelBean>>> getCommunityModuel(@Field("userId") int userId);
    @FormUrlEncoded
    @POST("getMyCommunityModuel")
    Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(@Field("userId") int userId);
    @FormUrlEncoded
    @POST("likemodeul")
    Observable<BaseResponse<SimpleBean>> likemodeul(@Field("userId") String userId, @Field("moduleId") int moduleId);
    @FormUrlEncoded
    @POST("getArticleBean")
    Observable<BaseResponse<ArticleBean>> getArticleBean(@Field("current") int current, @Field("size") int size,
                                                         @Field("moduleId") int moduleId, @Field("keyword") String keyword,
                                                         @Field("userId") int userId);
    @FormUrlEncoded
    @POST("getArticleDtailBean")
    Observable<BaseResponse<ArticleDetailBean>> getArticleDtailBean(@Field("articleId") int articleId, @Field("userId") int userId);
    @FormUrlEncoded
    @POST("getArticleCommentListBean")
    Observable<BaseResponse<ArticleCommentListBean>> getArticleCommentListBean(@Field("current") int current, @Field("size") int size,
                                                                               @Field("articleId") int articleId, @Field("userId") String userId);
    /**
     * collect and like take articleId as a String, while getArticleDtailBean and deleteArticle
     * take it as an int.
     */
    @FormUrlEncoded
    @POST("collect")
    Observable<BaseResponse<SimpleBean>> collect(@Field("articleId") String articleId, @Field("userId") String userId);
    @FormUrlEncoded
    @POST("like")
    Observable<BaseResponse<SimpleBean>> like(@Field("articleId") String articleId, @Field("userId") String userId);
    @FormUrlEncoded
    @POST("deleteArticle")
    Observable<BaseResponse<SimpleBean>> deleteArticle(@Field("articleId") int articleId, @Field("userId") int userId);
    @FormUrlEncoded
    @POST("addcomment")
    Observable<BaseResponse<CommentBean>> addcomment(@Field("userId") int userId, @Field("articleId") int articleId, @Field("content") String content);
    @FormUrlEncoded
    @POST("addcommentchild")
    Observable<BaseResponse<CommentBean>> addcommentchild(@Field("userId") int userId, @Field("articleId") int articleId,
                                                          @Field("content") String content, @Field("parentId") String parentId);
    @FormUrlEncoded
    @POST("likeremark")
    Observable<BaseResponse<SimpleBean>> likeremark(@Field("arId") String arId, @Field("userId") String userId);
    @FormUrlEncoded
    @POST("deleteRemark")
    Observable<BaseResponse<SimpleBean>> deleteRemark(@Field("arId") String arId);
}
