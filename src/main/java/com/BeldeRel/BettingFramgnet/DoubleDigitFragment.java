/*
 * An entry is valid only if it is an element of GameCategoriesActivity.countingList when the
 * button is tapped; marketStatus is not passed on.
 */
package com.BeldeRel.BettingFramgnet;

import com.BeldeRel.Activity.GameCategoriesActivity;

/** Jodi Digit: a jodi, 00 to 99. */
public class DoubleDigitFragment extends BettingFragment {
    public DoubleDigitFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Jodi Digit", number -> GameCategoriesActivity.countingList.contains(number),
                marketId, gameId, gameChoiceId, marketName);
    }
}
