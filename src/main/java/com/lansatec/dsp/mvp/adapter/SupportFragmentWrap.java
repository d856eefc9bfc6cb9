package com.lansatec.dsp.mvp.adapter;

import android.support.v4.app.Fragment;

/**
 * One pager page: its title and its fragment.
 */
public class SupportFragmentWrap {

    private String title;
    private Fragment fragment;

    public SupportFragmentWrap(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
