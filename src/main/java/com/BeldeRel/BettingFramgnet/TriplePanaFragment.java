/*
 * Needs a pana with one distinct character, such as "777", which must also be in the pana list.
 */
package com.BeldeRel.BettingFramgnet;

/** Triple Pana: a pana of three equal digits. */
public class TriplePanaFragment extends BettingFragment {
    public TriplePanaFragment(String marketId, String gameId, String gameChoiceId, String marketName, String marketStatus, String status, String bettingTimeStarLine) {
        super("Triple Pana", number -> pana(number) && number.chars().distinct().count() == 1,
                marketId, gameId, gameChoiceId, marketName);
    }
}
