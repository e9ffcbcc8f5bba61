/*
 * Hosts the challenge screen: a three-page pager for other, own and past challenges, with a tab
 * strip above it. The pager adapter is made once in onCreate and keeps a single
 * TabMyChallengeFragment. When the add-challenge dialog installed on MainActivity's third icon
 * reports a change, onDataChange passes it to the adapter, which reloads that page. bindWidget
 * must attach the pager before modifyTab, because the tabs that modifyTab relabels and styles are
 * created by setupWithViewPager.
 */
package com.telnonix.fragment.challenge;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonix.R;
import com.telnonix.activity.MainActivity;
import com.telnonix.databinding.FragmentChallengeListBinding;
import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnDataChangeListener;

public class ListChallengeFragment extends BaseFragment implements OnDataChangeListener {
    private FragmentChallengeListBinding mBinding;
    private ChallengeViewPagerAdapter challengeViewPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance with the child fragment manager, so the pages live
        // inside this fragment and the same adapter survives view recreation.
        challengeViewPagerAdapter = new ChallengeViewPagerAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_list, container, false);
        bindWidget();
        return mBinding.getRoot();
    }

    private void bindWidget() {
        mBinding.fragChallengeViewpager.setAdapter(challengeViewPagerAdapter);
        // A limit of 2 keeps all three pages alive whichever page is selected.
        mBinding.fragChallengeViewpager.setOffscreenPageLimit(2);

        mBinding.fragChallengeTab.setupWithViewPager(mBinding.fragChallengeViewpager);

        // The dialog opened from MainActivity's third icon reports new challenges back to this
        // fragment.
        NewChallengeDialogFragment frg = new NewChallengeDialogFragment();
        frg.setOnDataChangeListener(this);
        ((MainActivity) getActivity()).manageThirdIcon(frg, R.drawable.ic_plus);
        ((MainActivity) getActivity()).visibleNotificationCount(0);
        modifyTab();
    }


    private void modifyTab() {
        // Tabs 0 to 2 must exist, which holds once the three-page pager is attached.
        mBinding.fragChallengeTab.getTabAt(0).setText(R.string.others_challenges);
        mBinding.fragChallengeTab.getTabAt(1).setText(R.string.my_challenges);
        mBinding.fragChallengeTab.getTabAt(2).setText(R.string.history_challenges);
        for (int i = 0; i < mBinding.fragChallengeTab.getTabCount(); i++) {
            // The tab strip is the TabLayout's first child, and each of its children is one tab
            // view, given 20-pixel side margins.
            View tab = ((ViewGroup) mBinding.fragChallengeTab.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(20, 0, 20, 0);
            tab.requestLayout();
        }
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Fonts/raleway_regular.ttf");
        ViewGroup vg = (ViewGroup) mBinding.fragChallengeTab.getChildAt(0);

        int tabsCount = vg.getChildCount();
        // Applies the asset font to every TextView directly inside each tab view.
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {

                View tabViewChild = vgTab.getChildAt(i);

                if (tabViewChild instanceof TextView) {

                    ((TextView) tabViewChild).setTypeface(typeface);

                }

            }

        }
    }

    @Override
    public void onDataChange() {
        // Forwarded so the own-challenges page reloads.
        challengeViewPagerAdapter.onDataChange();

    }

    public class ChallengeViewPagerAdapter extends FragmentPagerAdapter implements OnDataChangeListener {
        /**
         * A single instance is returned for page 1, so onDataChange has a page instance to reload.
         */
        private final TabMyChallengeFragment myFrg;

        public ChallengeViewPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
            myFrg = new TabMyChallengeFragment();
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells the pager that every page is stale, so notifyDataSetChanged rebuilds pages
            // instead of keeping them.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = new TabOtherChallengeFragment();
                    break;
                case 1:
                    fragment = myFrg;
                    break;
                case 2:
                    fragment = new TabHistoryChallengeFragment();
                    break;
                // Not reached for positions 0 to 2, the only ones getCount allows.
                default:
                    fragment = null;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public void onDataChange() {
            myFrg.reload();
        }
    }
}
