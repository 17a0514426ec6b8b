/*
 * matches tests the whole string, so only one digit passes; "07" and "" both fail.
 */
package com.BeldeRel.BettingFramgnet;

/** Single Digit: one digit. */
public class SingleDigitFragment extends BettingFragment {
    public SingleDigitFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus, String status, String bettingTimeStarLine) {
        super("Single Digit", number -> number.matches("\\d"), marketId, gameId, gameChoiceId, marketName);
    }
}
