/*
 * Needs a pana with exactly two distinct characters: "112" gives {1,2}, a count of 2, and must
 * also be in the pana list.
 */
package com.BeldeRel.BettingFramgnet;

/** Double Pana: a pana with two equal digits. */
public class DoublePanaFragment extends BettingFragment {
    public DoublePanaFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus, String status, String bettingTimeStarLine) {
        super("Double Pana", number -> pana(number) && number.chars().distinct().count() == 2,
                marketId, gameId, gameChoiceId, marketName);
    }
}
