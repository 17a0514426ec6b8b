/*
 * matches tests the whole string, so "05" passes while "5" and "123" fail.
 */
package com.BeldeRel.DelhiJodiFragment;

import com.BeldeRel.BettingFramgnet.BettingFragment;

/** Jodi: two digits. */
public class DelhijoidDigitFragment extends BettingFragment {
    public DelhijoidDigitFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Jodi", number -> number.matches("\\d\\d"), marketId, gameId, gameChoiceId, marketName);
    }
}
