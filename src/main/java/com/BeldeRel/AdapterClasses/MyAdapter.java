/*
 * Feeds a ViewPager with one betting fragment per TabGameList entry. The fragment class is chosen
 * from the entry's type id, and the fragment receives the market and the entry's game ids. Page
 * count and titles come from the same list, so the list's order is the tab order.
 */
package com.BeldeRel.AdapterClasses;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.BeldeRel.BettingFramgnet.DoubleDigitFragment;
import com.BeldeRel.BettingFramgnet.DoublePanaFragment;
import com.BeldeRel.BettingFramgnet.FullSangamFragment;
import com.BeldeRel.BettingFramgnet.HalfSangamFragment;
import com.BeldeRel.BettingFramgnet.SingleDigitFragment;
import com.BeldeRel.BettingFramgnet.SinglePanaFragment;
import com.BeldeRel.BettingFramgnet.TriplePanaFragment;
import com.BeldeRel.Models.TabGameList;

import java.util.List;

/**
 * One page per game, titled by the game, holding the fragment ReplaceActivity builds for its type_id.
 */
public class MyAdapter extends FragmentPagerAdapter {
    List<TabGameList> list;
    String marketId, marketName, marketStatus;

    public MyAdapter(Context context, FragmentManager fm, int totalTabs, List<TabGameList> list, String marketId, String marketName, String marketStatus) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // pages beside it are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.marketId = marketId;
        this.marketName = marketName;
        this.marketStatus = marketStatus;
    }

    @Override
    public Fragment getItem(int position) {
        // Both ids come from the entry at this position and are sent with every bid placed from
        // the page.
        String gameId = list.get(position).getGameId(), gameChoiceId = list.get(position).getGameChoiceId();
        // Type ids are matched as strings: "3" gives Single Digit, "5" Single Pana, "10" Full
        // Sangam, and so on.
        switch (list.get(position).getTypeId()) {
            case "3":
                // The digit and pana fragments take two extra arguments, which are passed as null
                // here.
                return new SingleDigitFragment(marketId, gameId, gameChoiceId, marketName, marketStatus, null, null);
            case "4":
                return new DoubleDigitFragment(marketId, gameId, gameChoiceId, marketName, marketStatus);
            case "5":
                return new SinglePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus, null, null);
            case "6":
                return new DoublePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus, null, null);
            case "7":
                return new TriplePanaFragment(marketId, gameId, gameChoiceId, marketName, marketStatus, null, null);
            case "9":
                return new HalfSangamFragment(marketId, gameId, gameChoiceId, marketName, marketStatus);
            case "10":
                return new FullSangamFragment(marketId, gameId, gameChoiceId, marketName, marketStatus);
            default:
                // An unmatched type id, such as "8", gives a blank page instead of an error, so
                // its tab still appears with its title.
                return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getGameName();
    }
}
