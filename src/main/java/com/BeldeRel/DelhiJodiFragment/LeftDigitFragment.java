/*
 * matches tests the whole string, so exactly one digit passes; "" and "12" fail.
 */
package com.BeldeRel.DelhiJodiFragment;

import com.BeldeRel.BettingFramgnet.BettingFragment;

/** Left Digit: one digit. */
public class LeftDigitFragment extends BettingFragment {
    public LeftDigitFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Left Digit", number -> number.matches("\\d"), marketId, gameId, gameChoiceId, marketName);
    }
}
