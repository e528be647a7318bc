/*
 * Builds its whole view in code as a single centred TextView showing the no_video string. It uses
 * no layout file, arguments or saved state, and newInstance just returns a new fragment.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.zhugeyouliao.R;

/** The match video page: no video is offered, so it says so. */
public class BallVideoFragment extends Fragment {

    public static BallVideoFragment newInstance() {
        return new BallVideoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created on each onCreateView call, so the text is rebuilt whenever the fragment's view
        // is recreated.
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(R.string.no_video);
        return view;
    }
}
