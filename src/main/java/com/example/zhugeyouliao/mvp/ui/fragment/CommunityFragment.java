package com.example.zhugeyouliao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.zhugeyouliao.R;

/**
 * 社区页：广场（板块）和热门两个子页
 */
public class CommunityFragment extends Fragment {
    private static final String[] TAGS = {"plaza", "hot"};
    private final Fragment[] mFragments = new Fragment[2];
    private final TextView[] tabs = new TextView[2];

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_community, container, false);
        tabs[0] = view.findViewById(R.id.tv_plaza);
        tabs[1] = view.findViewById(R.id.tv_hot);
        FragmentManager fm = getChildFragmentManager();
        mFragments[0] = fm.findFragmentByTag(TAGS[0]);
        mFragments[1] = fm.findFragmentByTag(TAGS[1]);
        if (mFragments[0] == null) {
            mFragments[0] = CommunityPlazaFragment.newInstance();
            mFragments[1] = CommunityHotFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_community, mFragments[0], TAGS[0])
                    .add(R.id.fl_community, mFragments[1], TAGS[1]).commit();
        }
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        return view;
    }

    private void showTab(int index) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) ft.show(mFragments[i]);
            else ft.hide(mFragments[i]);
            tabs[i].setTextColor(ContextCompat.getColor(requireContext(), i == index ? R.color.colorAccent : R.color.text_hint));
        }
        ft.commit();
    }
}
