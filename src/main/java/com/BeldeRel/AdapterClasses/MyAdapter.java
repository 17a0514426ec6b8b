package com.BeldeRel.AdapterClasses;

// PLACEHOLDER: to be written
public class MyAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public MyAdapter(android.content.Context c, androidx.fragment.app.FragmentManager fm, int n, java.util.List<com.BeldeRel.Models.TabGameList> l, String a, String b, String d) {
        super(fm);
    }
    public androidx.fragment.app.Fragment getItem(int p) { return null; }
    public int getCount() { return 0; }
}
