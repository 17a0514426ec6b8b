/*
 * The rule is the same as for Left Digit: exactly one digit, so "" and "12" fail.
 */
package com.BeldeRel.DelhiJodiFragment;

import com.BeldeRel.BettingFramgnet.BettingFragment;

/** Right Digit: one digit. */
public class RightDigitFragment extends BettingFragment {
    public RightDigitFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus) {
        super("Right Digit", number -> number.matches("\\d"), marketId, gameId, gameChoiceId, marketName);
    }
}
