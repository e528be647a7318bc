/*
 * Requests the text-live lines of one match by its String id through RequestPresenter.call. The
 * data goes to getWordLiveSuccess, and a refusal only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

/** The text-live lines of one match. */
@FragmentScope
public class TextLivePresenter extends RequestPresenter<TextLiveContract.Model, TextLiveContract.View> {

    @Inject
    public TextLivePresenter(TextLiveContract.Model model, TextLiveContract.View rootView) {
        super(model, rootView);
    }

    public void getWordLive(String matchId) {
        call(mModel.getWordLive(matchId), mRootView::getWordLiveSuccess);
    }
}
