/*
 * Hosts two child fragments in one container and switches between them by hiding one and showing
 * the other. Both are added once and found again by tag after recreation. The two tab views commit
 * show/hide transactions on the child fragment manager.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.zhugeyouliao.R;

/** The community tab: the boards (CommunityPlazaFragment) and the hot articles (CommunityHotFragment). */
public class CommunityFragment extends Fragment {
    private Fragment plaza, hot;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_community, container, false);
        FragmentManager fm = getChildFragmentManager();
        // Looking up by tag first lets a restored child manager reuse the fragments it recreated
        // instead of stacking new copies on top.
        plaza = fm.findFragmentByTag("plaza");
        hot = fm.findFragmentByTag("hot");
        if (plaza == null) {
            plaza = CommunityPlazaFragment.newInstance();
            hot = CommunityHotFragment.newInstance();
            // Both are added in one transaction with the hot list hidden, so the board list is the
            // first visible page.
            fm.beginTransaction().add(R.id.fl_community, plaza, "plaza").add(R.id.fl_community, hot, "hot").hide(hot).commit();
        }
        view.findViewById(R.id.tv_plaza).setOnClickListener(v -> fm.beginTransaction().show(plaza).hide(hot).commit());
        view.findViewById(R.id.tv_hot).setOnClickListener(v -> fm.beginTransaction().show(hot).hide(plaza).commit());
        return view;
    }
}
