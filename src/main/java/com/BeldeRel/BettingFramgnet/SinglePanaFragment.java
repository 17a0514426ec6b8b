/*
 * Needs a pana with three distinct characters, such as "123", which must also be in the pana list.
 */
package com.BeldeRel.BettingFramgnet;

/** Single Pana: a pana of three different digits. */
public class SinglePanaFragment extends BettingFragment {
    public SinglePanaFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus, String status, String bettingTimeStarLine) {
        super("Single Pana", number -> pana(number) && number.chars().distinct().count() == 3,
                marketId, gameId, gameChoiceId, marketName);
    }
}
