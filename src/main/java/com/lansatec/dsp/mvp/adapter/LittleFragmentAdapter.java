/*
 * Pager adapter that keeps fragments attached and hides or shows them instead of removing them, so
 * their views stay alive. Calls between startUpdate and finishUpdate share one pending
 * transaction: instantiateItem adds or shows, destroyItem hides, and finishUpdate commits and
 * clears it. setPrimaryItem moves menu visibility and the user-visible hint to the current page.
 */
package com.lansatec.dsp.mvp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LittleFragmentAdapter extends PagerAdapter {

    private FragmentManager fragmentManager;
    /**
     * Null until set; getCount then reports 0 and getItem returns null.
     */
    private List<SupportFragmentWrap> fragments;
    /**
     * Fragment last made primary, the only one left with menu visibility and the user-visible hint
     * on.
     */
    private Fragment mCurrentPrimaryItem = null;

    public LittleFragmentAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public LittleFragmentAdapter(FragmentManager fm, List<SupportFragmentWrap> list) {
        this.fragmentManager = fm;
        setFragments(list);

    }

    public void setFragments(List<SupportFragmentWrap> list) {
        this.fragments = list;
    }

    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position).getFragment() : null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }

    /**
     * Collects this update's adds, shows and hides; it is created lazily and reset to null after
     * the commit in finishUpdate.
     */
    private FragmentTransaction mCurTransaction = null;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // An IllegalStateException here is swallowed, so the page simply stays shown.
        try {
            if (mCurTransaction == null) {
                mCurTransaction = fragmentManager.beginTransaction();
            }
            // Skips positions no longer in the list, e.g. after it shrank, since there is nothing
            // to hide.
            if (fragments.size() > position) {

                SupportFragmentWrap wrap = fragments.get(position);
                mCurTransaction.hide(wrap.getFragment());

            }

        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // The id is required because fragments are added into the container by id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = fragmentManager.beginTransaction();

        }

        Fragment fragment = getItem(position);
        // The first time, a fragment is added under tag fragment:N (position 2 gives fragment:2);
        // later it is only shown again.
        if (!fragment.isAdded()) {
            mCurTransaction.add(container.getId(),
                    fragment, makeFragmentName(position));
        } else {
            mCurTransaction.show(fragment);
        }

        // Non-primary pages start with menu and hint off; setPrimaryItem turns them on for the
        // current page.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);

            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            if (mCurTransaction != null) {
                // Committing now attaches fragments before the pager calls isViewFromObject;
                // allowing state loss keeps a commit after state save from throwing.
                mCurTransaction.commitNowAllowingStateLoss();
                mCurTransaction = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();

        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page view to its fragment through the fragment's root view.
        return ((Fragment) object).getView() == view;

    }


    private static String makeFragmentName(int position) {
        return "fragment:" + position;

    }

    public interface OnFragmentViewClickListener {
        void onClick(Fragment fragment);
    }
}
